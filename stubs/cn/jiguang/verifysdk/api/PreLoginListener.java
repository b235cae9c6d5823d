// Stand-in for JVerification's pre-login listener (JiGuang one-tap sign-in service, not served):
// on success, the masked number and the operator.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content, String operator);
}
