/*
 * Gets an access token from the carrier's pre-auth endpoint over the cellular network. fetchToken
 * checks connectivity and posts directly when mobile data is active, or else asks
 * MobileNetworkHelper for a cellular Network and continues in networkListener. requestToken sends
 * a signed form request whose parameters are AES-encrypted under a fresh session key, with that
 * key RSA-wrapped. It reports through the callback saved by the latest fetchToken; code 30002 fans
 * out one request per redirect URL on a thread pool. The latest session key stays in a field
 * because redirectListener parses replies with it.
 */
package cn.jiguang.verifysdk.telecom.auth;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import cn.jiguang.verifysdk.auth.provider.impl.telecom.model.CtTokenResponse;
import cn.jiguang.verifysdk.auth.provider.impl.telecom.support.AesUtil;
import cn.jiguang.verifysdk.auth.provider.impl.telecom.support.CtTokenCallback;
import cn.jiguang.verifysdk.auth.provider.impl.telecom.support.MobileNetworkHelper;
import cn.jiguang.verifysdk.auth.provider.impl.telecom.support.NetworkRequestListener;
import cn.jiguang.verifysdk.auth.provider.impl.telecom.support.RsaUtil;
import cn.jiguang.verifysdk.auth.provider.impl.telecom.support.SignUtil;
import cn.jiguang.verifysdk.util.HttpHelper;
import cn.jiguang.verifysdk.util.HttpRequest;
import cn.jiguang.verifysdk.util.HttpResponse;
import cn.jiguang.verifysdk.util.JLogger;
import cn.jiguang.verifysdk.util.NetworkUtil;

