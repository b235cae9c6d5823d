/*
 * Drives a carrier login flow that ends with an access code and a phone number handed to a
 * listener. requestAuthUrl creates a session key and requests an auth URL, and AuthUrlCallback
 * passes that URL to requestAccessCode, which asks the system for a cellular network.
 * NetworkRequestCallback posts to the URL over that network and hands the body to parseAccessCode,
 * which decrypts it with the session key. Each failure path shown calls the listener's fail method
 * and then reportError, so the listener must be set before the flow starts.
 */
package carrier.auth;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.security.SecureRandom;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import api.AuthUrlRequest;
import api.ErrorReportRequest;
import api.RequestParams;
import base.GaloisPolynomial;
import listener.AccessCodeListener;
import request.HttpTask;
import request.RequestCallback;

/*
  AccessCode自动获取类
 */
public class AccessCodeFetcher {
    /**
     * This session key is sent with the auth URL request and later decrypts the access code
     * response; it is cleared after a decryption call returns.
     */
    public String aesKey = "";
    public Context context;
    public String accessCode = "";
    public String phoneNumber = "";
    public static AccessCodeFetcher instance;
    public AccessCodeListener listener;
    /**
     * A value of 1 means no retry has been made yet; NetworkRequestCallback raises it to 2 for its
     * single delayed retry and sets it back to 1 afterwards.
     */
    public int retryCount = 1;
    /**
     * Kept so that RetryTimer can repeat requestAuthUrl with the same code.
     */
    public String sysCode = "";

    /**
     * 初始化AccessCodeFetcher实例。
     *
     * @param context 应用程序上下文，用于获取系统服务等操作。
     */
    public AccessCodeFetcher(Context context){
        this.context = context;
    }

    /**
     * 获取AccessCodeFetcher的单例实例。
     *
     * @param paramContext 用于获取实例的上下文对象。
     * @return 返回AccessCodeFetcher的单例实例。
     */
    public synchronized static AccessCodeFetcher getInstance(Context paramContext) {
        // Only the first call's context is kept, and later calls get the same instance whatever
        // context they pass.
        if (instance == null) {
            instance = new AccessCodeFetcher(paramContext);
        }
        return instance;
    }

    /**
     * 生成随机 AES 密钥并请求认证 URL。
     *
     * @param sysCode 系统编码。
     */
    public void requestAuthUrl(String sysCode) {
        byte[] bytes = AesUtil.bytes;
        String characterSet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        SecureRandom random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        // Each of the 16 characters is drawn from 62 letters and digits, and nextInt(62) covers
        // indexes 0 through 61 of the set.
        for (int i = 0; i < 16; i++) {
            int number = random.nextInt(62);
            sb.append(characterSet.charAt(number));
        }
        aesKey = sb.toString();
        this.sysCode = sysCode;
        GaloisPolynomial request = new AuthUrlRequest();
        ((RequestParams) request.params).values.put("aeskey", aesKey);
        ((RequestParams) request.params).values.put("syscode", sysCode);
        RequestCallback callback = new AuthUrlCallback(this);
        ExecutorService executorService = Executors.newCachedThreadPool();
        // The request runs on a new pooled thread, so this method returns at once and the result
        // arrives through AuthUrlCallback.
        executorService.submit(new HttpTask(request, "https://appgo.189.cn:9031/login/auth/authLoginUrl", callback));
    }

