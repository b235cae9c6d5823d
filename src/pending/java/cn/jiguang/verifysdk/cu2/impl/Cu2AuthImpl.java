/*
 * Plugs a second carrier SDK into AuthProvider, keeping the app id, secret and context in static
 * fields shared by every instance. getInstance creates the singleton only when
 * CuSdkHelper.getInstance returns a helper. getToken and preGetPhoneInfo each initialize
 * SDKManager with the stored credentials and start an SdkRequest whose callback maps the SDK's
 * sdkNo and status to a provider code. Their success callbacks store the latest access code, and
 * login hands that code out once and then clears it.
 */
package cn.jiguang.verifysdk.cu2.impl;

import android.content.Context;
import android.os.Bundle;

import app.sdk.manager.AppSdkManager;

import cn.jiguang.verifysdk.auth.provider.AuthProvider;
import cn.jiguang.verifysdk.auth.provider.AuthResultCallback;
import cn.jiguang.verifysdk.util.JLogger;

import com.sdk.base.module.manager.SDKManager;
import com.sdk.f.c_2;

import cu2request.SdkRequest;

import cu2callback.SdkResultCallback;

import org.json.JSONObject;

import cu2auth.CuSdkHelper;

public  class Cu2AuthImpl extends AuthProvider {

    /**
     * Volatile so that the unlocked null check in getInstance sees a fully built provider.
     */
    private static volatile AuthProvider instance = null;
    public static Context appContext;
    /**
     * Static, so the params methods write values shared across instances even though they assign
     * through this.
     */
    public static String appId;
    public static String appSecret;
    public static final String channelName = PROVIDER_KEY;
    /**
     * Passed to every SdkRequest; it comes from the overTime argument of the params methods.
     */
    public int simType;
    /**
     * Set by the onSuccess callbacks of getToken and preGetPhoneInfo, to an empty string when
     * sdkNo is not 0, and cleared by login.
     */
    public String accessCode;

