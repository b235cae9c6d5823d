/*
 * Tab fragment that embeds a BaseWebFragment showing the page from Api.getWebActivity(). Two query
 * flags in that url are parsed lazily. immersion decides whether the web page shows its title and
 * how ImmersionBarSetup styles the bars through setImmersion. statusBarDarkFont picks the status
 * bar font. Page-view reporting is handed to the embedded web fragment.
 */
package jr.yaodian.tv.ui.activity.fragment

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.RegexUtils
import com.common.base.BaseViewModel
import app.databinding2.FragmentActivityBinding
import jr.yaodian.repository.network.Api
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.web.BaseWebFragment
import app.tracking.BaseTrackingFragment
import app.ui2.setFragmentImmersionBar

class ActivityFragment : BaseTrackingFragment<FragmentActivityBinding, BaseViewModel>() {
    private var webFragment: BaseWebFragment? = null
    private val url: String by lazy {
        Api.getWebActivity()
    }

    // "#" is stripped from the url before its query is read.
    internal val immersion: Boolean by lazy {
        // For "…#/home?immersion=1", Uri.parse would file the query under the fragment and find no
        // parameter. After stripping it finds "1", so this is true. The flag is false when absent.
        Uri.parse(RegexUtils.getReplaceAll(url, "[#]", ""))
            .getQueryParameter("immersion")?.let { TextUtils.equals(it, "1") } ?: false
    }
    /**
     * Dark status bar text is the default when the flag is absent. Any value other than "1" gives
     * false.
     */
    private val darkFont: Boolean by lazy {
        Uri.parse(RegexUtils.getReplaceAll(url, "[#]", ""))
            .getQueryParameter("statusBarDarkFont")?.let { TextUtils.equals(it, "1") } ?: true
    }

    override fun getLayoutId() = R.layout.fragment_activity

    override fun initView() {
        childFragmentManager.beginTransaction().apply {
            val fragment = BaseWebFragment()
            fragment.arguments = Bundle().apply {
                putString("web_url", url)
                // Immersive pages hide the web page's title bar.
                putBoolean("web_show_title", !immersion)
                putBoolean("web_is_action", true)
            }
            // Stored so reportPageView can forward to it. commit runs asynchronously, so the
            // fragment may not be attached yet.
            webFragment = fragment
            replace(R.id.webFragment, fragment)
        }.commit()
    }

    /** The status bar of the tab: immersive pages hide both bars. */
    fun setImmersion() = setFragmentImmersionBar(darkFont, ImmersionBarSetup(this))

    /**
     * Returns true even when no web fragment exists to forward to.
     */
    override fun reportPageView(): Boolean {
        webFragment?.let {
            it.reportPageView()
        }
        return true
    }
}