    /**
     * 请求访问码。
     *
     * 根据手机网络状态决定是否通过数据网络请求访问码，并处理不同的网络状态异常情况。
     *
     * @param fetcher 访问码获取对象。
     * @param context 应用程序上下文。
     * @param url 访问码请求的URL。
     */
    public static void requestAccessCode(AccessCodeFetcher fetcher, Context context, String url) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // True when airplane mode is on, the SIM is not ready, or mobile data is off; any one of
        // these prevents the request from going over cellular.
        boolean isDataOpen =  Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0
                ||!NetworkUtils.isSimReady(context)|| !NetworkUtils.isMobileDataEnabled(context);
        String errorDes;
        if (isDataOpen) {
            fetcher.listener.onGetAccessCodeFail();
            // The error text comes from a second state check: the SIM-and-data-on label maps to
            // the system version message, and any other label is quoted in the network message.
            if (NetworkUtils.getNetworkState(context).equals("插卡且开启数据开关")) {
                errorDes = "系统环境不符合，手机系统低于安卓5.0";
            } else {
                errorDes = "网络环境不符合，" + NetworkUtils.getNetworkState(context);
            }
        } else {
            NetworkRequest.Builder request = new NetworkRequest.Builder();
            request.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            request.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
            NetworkRequest mNetworkRequest = request.build();
            ConnectivityManager.NetworkCallback networkCallback = new NetworkRequestCallback(fetcher, url);
            try {
                // On success the flow continues in NetworkRequestCallback once a cellular network
                // is available, so the error report below is skipped.
                connectivityManager.requestNetwork(mNetworkRequest, networkCallback);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                TextUtil.stackTraceOf(e);
                fetcher.listener.onGetAccessCodeFail();
                errorDes = "强制使用数据网络异常，Exception：" + TextUtil.stackTraceOf(e);
            }
        }
        fetcher.reportError(errorDes, url);
    }

    /**
     * 向服务器报告错误信息。
     *
     * 此方法通过构造请求并发送到指定服务器地址来报告错误。它包括设备的Android ID、设备ID、错误描述和请求URL。
     *
     * @param errorDes 错误描述信息。
     * @param url 请求的URL，用于诊断错误。
     */
    public final void reportError(String errorDes, String url) {
        GaloisPolynomial request = new ErrorReportRequest();
        String strAndroid = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A blank Android ID, or one that reads as the literal null, is sent as an encoded empty
        // string.
        if (TextUtil.isBlank(strAndroid)) {
            strAndroid = "";
        }
        ((RequestParams) request.params).values.put("androidId", IdEncoder.encode(strAndroid));
        String deviceId = "";
        try {
            // Reading the device ID can throw, for example without phone-state permission, and the
            // ID then stays empty.
            String temp = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            if(temp != null)deviceId = temp;
        } catch (Exception ignore) { }
        ((RequestParams) request.params).values.put("deviceId", IdEncoder.encode(deviceId));
        ((RequestParams) request.params).values.put("errorDesc", errorDes);
        ((RequestParams) request.params).values.put("requestUrl", url);
        RequestCallback callback = new EmptyCallback();
        ExecutorService executorService = Executors.newCachedThreadPool();
        // Reports go out on their own thread, with a callback that ignores the response.
        executorService.submit(new HttpTask(request, "https://appgo.189.cn:9031/login/client/getAccessCodeDaily", callback));
    }

    /**
     * 解析访问码响应。
     *
     * @param result 网络请求返回的结果字符串。
     * @param url 请求访问码的URL地址。
     */
    public final void parseAccessCode(String result, String url) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String data = TextUtil.getStringOrEmpty(jsonObject, "data");
            // The data field is decrypted with the session key, and the key is cleared only after
            // this call returns normally.
            result = AesUtil.decrypt(data, aesKey);
            aesKey = "";
            jsonObject = new JSONObject(result);
            accessCode = TextUtil.getStringOrEmpty(jsonObject, "accessCode");
            phoneNumber = TextUtil.getStringOrEmpty(jsonObject, "number");
            // Success requires both the access code and the number to be non-blank; otherwise the
            // decrypted text is included in the report.
            if (!TextUtil.isBlank(accessCode) && !TextUtil.isBlank(phoneNumber)) {
                listener.onGetAccessCodeSucc(accessCode, phoneNumber);
            } else {
                listener.onGetAccessCodeFail();
                reportError("解析AccessCode为空，解密返回的串：" + result, url);
            }
        } catch (Exception e) {
            e.printStackTrace();
            TextUtil.stackTraceOf(e);
            listener.onGetAccessCodeFail();
            reportError("解析AccessCode异常，Exception：" + TextUtil.stackTraceOf(e), url);
        }
    }
}
