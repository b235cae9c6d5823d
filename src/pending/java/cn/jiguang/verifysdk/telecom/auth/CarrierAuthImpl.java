/*
 * Adapts a carrier authentication flow to AuthProvider. A pre-login request gets an access code
 * and a gateway auth value, login hands them back once, and getToken gets an access token through
 * CtTokenClient. preGetPhoneInfo checks the credentials from setPreLoginParams and copies them and
 * the context into CtAuthManager static fields. It then picks a send path from the network state
 * and routes every outcome through one ResultListener, which maps the carrier result code to an
 * SDK code. getInstance must run first because it sets the shared appContext that both request
 * methods read.
 */
package cn.jiguang.verifysdk.telecom.auth;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.verifysdk.auth.provider.AuthProvider;
import cn.jiguang.verifysdk.auth.provider.AuthResultCallback;
import cn.jiguang.verifysdk.auth.provider.impl.telecom.support.CtTokenCallback;
import cn.jiguang.verifysdk.util.JLogger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ctauth.CtAuthManager;
import ctauth.CtLogger;
import ctauth.RequestConfig;
import ctauth.ResultListener;

import ctcodec.StringDecoder;

import ctdevice.DeviceInfoCache;
import ctdevice.DeviceInfoCollector;

import ctrequest.CellularNetworkCallback;
import ctrequest.CollectTask;
import ctrequest.NetworkSwitcher;
import ctrequest.PreLoginClient;
import ctrequest.PreLoginTask;
import ctrequest.SwitchTimeoutRunnable;

import ctutil.ApiConfig;
import ctutil.ErrorResult;
import ctutil.NetworkInfoUtil;
import ctutil.RecordStore;
import ctutil.RequestRecord;
import ctutil.RequestUtil;
import ctutil.SecretUtil;

/**
 * Obtained through getInstance. Pre-login and token credentials are kept in separate field pairs
 * because each flow is configured by its own setter.
 */
public class CarrierAuthImpl extends AuthProvider {

    public static final String channel = CHANNEL_CT2;

    /**
     * Set only in getInstance, to the application context; until then preGetPhoneInfo throws
     * IllegalArgumentException and getToken passes null to the token client.
     */
    public static Context appContext = null;

    /**
     * Carrier codes that both result listeners map to SDK code 2017 instead of the generic failure
     * code; double-brace initialisation builds the list once as an anonymous ArrayList subclass.
     */
    public static final List<Integer> retryCodes = new ArrayList<Integer>() {{
        add(-6);
        add(-20005);
        add(-20006);
    }};

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built object.
     */
    private static volatile AuthProvider instance = null;
    private CtAuthManager sdkHelper;
    public CtTokenClient tokenClient;

    /**
     * These three fields are written by the pre-login listener and read then reset to null by
     * login, so they carry one pre-login result to one login call.
     */
    private String gwAuth;
    private String accessCode;
    private String operatorType;

    private String appId;
    private String appSecret;

    private String tokenAppId;
    private String tokenAppSecret;
    public int timeout;
    public int authType;

