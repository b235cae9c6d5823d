// Stand-in for JVerification's JVerificationInterface (JiGuang one-tap sign-in service, not
// served). A plain stand-in: there is no carrier gateway here, so it never yields a token by
// itself. init succeeds (code 8000, as the SDK reports it), checkVerifyEnable answers false
// (no carrier data connection to take the number from), and loginAuth answers the SDK's
// "fetching the token failed" code 6001, so the caller takes its own fallback path.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    public static final int CODE_INIT_SUCCESS = 8000;
    public static final int CODE_LOGIN_SUCCESS = 6000;
    public static final int CODE_LOGIN_FAILED = 6001;

    private static boolean initSuccess;
    private static JVerifyUIConfig uiConfig;

    public static void setDebugMode(boolean debug) {}

    public static void init(Context context, RequestCallback<String> callback) {
        initSuccess = true;
        if (callback != null) {
            callback.onResult(CODE_INIT_SUCCESS, "init success");
        }
    }

    public static boolean isInitSuccess() { return initSuccess; }

    public static boolean checkVerifyEnable(Context context) { return false; }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) { uiConfig = config; }

    public static void loginAuth(Context context, LoginSettings settings, final VerifyListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(CODE_LOGIN_FAILED, "fetch token failed: no carrier network", "");
            }
        });
    }
}
