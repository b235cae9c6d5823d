/*
 * Shared base for the CM SSO provider that keeps one lazily created instance, the app credentials
 * and the AuthManager, and turns the SDK's JSON replies into AuthResultCallback reports.
 * setFactory must run before getInstance, which builds the subclass through the factory and stores
 * the AuthManager and the application context. login, getToken and the subclass prefetch each
 * queue an SDK task on TaskRunner, with a RequestBundle naming the service type and the appId and
 * appKey from setAppInfo or updateAppInfo. Each task replies through an AuthCallback, and a
 * matching handler maps the SDK resultCode to 2000/2001 for tokens, 6000 to 6006 for login and
 * 7000/7001 for phone info.
 */
package cn.jiguang.verifysdk.e.a.a.a;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.verifysdk.e.a.AuthProvider;
import cn.jiguang.verifysdk.e.a.AuthResultCallback;
import cn.jiguang.verifysdk.i.JLogger;
import cn.jiguang.verifysdk.i.StringUtils;

import auth.sso.AuthManager;
import auth.sso.LoginAuthTask;
import auth.sso.MobileAuthTask;

import ssoconfig.RequestBundle;
import ssostats.ErrorCollector;
import ssoutil.DebugConfig;
import ssoutil.NetworkUtils;
import ssoutil.OperatorHelper;
import ssoutil.PermissionChecker;
import ssoutil.TaskRunner;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

abstract public class CmAuthImplBase extends AuthProvider {
    private static final String TAG = "CmAuthImplBase";

    /**
     * Set by setFactory and read only when getInstance first builds the instance.
     */
    private static CmAuthFactory factory;

    /**
     * Volatile, so the unsynchronized first check in getInstance sees an instance that another
     * thread has fully published.
     */
    public static volatile AuthProvider instance;

    public static final String sdkName = AuthProvider.SDK_CM;

    public static Context appContext;

    public String appId;

    public String appKey;

    /**
     * Attached by getInstance right after the factory builds the object, and every request method
     * requires it to be non-null.
     */
    public AuthManager sdk;

    @Override
    public String getName() {
        return sdkName;
    }

