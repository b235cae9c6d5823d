/*
 * Receives the cellular network that was requested for the access code and makes the request over
 * it. onAvailable posts to the stored URL through that network, passes a 200 body to the fetcher
 * for parsing, and reports any other response code. The first exception triggers one retry of the
 * whole flow after a delay. In every case the callback unregisters itself, so each registration
 * serves one attempt.
 */
package carrier.auth;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkRequestCallback extends ConnectivityManager.NetworkCallback {
    public final AccessCodeFetcher controller;
    public final String url;

    /**
     * 初始化网络请求回调对象。
     *
     * 此构造函数创建并初始化一个网络请求回调对象，用于监听并处理网络请求的结果。
     *
     * @param controller 用于控制访问码获取过程的对象。
     * @param url 网络请求的URL。
     */
    public NetworkRequestCallback(AccessCodeFetcher controller, String url){
        this.controller = controller;
        this.url = url;
    }

    /**
     * 当获取到网络连接时调用的方法：经该网络以 POST 请求访问码，首次异常时延迟重试一次。
     *
     * @param network 可用的网络对象。
     */
    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        HttpURLConnection connection = null;
        try {
            // Opening the connection through the given network keeps the request on cellular even
            // when another network is the default route.
            connection = (HttpURLConnection) network.openConnection(new URL(url));
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            int responseCode = connection.getResponseCode();
            if (responseCode == 200) {
                InputStream inputStream = connection.getInputStream();
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                int read;
                // The body is read one byte at a time into memory and converted to text with the
                // platform default charset.
                while ((read = inputStream.read()) != -1) {
                    outputStream.write(read);
                }
                controller.parseAccessCode(outputStream.toString(), url);
                controller.retryCount = 1;
            } else {
                controller.retryCount = 1;
                controller.listener.onGetAccessCodeFail();
                controller.reportError("获取AccessCode请求失败，responseCode：" + responseCode, url);
            }
        } catch (Exception e) {
            e.printStackTrace();
            TextUtil.stackTraceOf(e);
            int retryCount = controller.retryCount;
            // A first exception schedules RetryTimer to restart from requestAuthUrl after 2000 ms;
            // a later exception, with the counter already at 2, resets the counter and reports the
            // failure.
            if (retryCount == 1) {
                controller.retryCount = retryCount + 1;
                new RetryTimer(controller, 2000L, 1000L).start();
            } else {
                controller.retryCount = 1;
                controller.listener.onGetAccessCodeFail();
                controller.reportError("获取AccessCode请求异常Exception：" + TextUtil.stackTraceOf(e), url);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            // Releases the cellular request, so a later reconnect does not send it again.
            ((ConnectivityManager) controller.context.getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(this);
        }
    }
}
