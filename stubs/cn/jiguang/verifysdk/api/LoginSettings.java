// Stand-in for JVerification's LoginSettings (JiGuang one-tap sign-in service, not served).
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    private int timeout;

    public int getTimeout() { return timeout; }

    public void setTimeout(int timeout) { this.timeout = timeout; }
}
