/*
 * Gives AgentWeb a custom layout: it inflates a view in which a SmartRefreshLayout holds an
 * AgentWebView, and it hands both out through the IWebLayout getters.
 */
package jr.yaodian.tv.ui.web

import android.content.Context
import android.view.LayoutInflater

import com.just.agentweb.AgentWebView
import com.just.agentweb.IWebLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import jr.yaodian.tv.R

class WebLayout(context: Context) : IWebLayout<AgentWebView, SmartRefreshLayout> {

    private val refreshLayout: SmartRefreshLayout
    private val webView: AgentWebView

    override fun getLayout(): SmartRefreshLayout {
        return refreshLayout
    }

    override fun getWebView(): AgentWebView {
        return webView
    }

    private fun initView() {
        // Pure scroll mode keeps the elastic overscroll without triggering refresh or load-more.
        refreshLayout.setEnablePureScrollMode(true)
    }

    init {
        // Inflated with no parent, so the caller attaches the returned layout.
        val view = LayoutInflater.from(context).inflate(R.layout.view_web_layout, null)
        refreshLayout =
            view.findViewById(R.id.refreshLayout)
        webView = view.findViewById(R.id.webView)
        initView()
    }
}