    /**
     * The listener built here receives every outcome: the network request's reply and the three
     * local errors delivered at the end through CtAuthManager.deliverResult.
     */
    @Override
    public void preGetPhoneInfo(final AuthResultCallback callback) {
        JLogger.debug("Ct2AuthImpl", "preGetPhoneInfo appId: " + appId);
        Context context = appContext;
        String appId = this.appId;
        String appSecret = this.appSecret;
        // Forwards CtAuthManager's logging to JLogger; warn appends the throwable's message to the
        // text.
        CtLogger logger = new CtLogger() {
            public void debug(String s, String s1) {
                JLogger.debug(s, s1);
            }

            @Override
            public void info(String s, String s1) {
                JLogger.info(s, s1);
            }

            @Override
            public void warn(String s, String s1, Throwable throwable) {
                JLogger.warn(s, s1 + " throwable = " + throwable.getMessage());
            }
        };
        // Only null is rejected here; empty appId or appSecret pass and are caught later as code
        // 80103.
        if (context == null) {
            throw new IllegalArgumentException("context must not be null!");
        }
        if (appId == null) {
            throw new IllegalArgumentException("appId must not be null!");
        }
        if (appSecret == null) {
            throw new IllegalArgumentException("appSecret must not be null!");
        }
        // Swaps any other Context for the application context, so the static CtAuthManager.context
        // does not hold a shorter-lived one such as an Activity.
        if (!(context instanceof Application)) {
            context = context.getApplicationContext();
        }
        CtAuthManager.context = context;
        // device info is collected only from the main process
        boolean isMainProcess;
        // Finds this process's name by matching its pid in the running-process list; with no match
        // processName stays empty and the process counts as non-main, while an exception counts it
        // as main.
        try {
            String packageName = context.getPackageName();
            String processName = "";
            int myPid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : ((ActivityManager) context.getApplicationContext()
                    .getSystemService("activity")).getRunningAppProcesses()) {
                if (info.pid == myPid) {
                    processName = info.processName;
                }
            }
            isMainProcess = packageName.equals(processName);
        } catch (Exception e) {
            e.printStackTrace();
            isMainProcess = true;
        }
        // Collection starts at most once per process state: only while the cache is still empty.
        if (isMainProcess && DeviceInfoCache.cached == null) {
            new CollectTask().execute(new DeviceInfoCollector(context));
        }
        CtAuthManager.appId = appId;
        CtAuthManager.appSecret = appSecret;
        CtAuthManager.logger = logger;
        // Only connectTimeout is read below, so each request timeout becomes 10000 ms.
        RequestConfig config = new RequestConfig(10000, 10000, 20000);
        ResultListener listener = new ResultListener() {

            @Override
            public void onResult(String result) {
                try {
                    JLogger.debug("Ct2AuthImpl", "onResult:" + result);

                    String operatorType = null;
                    String accessCode = null;
                    String number = null;
                    // Unparseable JSON jumps to the catch, which reports 7001 with carrier code
                    // -1.
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.optInt("result");
                    String msg = jsonObject.optString("msg");

                    // Without a data object the instance fields keep the values of the previous
                    // pre-login, and the bundle below carries that older gwAuth.
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data != null) {
                        accessCode = data.optString("accessCode");
                        CarrierAuthImpl.this.accessCode = accessCode;
                        number = data.optString("number");
                        operatorType = data.optString("operatorType");
                        CarrierAuthImpl.this.operatorType = operatorType;

                        String gwAuth = data.optString("gwAuth");
                        CarrierAuthImpl.this.gwAuth = gwAuth;

                        int expireTime = data.optInt("expiredTime");
                        JLogger.info("Ct2AuthImpl", "[parseLoginAccessCodeFromCt] ct prelogin expire time = " + expireTime);
                    }

                    // Login is possible only for result 0, operator OPERATOR_CT and a non-empty
                    // accessCode. Example: result 0 with another operator is neither a retry code
                    // nor 30901, so it becomes 7001; -20005 becomes 2017 and 30901 becomes 6006.
                    boolean canLogin = code == 0 && AuthProvider.OPERATOR_CT.equals(operatorType) && !TextUtils.isEmpty(accessCode);

                    int resultCode;
                    if (canLogin) {
                        resultCode = 7000;
                    } else {
                        if (retryCodes.contains(code)) {
                            resultCode = 2017;
                        } else if (code == 30901) {
                            resultCode = 6006;
                        } else {
                            resultCode = 7001;
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("ct2_gwAuth", CarrierAuthImpl.this.gwAuth);
                    callback.onAuthResult(channel, result, resultCode, operatorType, code, msg, accessCode, number, null, bundle);
                } catch (Throwable e) {
                    JLogger.warn("Ct2AuthImpl", "ct prelogin e: " + e);
                    callback.onAuthResult(channel, result, 7001, "", -1, e.getMessage(), "", "", "", null);
                }
            }
        };
        CtAuthManager.log("a", "called requestPreLogin()");
        JSONObject errorResult;
        // The statics were just assigned, so this branch fails only for empty appId or appSecret,
        // giving 80103.
        if (CtAuthManager.context != null && !TextUtils.isEmpty(CtAuthManager.appId)
                && !TextUtils.isEmpty(CtAuthManager.appSecret)) {
            NetworkInfo networkInfo = NetworkInfoUtil.getActiveNetworkInfo(CtAuthManager.context);
            if (networkInfo == null || !networkInfo.isAvailable()) {
                errorResult = ErrorResult.build(80003, StringDecoder.decode(ErrorResult.MSG_NETWORK_UNAVAILABLE), null);
            } else {
                // Mobile data is the active network, so the request is sent directly with no
                // network switch.
                if (NetworkInfoUtil.isMobileConnected(CtAuthManager.context)) {
                    PreLoginClient client = new PreLoginClient(CtAuthManager.context, CtAuthManager.appId, CtAuthManager.appSecret);
                    String url = StringDecoder.decode(ApiConfig.PRE_LOGIN_URL);
                    int configured = config.connectTimeout;
                    // Falls back to 10000 ms when connectTimeout is zero or negative.
                    int requestTimeout = configured > 0 ? configured : 10000;
                    String requestId = RequestUtil.createRequestId();
                    String clientInfo = RequestUtil.getClientInfo(client.context);
                    String key = SecretUtil.createKey(3);
                    // The record stored under requestId keeps this request's client info, key,
                    // network type and operator; requestId and key are passed with the request so
                    // the client can use them.
                    RequestRecord record = RecordStore.get(requestId);
                    record.clientInfo = clientInfo;
                    record.key = key;
                    record.networkType = NetworkInfoUtil.getNetworkType(client.context);
                    record.setOperator(NetworkInfoUtil.getOperator(client.context));
                    client.request(url, config, null, listener, requestTimeout, requestId, key, 3);
                    return;
                }
                // Wi-Fi is active but mobile data is on, so the request must be forced onto
                // cellular by requesting that network first.
                if (NetworkInfoUtil.isWifiWithMobileData(CtAuthManager.context)) {
                    PreLoginClient client = new PreLoginClient(CtAuthManager.context, CtAuthManager.appId, CtAuthManager.appSecret);
                    String url = StringDecoder.decode(ApiConfig.PRE_LOGIN_URL);
                    int configured = config.connectTimeout;
                    int requestTimeout = configured <= 0 ? 10000 : configured;
                    String requestId = RequestUtil.createRequestId();
                    String clientInfo = RequestUtil.getClientInfo(client.context);
                    String key = SecretUtil.createKey(3);
                    RequestRecord record = RecordStore.get(requestId);
                    record.clientInfo = clientInfo;
                    record.key = key;
                    record.networkType = "BOTH";
                    record.setOperator(NetworkInfoUtil.getOperator(client.context));
                    NetworkSwitcher switcher = new NetworkSwitcher(client.context);
                    client.networkSwitcher = switcher;
                    // The task holds everything needed to send once the cellular network arrives;
                    // the callback, the timeout runnable or the catch below starts or fails it.
                    PreLoginTask task = new PreLoginTask(client, requestTimeout, url, config, listener, requestId, key, 3, 0);
                    long startTime = System.currentTimeMillis();
                    try {
                        // Posted before requestNetwork so the 2500 ms limit is armed even if no
                        // network callback ever comes.
                        NetworkSwitcher.handler.postDelayed(new SwitchTimeoutRunnable(switcher, task), 2500L);
                        ConnectivityManager connectivityManager = (ConnectivityManager) switcher.context.getSystemService("connectivity");
                        // cellular transport with internet capability
                        NetworkRequest.Builder builder = new NetworkRequest.Builder();
                        builder.addCapability(12);
                        builder.addTransportType(0);
                        connectivityManager.requestNetwork(builder.build(),
                                switcher.networkCallback = new CellularNetworkCallback(switcher, task, startTime));
                        return;
                    } catch (Throwable e) {
                        // Reads the flag under the switcher's lock and reports onSwitchFailed with
                        // the elapsed time only when the switch is not already marked finished.
                        boolean finished;
                        synchronized (switcher) {
                            finished = switcher.finished;
                        }
                        if (!finished) {
                            task.onSwitchFailed(System.currentTimeMillis() - startTime);
                        }
                        return;
                    }
                }
                // Neither mobile data nor Wi-Fi with mobile data, so no cellular path exists.
                errorResult = ErrorResult.build(80004, StringDecoder.decode(ErrorResult.MSG_MOBILE_UNAVAILABLE), null);
            }
        } else {
            errorResult = ErrorResult.build(80103, StringDecoder.decode(ErrorResult.MSG_NOT_INITIALIZED), null);
        }
        // Errors 80003, 80004 and 80103 go through the same listener and, as non-zero codes
        // outside the special cases, reach the caller as 7001.
        CtAuthManager.deliverResult(null, errorResult, listener);
    }