    @Override
    public void setAppInfo(String appId, String appKey, int timeout, Bundle extra) {
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public void updateAppInfo(String appId, String appKey, int timeout, Bundle extra) {
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public static void setFactory(CmAuthFactory factory) {
        CmAuthImplBase.factory = factory;
    }

    public static void dispatchTokenResult(CmAuthImplBase auth, JSONObject result, AuthResultCallback callback) {
        auth.parseTokenResult(result, callback);
    }

    /**
     * Maps the token reply to 2000 on success or 2001 otherwise, with the operator label chosen by
     * subcode. Example: 103000 with token "abc" gives 2000 and OPERATOR_CM, 103000 with an empty
     * token gives 2001, 105013 gives OPERATOR_CU and 2001, and a missing resultCode reads as -1
     * and falls to the default with an empty operator.
     */
    private void parseTokenResult(JSONObject result, AuthResultCallback callback) {
        try {
            String code;
            int subCode = result.optInt("resultCode", -1);
            String token = result.optString("token");
            String content = result.toString();
            int resultCode = 2000;
            switch (subCode) {
                case 103000:
                    code = AuthProvider.OPERATOR_CM;
                    if (TextUtils.isEmpty(token)) {
                        resultCode = 2001;
                    }
                    break;
                case 105012:
                    code = AuthProvider.OPERATOR_CT;
                    resultCode = 2001;
                    break;
                case 105013:
                    code = AuthProvider.OPERATOR_CU;
                    resultCode = 2001;
                    break;
                default:
                    code = "";
                    resultCode = 2001;
                    break;
            }
            String desc = result.optString("resultDesc");
            String tag = result.optString("traceId");
            String authType = result.optString("authType");

            Bundle b = new Bundle();
            b.putString("cm_authtype", authType);

            // The whole reply JSON is passed as content, and authType travels in the extra Bundle
            // under cm_authtype.
            callback.onAuthResult(sdkName, content, resultCode, code, subCode, desc, token, "", tag, b);
        } catch (Throwable e) {
            JLogger.error("CmAuthImplBase", "cmcc getToken e:" + e);
            // Any failure, including a null result, reports 2001 with subcode -1 and the exception
            // message.
            callback.onAuthResult(sdkName, result == null ? null : result.toString(), 2001, "", -1, e.getMessage(), "", "", "", null);
        }
    }

    /**
     * Uses double-checked locking, so only the first successful call creates the instance. If the
     * SDK classes are absent or creation throws, including when no factory was set, the error is
     * logged, null is returned and a later call tries again.
     */
    public static AuthProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (CmAuthImplBase.class) {
                if (instance == null) {
                    try {
                        AuthManager sdk = AuthManager.getInstance(context);
                        CmAuthImplBase auth = factory.create(context);
                        auth.sdk = sdk;
                        appContext = context.getApplicationContext();
                        instance = auth;
                    } catch (NoClassDefFoundError e) {
                        JLogger.warn(TAG, "init Did not find cm sdk " + sdkName);
                    } catch (Throwable e) {
                        JLogger.trace(TAG, "init cm sdk failed:", e);
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public Object dispatchEvent(int code, Object extra) {
        if (code == EVENT_SET_DELEGATE) {
            boolean forceCn = (Boolean) extra;
        } else if (code == EVENT_INIT) {
            // Turns on the SDK debug setting, and a failure is recorded in ErrorCollector.errors,
            // not rethrown.
            Objects.requireNonNull(sdk);
            try {
                DebugConfig.setEnabled(true);
            } catch (Exception e) {
                ErrorCollector.errors.add(e);
                e.printStackTrace();
            }
        } else if (code == EVENT_GET_NEWORK_INFO) {
            // Returns JSON with operatorType and networkType, the latter as a string, so 1 becomes
            // "1". extra must be a Context.
            AuthManager sdk = this.sdk;
            Context applicationContext = ((Context) extra).getApplicationContext();
            Objects.requireNonNull(sdk);
            JSONObject info = new JSONObject();
            try {
                com.cmic.sso.sdk.e.b_2.b()
                        .h(applicationContext, PermissionChecker.hasPermission(applicationContext, "android.permission.READ_PHONE_STATE"));
                String operatorType = OperatorHelper.getInstance(applicationContext).getOperatorType(true);
                int networkType = NetworkUtils.getNetworkType(applicationContext);
                info.put("operatorType", operatorType);
                info.put("networkType", "" + networkType);
            } catch (Exception e) {
                // On failure an errorDes entry is added, and keys written before the failure stay
                // in the object.
                try {
                    info.put("errorDes", "\u53d1\u751f\u672a\u77e5\u9519\u8bef");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
            return info;
        }
        return super.dispatchEvent(code, extra);
    }

    /**
     * Queues a login request with serviceType login, and the reply goes to handleLoginResult
     * whatever the success flag is.
     */
    @Override
    public void login(final AuthResultCallback callback) {
        JLogger.e(TAG, "login appId: " + appId);
        AuthManager sdk = this.sdk;
        AuthCallback listener = new AuthCallback() {
            @Override
            public void onResult(boolean result, int requestCode, JSONObject jsonObject) {
                handleLoginResult(jsonObject, callback);
            }
        };
        Objects.requireNonNull(sdk);
        RequestBundle bundle = new RequestBundle(64);
        bundle.putInt("SDKRequestCode", -1);
        bundle.putString("serviceType", "login");
        bundle.putString("caller", sdk.getCallerName());
        bundle.putLong("methodTimes", System.currentTimeMillis());
        TaskRunner.execute(new LoginAuthTask(sdk, sdk.context, bundle, bundle, appId, appKey, listener));
    }

    /**
     * Queues an authentication request whose reply reaches parseTokenResult through
     * dispatchTokenResult. Unlike login, no caller entry is added to the bundle.
     */
    @Override
    public void getToken(final AuthResultCallback callback) {
        JLogger.e(TAG, "getToken appId: " + appId);
        AuthManager sdk = this.sdk;
        AuthCallback listener = new AuthCallback() {
            @Override
            public void onResult(boolean result, int requestCode, JSONObject jsonObject) {
                dispatchTokenResult(CmAuthImplBase.this, jsonObject, callback);
            }
        };
        Objects.requireNonNull(sdk);
        RequestBundle bundle = new RequestBundle(64);
        bundle.putInt("SDKRequestCode", -1);
        bundle.putString("serviceType", "authentication");
        bundle.putLong("methodTimes", System.currentTimeMillis());
        TaskRunner.execute(new MobileAuthTask(sdk, sdk.context, bundle, bundle, appId, appKey, listener));
    }

    /**
     * Maps the login reply, where 6000 needs subcode 103000 and a non-empty token, and otherwise
     * 6001 holds unless a later rule applies. Example: 200020 gives OPERATOR_CM and 6002, 200040
     * gives 6003, 103119 gives 2017 with an empty operator, and 103902 gives 6006.
     */
    public void handleLoginResult(JSONObject result, AuthResultCallback callback) {
        try {
            JLogger.trace(TAG, "cm loginAuth=" + result);
            String content = result.toString();
            String authCode = "";
            String number = "";
            String operator = "";
            int subCode = result.optInt("resultCode", -1);
            String secToken = result.optString("token");
            int resultCode = 6001;
            switch (subCode) {
                case 103000:
                    authCode = AuthProvider.OPERATOR_CM;
                    if (!TextUtils.isEmpty(secToken)) {
                        resultCode = 6000;
                    }
                    break;
                case 200020:
                case 200040:
                    authCode = AuthProvider.OPERATOR_CM;
                    break;
                default:
                    break;
            }
            // The description comes from resultDesc, falling back to desc when that is empty.
            number = result.optString("resultDesc");
            if (StringUtils.isEmpty(number)) {
                number = result.optString("desc");
            }
            operator = result.optString("authType");
            Bundle b = new Bundle();
            b.putString("cm_authtype", operator);
            // These overrides run after the switch, so they replace the 6000/6001 decision for
            // their subcodes.
            if (subCode == 200020) {
                resultCode = 6002;
            } else if (subCode == 200040) {
                resultCode = 6003;
            } else if (subCode == 103119) {
                resultCode = 2017;
            } else if (subCode == 103902) {
                resultCode = 6006;
            }
            callback.onAuthResult(sdkName, content, resultCode, authCode, subCode, number, secToken, "", "", b);
        } catch (Throwable e) {
            JLogger.trace(TAG, "cmcc loginAuth e:", e);
            // A failure, such as a null result, reports 6001 with subcode -1 and the exception
            // message.
            callback.onAuthResult(sdkName, result != null ? result.toString() : "", 6001, "", -1, e.getMessage(), "", "", "", null);
        }
    }

    /**
     * Maps the phone-info reply to 7000 on success, 2017 for subcode 103119 and 7001 otherwise.
     * The result flag picks how the reply is read, and AuthCallback.onGetTokenComplete always
     * passes true.
     */
    public void handlePhoneInfoResult(boolean result, JSONObject jsonObject, AuthResultCallback callback) {
        try {
            JLogger.trace(TAG, "CM getPhoneInfo jsonObject: " + jsonObject);
            JLogger.trace(TAG, "CM getPhoneInfo isUiSdk: " + result);
            int code = 7001;
            int subCode;
            String token;
            String number;
            String content;

            if (jsonObject != null) {
                content = jsonObject.toString();
                boolean success;
                // With the flag set, desc is read as a boolean and must be true together with
                // subcode 103000, and token and number stay empty.
                if (result) {
                    subCode = jsonObject.optInt("resultCode", -1);
                    boolean desc = jsonObject.optBoolean("desc");
                    success = subCode == 103000 && desc;
                    token = "";
                    number = "";
                } else {
                    // Without the flag, desc is read as text and securityphone as the number, and
                    // subcode 103000 alone means success.
                    subCode = jsonObject.optInt("resultCode", -1);
                    token = jsonObject.optString("desc");
                    number = jsonObject.optString("securityphone");
                    success = subCode == 103000;
                }
                if (success) {
                    code = 7000;
                } else if (subCode == 103119) {
                    code = 2017;
                } else {
                    // On other failures, such as subcode -1 from a missing resultCode, the text in
                    // token is replaced by a fixed message.
                    token = "getPhoneInfo result failed";
                }
            } else {
                // A null reply reports 7001 with subcode -1 and empty strings.
                JLogger.i(TAG, "CM getPhoneInfo result error, result is null");
                content = "";
                token = "";
                number = "";
                code = 7001;
                subCode = -1;
            }
            // token fills the sixth argument, where the other handlers pass the description, and
            // number fills the eighth.
            callback.onAuthResult(sdkName, content, code, "", subCode, token, "", number, "", null);
        } catch (Throwable e) {
            JLogger.trace(TAG, "CM getPhoneInfo result error." + e.getMessage(), e);
            callback.onAuthResult(sdkName, (jsonObject != null ? jsonObject.toString() : ""), 7001, "", -1, e.getMessage(), "", "", "", null);
        }
    }

    /**
     * Supplies the concrete subclass that getInstance builds, and CmAuthImpl.create registers one
     * that returns a new CmAuthImpl.
     */
    public interface CmAuthFactory {
        CmAuthImplBase create(Context context);
    }
}
