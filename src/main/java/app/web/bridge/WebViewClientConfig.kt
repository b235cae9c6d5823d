package app.web.bridge

import android.content.Context
import android.webkit.WebView
import app.ui2.DeviceUtils
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.IAgentWebSettings

/**
 * WebView 设置配置类。
 * 在 [AbsAgentWebSettings] 的基础上追加 User-Agent，并开启内容与文件访问。
 *
 * @param context 用于获取应用版本名的上下文。
 */
class WebViewClientConfig(
    val context: Context
): AbsAgentWebSettings() {

    /**
     * 将设置应用到 [webView] 上。
     *
     * @param webView 要配置的 WebView。
     * @return 返回当前实例，以便进行链式调用。
     */
    override fun toSetting(webView: WebView): IAgentWebSettings<*> {
        // Base settings go first so they cannot overwrite the suffix and access flags set below.
        super.toSetting(webView)

        webSettings.run {
            // Appends to the existing User-Agent instead of replacing it, with the app version
            // name inside the parentheses.
            userAgentString += " shangredian/(${DeviceUtils.getAppVersionName(context)})"
            allowContentAccess = true
            allowFileAccess = true
        }

        return this
    }

}
