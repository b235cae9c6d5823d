/*
 * Plugs a carrier login SDK into the AuthProvider interface through a lazily created singleton
 * that stores an app id, secret and an int received as overTime. On each token, login or pre-fetch
 * request, initSdk copies these into static CuConfig fields, together with the app label, a
 * persisted random device id and the total memory size. getToken sends its request through
 * CuNetworkHelper, while login and preGetPhoneInfo go through CuSdkManager.requestAccessCode. Each
 * request hands the raw JSON reply to parseResult with a ParseListener that supplies its own
 * success and fail codes, and parseResult turns resultCode, resultMsg and resultData into one
 * callback.onResult call.
 */
package cn.jiguang.verifysdk.cu.impl;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;

import app.listener.CuSdkManager;
import app.listener.StringResultCallback;

import cn.jiguang.verifysdk.auth.provider.AuthProvider;
import cn.jiguang.verifysdk.auth.provider.AuthResultCallback;
import cn.jiguang.verifysdk.util.JLogger;

import java.util.UUID;

import cunet.CuNetworkHelper;

import cuutil.CuConfig;
import cuutil.ExecutorHolder;
import cuutil.Md5Util;
import cuutil.NetworkSwitcher;
import cuutil.PreloadTask;
import cuutil.PrefsUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class CuAuthImpl extends AuthProvider {

    /**
     * Written only by getInstance under the class lock; volatile so the unlocked null check there
     * sees a fully built provider.
     */
    private static volatile AuthProvider instance = null;
    private CuSdkManager sdkManager;
    private String appId;
    private String appSecret;
    /**
     * Holds the int passed as overTime to either params method; it is passed to requestToken and
     * requestAccessCode and copied into CuConfig.overTime.
     */
    private int simType;
    /**
     * Static and set by getInstance to the application context; initSdk does no setup while it is
     * null.
     */
    private static Context appContext;
    private boolean initialized = false;
    public static final String channelName = PROVIDER_NAME;
    /**
     * Runs once per instance. initialized is set only when the guard below passes. So a getToken,
     * login or preGetPhoneInfo call made before setAuthParams or setPreGetParams leaves CuConfig
     * unfilled, and a later call repeats the setup.
     */
    private void initSdk(){
        JLogger.debug("CuAuthImpl","init  cu sdk  == init: "+initialized);
        if(!initialized){
            CuSdkManager manager = CuSdkManager.getInstance();
            // When CuSdkManager already holds a context the block is skipped and initialized stays
            // false, so this check runs again on every request.
            if (appContext != null && !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appSecret) && manager.context == null) {
                // Stores the application context of the given context, not the context itself.
                manager.context = appContext.getApplicationContext();
                CuConfig.appId = appId;
                CuConfig.appSecret = appSecret;
                ExecutorHolder executorHolder = ExecutorHolder.getInstance();
                // Submitted to the shared executor, so the preload runs without blocking this
                // call.
                executorHolder.executor.submit(new PreloadTask(executorHolder, "opencloud.wostore.cn"));
                CuNetworkHelper networkHelper = CuNetworkHelper.getInstance();
                try {
                    // An exception from the preload decision or the reset is printed and ignored,
                    // so the remaining CuConfig fields are still filled.
                    if (networkHelper.shouldPreload(manager.context)) {
                        networkHelper.preload(manager.context, appId, appSecret);
                    } else {
                        NetworkSwitcher.reset(manager.context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Stays empty if the package lookup or the label cast throws.
                String appName = "";
                try {
                    ApplicationInfo applicationInfo = manager.context.getPackageManager().getApplicationInfo(manager.context.getPackageName(), 0);
                    appName = (String) manager.context.getPackageManager().getApplicationLabel(applicationInfo);
                } catch (Exception e) {
                }
                CuConfig.appName = appName;
                String deviceId;
                try {
                    // Mode 0 is Context.MODE_PRIVATE; a failed read clears the stored value and
                    // falls through to generating a new id below.
                    deviceId = manager.context.getSharedPreferences("cu_auth", 0).getString("auth02", "");
                } catch (Exception e) {
                    PrefsUtil.putString(manager.context, "auth02", "");
                    deviceId = "";
                }
                // a random id is generated once and then kept in the preferences
                if (TextUtils.isEmpty(deviceId)) {
                    // Dashes are removed from the UUID and the current millis appended before
                    // hashing, so the stored id is the md5 result rather than the UUID.
                    deviceId = Md5Util.md5(UUID.randomUUID().toString().replace("-", "") + System.currentTimeMillis());
                    PrefsUtil.putString(manager.context, "auth02", deviceId);
                }
                CuConfig.deviceId = deviceId;
                // Stays 0 if the memory lookup throws; for 3.5 GiB of total memory, integer
                // division by 1073741824 gives 3 and the +1 makes 4.
                int totalMemory = 0;
                try {
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    ((ActivityManager) manager.context.getSystemService("activity")).getMemoryInfo(memoryInfo);
                    // total memory in whole gigabytes, rounded up
                    totalMemory = (int) (memoryInfo.totalMem / 1073741824L) + 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                CuConfig.totalMemoryGb = totalMemory;
                // Set only after every CuConfig field has been written, so a failed guard leaves
                // setup to be retried.
                initialized = true;
            }
            JLogger.error("CuAuthImpl","init  cu sdk  == appId: "+appId);
        }
    }

    @Override
    public Object handleOption(int option, Object value) {
        if (OPTION_NETWORK_SWITCH == option) {
            // the value has to be a Boolean; the switch itself changes nothing here
            ((Boolean) value).booleanValue();
            CuNetworkHelper.getInstance();
        }
        // Every option, the network switch included, still goes to AuthProvider's handling, and
        // its result is returned.
        return super.handleOption(option, value);
    }

    /**
     * Only stores the values; nothing reaches CuConfig until initSdk runs on the next request, and
     * setPreGetParams writes the same fields, so whichever runs last wins.
     */
    @Override
    public void setAuthParams(String appId, String appKey, int overTime, Bundle param) {
        this.appId = appId;
        this.appSecret = appKey;
        this.simType = overTime;
    }

    @Override
    public void getToken(final AuthResultCallback callback) {
        JLogger.debug("CuAuthImpl", "getToken appId: " + appId);
        // Runs first so that CuConfig is filled before the check below reads it.
        initSdk();
        // Used by both branches below, so the error from sendError also goes through deliverResult
        // and parseResult.
        StringResultCallback resultCallback = new StringResultCallback() {
            @Override
            public void onResult(String data) {
                deliverResult(CuAuthImpl.this,data, callback, new ParseListener() {
                    @Override
                    public int successCode() {
                        // parseResult uses this code only when the reply's resultCode is 0 and its
                        // accessCode is non-empty.
                        return 2000;
                    }

                    @Override
                    public int failCode() {
                        return 2001;
                    }

                    @Override
                    public void onRaw(String raw) {

                        JLogger.debug("CuAuthImpl","cu getToken = " + raw);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Exception e) {
                        JLogger.warn("CuAuthImpl","cu getAccessCode e: " + e);
                    }
                });
            }
        };
        // Checks the CuConfig statics rather than this instance's fields, so it passes only once
        // initSdk has copied them.
        if (sdkManager.context != null && !TextUtils.isEmpty(CuConfig.appId) && !TextUtils.isEmpty(CuConfig.appSecret)) {
            // Updated on every call, so the value from the most recent params call is used.
            CuConfig.overTime = simType;
            CuNetworkHelper.getInstance().requestToken(sdkManager.context, simType, 2, resultCallback);
        } else {
            sdkManager.sendError(resultCallback, "sdk未初始化");
        }
    }

    @Override
    public String getName() {
        return channelName;
    }

    /**
     * Unlike getToken, there is no initialization check here; the request goes straight to
     * CuSdkManager and the reply maps to 7000 or 7001 unless one of parseResult's message cases
     * applies.
     */
    @Override
    public void preGetPhoneInfo(AuthResultCallback callback) {
        JLogger.debug("CuAuthImpl", "preGetPhoneInfo appId: " + appId);
        initSdk();
        sdkManager.requestAccessCode(simType, new StringResultCallback() {
            @Override
            public void onResult(String data) {
                deliverResult(CuAuthImpl.this,data, callback, new ParseListener() {
                    @Override
                    public int successCode() {
                        return 7000;
                    }

                    @Override
                    public int failCode() {
                        return 7001;
                    }

                    @Override
                    public void onRaw(String raw) {
                        JLogger.debug("CuAuthImpl","cu preGetPhoneInfo = " + raw);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Exception e) {
                        JLogger.warn("CuAuthImpl","cu getAccessCode e: " + e.getMessage());
                    }
                });
            }
        });
    }

    @Override
    public void setPreGetParams(String appId, String appKey, int overTime, Bundle param) {
        this.appId = appId;
        this.appSecret = appKey;
        this.simType = overTime;
    }

    /**
     * Same path as preGetPhoneInfo with 6000 and 6001; parseResult can still return 2017 or 6006
     * when resultMsg holds one of its special texts.
     */
    @Override
    public void login(final AuthResultCallback callback) {
        JLogger.debug("CuAuthImpl", "login appId: " + appId);
        initSdk();
        sdkManager.requestAccessCode(simType, new StringResultCallback() {
            @Override
            public void onResult(String data) {
                deliverResult(CuAuthImpl.this,data, callback, new ParseListener() {
                    @Override
                    public int successCode() {
                        return 6000;
                    }

                    @Override
                    public int failCode() {
                        return 6001;
                    }

                    @Override
                    public void onRaw(String raw) {
                        JLogger.debug("CuAuthImpl", "cu login getLoginToken result: " + raw);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Exception e) {
                        JLogger.warn("CuAuthImpl","cu loginAuth login e: " + e.getMessage());
                    }
                });
            }
        });
    }

    /**
     * The first caller under the class lock builds the provider and stores the application
     * context; if the SDK class is missing, the error is logged, instance stays null, callers
     * receive null and the next call tries again.
     */
    public static AuthProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (CuAuthImpl.class) {
                if (instance == null) {
                    try {
                        CuSdkManager sdkManager = CuSdkManager.getInstance();
                        CuAuthImpl provider = new CuAuthImpl();
                        provider.sdkManager = sdkManager;
                        // A null context throws here, and the Throwable branch catches it, leaving
                        // instance null.
                        appContext = context.getApplicationContext();
                        instance = provider;
                    } catch (NoClassDefFoundError e) {
                        JLogger.error("CuAuthImpl", "init Did not find cucc sdk " + channelName);
                    } catch (Throwable t) {
                        JLogger.error("CuAuthImpl", "init cucc sdk failed:", t);
                    }
                }
            }
        }
        return instance;
    }

    /**
     * With a null listener it returns without calling callback, so the caller never gets a result
     * for that reply.
     */
    private void parseResult(String raw, AuthResultCallback callback, ParseListener listener) {
        if (listener == null) {
            JLogger.warn("CuAuthImpl","cu parseResult exception : ParseListener is null ");
            return;
        }
        listener.onRaw(raw);
        try {
            JSONObject object = new JSONObject(raw);
            // A missing resultCode reads as -1, which never counts as success.
            int resultCode = object.optInt("resultCode",-1);
            String resultMsg = object.optString("resultMsg");
            String traceId = object.optString("traceId");
            JSONObject resultData = object.optJSONObject("resultData");
            String accessCode = null;
            String number = null;

            // Without resultData, accessCode stays null, so the reply cannot count as success even
            // when resultCode is 0.
            if(resultData != null){
                accessCode = resultData.optString("accessCode");
                number = resultData.optString("mobile");
            }
            int code;
            // For a getToken reply with resultCode 0 and accessCode "x" the code is 2000; for
            // resultCode 1 whose resultMsg holds the signature-failure text it is 2017 for any
            // caller; otherwise the listener's fail code is used.
            if (resultCode == 0 && !TextUtils.isEmpty(accessCode)) {
                code = listener.successCode();
            }else if(!TextUtils.isEmpty(resultMsg)){
                if(resultMsg.contains("验签失败") || resultMsg.contains("应用无效")){
                    code = 2017;
                }else if(resultMsg.contains("免费登陆失败,无法自动获取登陆凭据")){
                    code = 6006;
                }else {
                    code = listener.failCode();
                }
            }else {
                code = listener.failCode();
            }
            // The mapped code and the reply's own resultCode are passed as separate arguments, and
            // both accessCode and number may be null here.
            callback.onResult(channelName, raw, code, null, resultCode,
                    resultMsg, accessCode, number, traceId, null);
            listener.onComplete();
        } catch (JSONException e) {
            // Reached only for malformed JSON; the caller still gets exactly one onResult, with
            // its fail code and -1, and onComplete is not called.
            listener.onError(e);
            callback.onResult(channelName, raw, listener.failCode(), "", -1, e.getMessage(), "", "", "", null);
        }
    }

    /**
     * Static entry used by the anonymous callbacks to reach the private parser through the given
     * instance.
     */
    public static void deliverResult(CuAuthImpl impl,String raw, AuthResultCallback callback, ParseListener listener) {
        impl.parseResult(raw, callback, listener);
    }
}