    /**
     * If the carrier classes are missing (NoClassDefFoundError) or setup throws, instance stays
     * null, null is returned and the next call tries again; the context from the first successful
     * call is kept.
     */
    public static AuthProvider getInstance(Context app) {
        if (CarrierAuthImpl.instance == null) {
            synchronized (CarrierAuthImpl.class) {
                if (CarrierAuthImpl.instance == null) {
                    try {
                        CtAuthManager sdkHelper = CtAuthManager.getInstance();
                        CtTokenClient tokenClient = CtTokenClient.getInstance();
                        CarrierAuthImpl cTSDKManager = new CarrierAuthImpl();
                        cTSDKManager.tokenClient = tokenClient;
                        cTSDKManager.sdkHelper = sdkHelper;
                        CarrierAuthImpl.appContext = app.getApplicationContext();
                        CarrierAuthImpl.instance = cTSDKManager;
                    } catch (NoClassDefFoundError ignored) {
                        JLogger.debug("Ct2AuthImpl", "init Did not find ct sdk " + channel);
                    } catch (Throwable e) {
                        JLogger.logThrowable("Ct2AuthImpl", "init ct sdk failed:", e);
                    }
                }
            }
        }
        return CarrierAuthImpl.instance;
    }

    /**
     * The Bundle is ignored; the values are read by the next preGetPhoneInfo call.
     */
    @Override
    public void setPreLoginParams(String appId, String appSecret, int authType, Bundle extra) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.authType = authType;
    }

    @Override
    public String getChannel() {
        return channel;
    }

    @Override
    public void setLoginParams(String tokenAppId, String tokenAppSecret, int timeout, Bundle extra) {
        this.tokenAppId = tokenAppId;
        this.tokenAppSecret = tokenAppSecret;
        this.timeout = timeout;
    }

    /**
     * Re-initialises the shared token client with the token credentials on every call, replacing
     * any earlier init.
     */
    @Override
    public void getToken(final AuthResultCallback callback) {
        JLogger.debug("Ct2AuthImpl", "getToken appId: " + tokenAppId);
        this.tokenClient.init(appContext, tokenAppId, tokenAppSecret);
        this.tokenClient.fetchToken(new CtTokenCallback() {
            @Override
            public void onFail(int code, String content) {
                JLogger.debug("Ct2AuthImpl", "onFail code:" + code + ",msg:" + content);
                // A client-side failure is always reported as SDK code 2001, with the client's own
                // code and text passed through.
                callback.onAuthResult(channel, "", 2001, "", code, content, "", "", "", null);
            }

            @Override
            public void onResult(int code, String accessToken, String message, String operatorType) {
                JLogger.debug("Ct2AuthImpl", "ct getToken code=" + code + " message=" + message + " operator=" + operatorType);
                // Same mapping as pre-login but with 2000 for success and 2001 for generic
                // failure; e.g. code 0 with an empty token gives 2001.
                boolean canLogin = code == 0 && AuthProvider.OPERATOR_CT.equals(operatorType) && !TextUtils.isEmpty(accessToken);
                int resultCode;
                if (canLogin) {
                    resultCode = 2000;
                } else {
                    if (retryCodes.contains(code)) {
                        resultCode = 2017;
                    } else if (code == 30901) {
                        resultCode = 6006;
                    } else {
                        resultCode = 2001;
                    }
                }
                callback.onAuthResult(channel, "", resultCode, operatorType, code, message, accessToken, "", "", null);
            }
        });

    }

    /**
     * Takes the stored pre-login values and clears them first, so a second login without a new
     * pre-login gets 6006.
     */
    @Override
    public void login(AuthResultCallback callback) {
        String accessCode = this.accessCode;
        String gwAuth = this.gwAuth;
        String operator = this.operatorType;
        this.accessCode = null;
        this.gwAuth = null;
        this.operatorType = null;
        JLogger.debug("Ct2AuthImpl", "login appId: " + tokenAppId);
        // Needs both accessCode and gwAuth; carrier code 0 is reported in both branches, and only
        // the success branch attaches gwAuth in the bundle.
        if (TextUtils.isEmpty(accessCode) || TextUtils.isEmpty(gwAuth)) {
            JLogger.warn("Ct2AuthImpl", "ct login e . prelogin result invalid . ");
            callback.onAuthResult(channel, "", 6006, operator, 0, "", accessCode, "", "", null);
        } else {
            final Bundle bundle = new Bundle();
            bundle.putString("ct2_gwAuth", gwAuth);
            callback.onAuthResult(channel, "", 6000, operator, 0, "", accessCode, "", "", bundle);
        }
    }
}