    public static AuthProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (Cu2AuthImpl.class) {
                if (instance == null) {
                    CuSdkHelper helper = CuSdkHelper.getInstance(context);
                    // Returns null without setting instance, so the next call checks again.
                    if (helper == null) {
                        return null;
                    }
                    try {
                      // These static assignments run before the provider is built, so a missing
                      // SDK class throws NoClassDefFoundError here and instance stays null.
                      com.sdk.base.module.manager.SDKManager.c = false;
                        c_2.d = true;
                        SDKManager.a = "https://auth.wosms.cn";
                        Cu2AuthImpl auth = new Cu2AuthImpl();
                        appContext = context.getApplicationContext();
                        instance = auth;
                    } catch (NoClassDefFoundError e){
                        JLogger.debug("Cu2AuthImpl", "init Did not find cucc sdk " + channelName);
                    } catch (Throwable t){
                        JLogger.error("Cu2AuthImpl", "init cucc sdk failed:",t);
                    }
                }
            }
        }
        return instance;
    }
  
    /**
     * Only stores the values; they take effect when the next request calls SDKManager.init.
     */
    @Override
    public void setAuthParams(String appId, String appKey, int overTime, Bundle param) {
        this.appId = appId;
        this.appSecret = appKey;
        this.simType = overTime;
    }

    @Override
    public void getToken(final AuthResultCallback callback) {
        // Re-initializes SDKManager on every call with the current static values, so params set
        // after getInstance are used.
        SDKManager.init(appContext, appId, appSecret);
        CuSdkHelper helper = CuSdkHelper.getInstance(appContext);
        SdkResultCallback<Object> resultCallback = new SdkResultCallback<Object>() {
            @Override
            public void onFailed(int sdksNo, int code, String msg, String seq) {
                try {
                    JLogger.debug("Cu2AuthImpl", "cucc getToken onFailed:code: " + sdksNo + " status:" + code+" msg:"+msg+" seq:"+seq);
                    // Status 101006 maps to 2017 and every other status to 2001.
                    int resultCode = 2001;
                    if (101006 == code) {
                        resultCode = 2017;
                    }
                    callback.onResult(channelName, "", resultCode, null, code, msg, "", "", seq, null);
                } catch (Throwable e) {
                    // Any Throwable while reporting, including one thrown by the caller's
                    // onResult, leads to a second onResult with 2001 and -1.
                    JLogger.error("Cu2AuthImpl", "cucc getToken onFailed: ",e);
                    callback.onResult(channelName, "", 2001, "", -1, e.getMessage(), "", "", "", null);
                }
            }
            @Override
            public void onSuccess(int sdkNo, String msg, int code, Object response, String seq) {
                try{
                    JLogger.debug("Cu2AuthImpl", "cucc getToken onSuccess:code: " + sdkNo + " status:" + code+" msg:"+msg+" response:"+response+" seq:"+seq);
                    int resultCode = 2001;
                    String accessCode = "";
                    // Success depends on sdkNo being 0, not on the status: sdkNo 0 with response
                    // {"accessCode":"abc"} gives 2000 and abc, while sdkNo 1 with status 101006
                    // gives 2017.
                    if (sdkNo == 0) {
                        // Reads response through toString, so a null response throws and the catch
                        // reports 2001.
                        JSONObject object = new JSONObject(response.toString());
                        accessCode = object.optString("accessCode");
                        resultCode = 2000;
                    }else if(101006 == code){
                        resultCode = 2017;
                    }
                    Cu2AuthImpl.this.accessCode = accessCode;
                    callback.onResult(channelName, "", resultCode, null, code, msg, accessCode, "", seq, null);
                } catch (Throwable e) {
                    JLogger.error("Cu2AuthImpl", "cucc getToken e: ", e);
                    callback.onResult(channelName, "", 2001, "", -1, e.getMessage(), "", "", "", null);
                }
            }
        };
        new SdkRequest<>(helper.context, this.simType, resultCallback).start(1);
    }
    @Override
    public String getName() {
        return PROVIDER_KEY;
    }

    @Override
    public void preGetPhoneInfo(final AuthResultCallback callback) {
        SDKManager.init(appContext, appId, appSecret);
        Context context = appContext;
        // Creates the shared AppSdkManager under its class lock with a second null check, so
        // concurrent calls build only one.
        if (AppSdkManager.instance == null) {
            synchronized (AppSdkManager.class) {
                if (AppSdkManager.instance == null) {
                    AppSdkManager.instance = new AppSdkManager(context);
                }
            }
        }
        AppSdkManager manager = AppSdkManager.instance;
        SdkResultCallback<Object> resultCallback = new SdkResultCallback<Object>() {

            @Override
            public void onFailed(int sdkNo, int code, String msg, String traceId) {
                try{
                    JLogger.debug("Cu2AuthImpl", "cucc preGetPhoneInfo onFailed:code: " + sdkNo + " status:" + code+" msg:"+msg+" seq:"+traceId);
                    // Status 101006 maps to 2017 and every other status to 7001.
                    int codePFG = 7001;
                    if (101006 == code) {
                        codePFG = 2017;
                    } else {
                        codePFG = 7001;
                    }
                    callback.onResult(channelName, "", codePFG, null, code, msg, "", "", traceId, null);
                } catch (Throwable e) {
                    JLogger.error("Cu2AuthImpl", "cucc preGetPhoneInfo onFailed: ",e);
                    callback.onResult(channelName, "", 7001, "", -1, e.getMessage(), "", "", "", null);
                }
            }
            @Override
            public void onSuccess(int sdkNo, String msg, int code, Object response, String seq) {
                try{
                    JLogger.debug("Cu2AuthImpl", "cucc preGetPhoneInfo onSuccess:code: " + sdkNo + " status:" + code+" msg:"+msg+" response:"+response+" seq:"+seq);
                    int codePFG = 7001;
                    String accessCode = "";
                    String fakeMobile = "";
                    // On success, fakeMobile goes in the number slot of onResult, where getToken
                    // passes an empty string.
                    if (sdkNo == 0) {
                        JSONObject object = new JSONObject(response.toString());
                        accessCode = object.optString("accessCode");
                        fakeMobile = object.optString("fakeMobile");
                        codePFG = 7000;
                    } else if (101006 == code) {
                        codePFG = 2017;
                    }

                    // Overwrites any earlier code, with an empty string when sdkNo is not 0, which
                    // makes the next login report 6006.
                    Cu2AuthImpl.this.accessCode = accessCode;
                    callback.onResult(channelName, "", codePFG, null, code, msg, accessCode, fakeMobile, seq, null);

                } catch (Throwable e) {
                    JLogger.error("Cu2AuthImpl", "cucc preGetPhoneInfo e: ", e);
                    callback.onResult(channelName, "", 7001, "", -1, e.getMessage(), "", "", "", null);
                }

            }
        };
        new SdkRequest<>(manager.context, this.simType, resultCallback).start(0);
    }
    @Override
    public void setPreGetParams(String appId, String appKey, int overTime, Bundle param) {
        this.appId = appId;
        this.appSecret = appKey;
        this.simType = overTime;
    }

    /**
     * Makes no SDK call: it reports 6000 with the saved code, or 6006 with status 100 when none is
     * saved, so a second login without a new request gets 6006.
     */
    @Override
    public void login(AuthResultCallback callback) {
        // the access code from the last pre-fetch can be used once
        if (accessCode == null || "".equals(accessCode)) {
            callback.onResult(channelName, "", 6006, null, 100, "预取号过期", "", "", "", null);
        } else {
            String toke = accessCode;
            // Cleared before reporting, so each saved code is returned at most once.
            accessCode = null;
            callback.onResult(channelName, "", 6000, null, 100, "成功", toke, "", "", null);
        }
       
    }
}
