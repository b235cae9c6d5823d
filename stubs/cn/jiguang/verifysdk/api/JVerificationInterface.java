// Stand-in for JVerification's JVerificationInterface (JiGuang one-tap sign-in service, not
// served). A plain stand-in: there is no carrier gateway here, so the device's line number
// (TelephonyManager.getLine1Number, which a host can give) stands for the number the carrier
// would report. init succeeds (code 8000, as the SDK reports it). With a line number,
// checkVerifyEnable answers true, preLogin answers 7000 with the number masked, and loginAuth
// answers 6000 with a token that the backend turns back into the number (Base64 of it). With
// none, checkVerifyEnable answers false and preLogin and loginAuth answer failure codes (7001,
// 6001), so the caller takes its own fallback path.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

public class JVerificationInterface {
    public static final int CODE_INIT_SUCCESS = 8000;
    public static final int CODE_LOGIN_SUCCESS = 6000;
    public static final int CODE_LOGIN_FAILED = 6001;
    public static final int CODE_PRELOGIN_SUCCESS = 7000;
    public static final int CODE_PRELOGIN_FAILED = 7001;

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

    public static boolean checkVerifyEnable(Context context) { return lineNumber(context) != null; }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) { uiConfig = config; }

    /** The device's number, masked (its first three and last four digits), and its operator's name. */
    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        final String number = lineNumber(context);
        final String operator = operator(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (number == null) {
                    listener.onResult(CODE_PRELOGIN_FAILED, "pre-login failed: no carrier number", "");
                } else {
                    String masked = number.length() > 7
                            ? number.substring(0, 3) + "****" + number.substring(number.length() - 4) : number;
                    listener.onResult(CODE_PRELOGIN_SUCCESS, masked, operator);
                }
            }
        });
    }

    public static void loginAuth(Context context, LoginSettings settings, final VerifyListener listener) {
        final String number = lineNumber(context);
        final String operator = operator(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (number == null) {
                    listener.onResult(CODE_LOGIN_FAILED, "fetch token failed: no carrier network", "");
                } else {
                    listener.onResult(CODE_LOGIN_SUCCESS,
                            Base64.encodeToString(number.getBytes(), Base64.NO_WRAP | Base64.URL_SAFE), operator);
                }
            }
        });
    }

    /** The line number the host gives, without a leading +86; null when there is none or it may not be read. */
    private static String lineNumber(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = tm == null ? null : tm.getLine1Number();
            if (TextUtils.isEmpty(number)) return null;
            return number.startsWith("+86") ? number.substring(3) : number;
        } catch (SecurityException e) {
            return null;
        }
    }

    private static String operator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null || tm.getSimOperatorName() == null ? "" : tm.getSimOperatorName();
    }
}
