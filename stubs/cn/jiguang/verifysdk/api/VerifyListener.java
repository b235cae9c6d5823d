// Stand-in for JVerification's VerifyListener (JiGuang one-tap sign-in service, not served):
// the result of the carrier sign-in page.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
