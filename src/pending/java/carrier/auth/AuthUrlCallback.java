/*
 * Handles the auth URL response. On success it extracts the URL and starts the cellular access
 * code request; on failure or any parsing error it fails the listener and reports the error
 * against the auth URL endpoint.
 */
package carrier.auth;

import org.json.JSONObject;

import request.RequestCallback;

public class AuthUrlCallback implements RequestCallback {
    public final AccessCodeFetcher controller;

    /**
     * 初始化回调对象。
     *
     * @param controller 控制器对象，用于管理访问代码的获取。
     */
    public AuthUrlCallback(AccessCodeFetcher controller) {
        this.controller = controller;
    }

    /**
     * 成功回调函数，处理返回的响应数据。
     *
     * @param result 返回的响应数据对象。这里预期是JSON格式的字符串。
     */
    @Override
    public void onSuccess(Object result) {
        try {
            JSONObject json = new JSONObject((String)result);
            // The URL is expected at responseData.data.authUrl; if an object is missing,
            // optJSONObject returns null and the next call throws, which lands in the catch below.
            String authUrl = json.optJSONObject("responseData").optJSONObject("data").getString("authUrl");
            AccessCodeFetcher.requestAccessCode(controller, controller.context, authUrl);
        } catch (Exception e) {
            e.printStackTrace();
            TextUtil.stackTraceOf(e);
            controller.listener.onGetAccessCodeFail();
            controller.reportError("获取URL接口请求异常Exception:" + TextUtil.stackTraceOf(e),
                    "https://appgo.189.cn:9031/login/auth/authLoginUrl");
        }
    }

    /**
     * 处理错误反馈。
     *
     * 当操作失败时调用此方法，通知调用者获取访问码失败，并报告错误信息。
     *
     * @param error 错误信息字符串。
     */
    @Override
    public void onFailure(String error) {
        controller.listener.onGetAccessCodeFail();
        controller.reportError("获取URL接口调用失败:" + error, "https://appgo.189.cn:9031/login/auth/authLoginUrl");
    }
}
