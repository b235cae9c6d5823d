/*
 * Inflates a layout without a parent and gives AgentWeb its BridgeWebView and the enclosing
 * ConstraintLayout through IWebLayout. Both views are looked up once in init, so each getter
 * returns the same instance every time.
 */
package app.web.bridge

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.just.agentweb.IWebLayout
import jr.yaodian.tv.R

@SuppressLint("InflateParams")
class WebContainerView (context: Context): IWebLayout<BridgeWebView, ConstraintLayout> {

    val refreshLayout: ConstraintLayout
    private val webView: BridgeWebView

    init {
        // Inflating with a null root is what the InflateParams suppression covers, and the caller
        // attaches the returned layout.
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_fund_web_layout, null)

        refreshLayout = view.findViewById(R.id.refreshLayout)
        webView = view.findViewById(R.id.webView)
    }

    override fun getWebView(): BridgeWebView {
        return webView
    }

    override fun getLayout(): ConstraintLayout {
        return refreshLayout
    }

}