import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CtTokenClient {
    private Context appContext;
    private String appId;
    private String appSecret;
    private String sessionKey;
    private CtTokenCallback tokenCallback;
    /**
     * Five threads run redirect requests; the pool is shut down after a successful redirect reply
     * and recreated by the next 30002 response.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(5);

    private static CtTokenClient instance = null;

    private CtTokenClient() {

    }

    /**
     * Lazily creates the single instance with double-checked locking; the private constructor
     * keeps it the only one.
     */
    public static CtTokenClient getInstance() {
        if (CtTokenClient.instance == null) {
            synchronized (CtTokenClient.class) {
                if (CtTokenClient.instance == null) {
                    CtTokenClient.instance = new CtTokenClient();
                }
            }
        }
        return CtTokenClient.instance;
    }

    /**
     * Must run before fetchToken, which reads these fields; a later call replaces them for every
     * subsequent request.
     */
    public void init(Context context, String appId, String appSecret) {
        this.appContext = context;
        this.appId = appId;
        this.appSecret = appSecret;
    }

    /**
     * Stores the callback before any check, so every later result, including redirect replies,
     * goes to the most recent caller's callback.
     */
    public void fetchToken(CtTokenCallback cb) {
        this.tokenCallback = cb;
        // check network
        if (NetworkUtil.isNetworkAvailable(appContext, false)) {
            if (NetworkUtil.isMobileConnected(appContext)) {
                // Runs synchronously on the caller's thread; a null Network means the request uses
                // the default network.
                requestToken(null, "https://id6.me/auth/preauth.do");
            } else {
                MobileNetworkHelper.requestMobileNetwork(appContext, "https://id6.me/auth/preauth.do", networkListener);
            }
        } else {
            // With no network and a null callback the failure is reported to no one.
            if (cb != null) {
                cb.onFail(-10001, "取号失败，手机网络不可用");
            }
        }
    }

    /**
     * @param network network to send the request on, or null for the default one
     * @param authUrl request url
     */
    private void requestToken(Network network, String authUrl) {
        // a new session key encrypts the request parameters and is itself RSA-encrypted
        String sessionKey = AesUtil.generateKey(null);
        this.sessionKey = sessionKey;
        // Builds the plaintext from the current millisecond timestamp and a fixed business type,
        // then encrypts it under the session key.
        String paramStr = AesUtil.encrypt("timestamp=" + String.valueOf(System.currentTimeMillis())
                + "&bussinessType=jy", sessionKey);
        String encryptSecretKey;
        // If loading the public key or encrypting fails, the request is still sent and signed with
        // an empty paramKey.
        try {
            encryptSecretKey = RsaUtil.encrypt(sessionKey,
                    (RSAPublicKey) RsaUtil.loadPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC5se07mkN71qsSJHjZ2Z0+Z+4LlLvf2sz7Md38VAa3EmAOvI7vZp3hbAxicL724ylcmisTPtZQhT/9C+25AELqy9PN9JmzKpwoVTUoJvxG4BoyT49+gGVl6s6zo1byNoHUzTfkmRfmC9MC53HvG8GwKP5xtcdptFjAIcgIR7oAWQIDAQAB"));
        } catch (Throwable e) {
            JLogger.error("CtAuthor", e.getMessage());
            encryptSecretKey = "";
        }
        // the signature covers the parameter values in order, without their names
        String sign = SignUtil.toHex(SignUtil.sign(appId + "Android-30100" + "json" + encryptSecretKey
                + paramStr + "1.5", appSecret));
        HttpRequest request = new HttpRequest(authUrl);
        request.setNetwork(network);
        // Both connect and read timeouts are 20 s for this POST; the redirect GET sets none.
        request.setConnectTimeout(20000);
        request.setReadTimeout(20000);
        request.addHeader("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");

        // The form fields follow the same order as the signed string, with the signature appended
        // last.
        String param = "appId=" + appId +
                "&clientType=" + "Android-30100" +
                "&format=" + "json" +
                "&paramKey=" + encryptSecretKey +
                "&paramStr=" + paramStr +
                "&version=" + "1.5" +
                "&sign=" + sign;

        // Blocks until the response arrives, so callers on networkListener or pool threads wait
        // here.
        HttpResponse response = HttpHelper.post(request, param, null);

        int statusCode = response.getStatusCode();
        String content = response.getBody();
        if (statusCode == 200) {
            JLogger.verbose("CtAuthor", "content:" + content);
            CtTokenResponse resp = new CtTokenResponse();
            // The response is parsed with the session key created in this call, which is also the
            // one left in the field.
            resp.parse(content, sessionKey);
            if (resp.getCode() == 0) {
                if (this.tokenCallback != null) {
                    this.tokenCallback.onResult(resp.getCode(), resp.getToken(), resp.getMessage(), resp.getOperator());
                }
            } else if (resp.getCode() == 30002) {
                // recheck token
                ArrayList<String> tokenList = resp.getRedirectUrls();
                // A pool shut down by an earlier successful redirect rejects new tasks, so a fresh
                // one replaces it.
                if (executor.isShutdown()) {
                    executor = Executors.newFixedThreadPool(5);
                }
                // Each redirect URL gets its own task, so several may run at once and each can
                // report a result.
                for (int i = 0; i < tokenList.size(); i++) {
                    String token = tokenList.get(i);
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (NetworkUtil.isMobileConnected(appContext)) {
                                    // On mobile data the redirect URL is posted through
                                    // requestToken, which makes a new session key; otherwise it is
                                    // fetched with GET in redirectListener.
                                    requestToken(null, token);
                                } else {
                                    MobileNetworkHelper.requestMobileNetwork(appContext, token, redirectListener);
                                }
                            } catch (Throwable e) {
                                // Any exception in a redirect task is reported as 30002 with the
                                // exception message.
                                if (tokenCallback != null) {
                                    tokenCallback.onFail(30002, "recheck token error:" + e.getMessage());
                                }
                            }
                        }
                    });
                }
            } else {
                if (this.tokenCallback != null) {
                    this.tokenCallback.onFail(resp.getCode(), resp.getMessage());
                }
            }
        } else {
            if (this.tokenCallback != null) {
                this.tokenCallback.onFail(statusCode, content);
            }
        }
    }

    /**
     * Handles the cellular network requested by fetchToken; both paths unregister the network
     * callback once done.
     */
    private NetworkRequestListener networkListener = new NetworkRequestListener() {
        @Override
        public void onError(int code, String msg, ConnectivityManager.NetworkCallback callback) {
            JLogger.error("CtAuthor", msg);
            if (tokenCallback != null) {
                tokenCallback.onFail(code, "mobile network error:" + msg);
            }
            if (callback != null) {
                ConnectivityManager connMgr = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connMgr != null) {
                    connMgr.unregisterNetworkCallback(callback);
                }
            }
        }

        @Override
        public void onAvailable(Network network, String url, ConnectivityManager.NetworkCallback callback) {
            try {
                // Binds the token request to the granted cellular network; the finally block
                // unregisters the callback even if requestToken throws.
                requestToken(network, url);
            } finally {
                if (callback != null) {
                    ConnectivityManager connMgr = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (connMgr != null) {
                        connMgr.unregisterNetworkCallback(callback);
                    }
                }
            }
        }
    };

    /**
     * Handles cellular networks granted for redirect URLs; it sends a plain GET and parses the
     * reply with whatever session key the field holds when the reply arrives.
     */
    private NetworkRequestListener redirectListener = new NetworkRequestListener() {

        @Override
        public void onError(int code, String msg, ConnectivityManager.NetworkCallback callback) {
            JLogger.error("CtAuthor", "redirectCallback error:" + msg);
            if (tokenCallback != null) {
                tokenCallback.onFail(code, "mobile network error:" + msg);
            }
            if (callback != null) {
                ConnectivityManager connMgr = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connMgr != null) {
                    connMgr.unregisterNetworkCallback(callback);
                }
            }
        }

        @Override
        public void onAvailable(Network network, String url, ConnectivityManager.NetworkCallback callback) {
            HttpRequest request = new HttpRequest(url);
            request.setNetwork(network);
            HttpResponse response = HttpHelper.get(request);

            int statusCode = response.getStatusCode();
            String content = response.getBody();
            if (statusCode == 200) {
                JLogger.verbose("CtAuthor", "content:" + content);
                CtTokenResponse resp = new CtTokenResponse();
                resp.parse(content, sessionKey);
                if (resp.getCode() == 0) {
                    if (tokenCallback != null) {
                        tokenCallback.onResult(resp.getCode(), resp.getToken(), resp.getMessage(), resp.getOperator());
                    }
                    // shutdown lets queued redirect tasks finish but rejects new ones on this
                    // pool; a later redirect response creates a new pool.
                    if (!executor.isShutdown()) {
                        // Shutdown lets queued redirect tasks finish but the pool accepts no new
                        // ones.
                        executor.shutdown();
                    }
                } else if (tokenCallback != null) {
                    tokenCallback.onFail(resp.getCode(), resp.getMessage());
                }
            } else if (tokenCallback != null) {
                tokenCallback.onFail(statusCode, content);
            }
            // Unregisters only after the response is handled, so the cellular network stays
            // requested for the whole GET.
            if (callback != null) {
                ConnectivityManager connMgr = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connMgr != null) {
                    connMgr.unregisterNetworkCallback(callback);
                }
            }
        }
    };
}
