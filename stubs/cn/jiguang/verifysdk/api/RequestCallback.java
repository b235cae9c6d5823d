// Stand-in for JVerification's RequestCallback (JiGuang one-tap sign-in service, not served).
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T result);
}
