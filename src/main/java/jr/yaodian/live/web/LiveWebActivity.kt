/*
 * Hosts a LiveWebFragment that loads the URL given in the intent extras and sets up the status bar
 * from that URL's query parameters. initView reads "web_url" and finishes the activity when it is
 * empty. Otherwise it either creates the fragment with its arguments or points an existing
 * fragment at the new URL. Key events go to the fragment's web view first, but only while its back
 * callback is disabled. createArgs builds the extras this activity reads.
 */
package jr.yaodian.live.web

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import app.databinding.FragmentContainerBinding
import app.ui2.setActivityImmersionBar
import com.blankj.utilcode.util.RegexUtils
import com.common.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.live.R

@AndroidEntryPoint
class LiveWebActivity : Hilt_LiveWebActivity<FragmentContainerBinding, BaseViewModel>() {

    private var webFragment: LiveWebFragment? = null

    override fun getLayoutId(): Int = R.layout.activity_web

    override fun initView() {
        // A missing extra becomes an empty string, so one emptiness check covers both cases.
        val url = intent.extras?.getString("web_url") ?: ""
        if (TextUtils.isEmpty(url)) {
            this.finish()
            return
        }
        // Removing '#' lets query parameters written after a fragment marker be read:
        // "a.html#/p?immersion=1" becomes "a.html/p?immersion=1".
        val uri: Uri = Uri.parse(RegexUtils.getReplaceAll(url, "[#]", ""))
        // immersion=0 shows the title and any other immersion value hides it; only when the
        // parameter is absent does the "web_show_title" extra decide, with true as the default.
        val showTittle: Boolean = uri.getQueryParameter("immersion")
            ?.let { TextUtils.equals(it, "0") } ?: (intent.extras?.getBoolean("web_show_title") ?: true)
        // The dark status-bar font is used only when statusBarDarkFont is exactly "1".
        val darkFont: Boolean =
            uri.getQueryParameter("statusBarDarkFont")?.let { TextUtils.equals(it, "1") } ?: false
        setActivityImmersionBar {
            if (showTittle) {
                statusBarColor(R.color.color_191C26)
            } else {
                transparentBar()
            }
            statusBarDarkFont(darkFont)
        }
        // Reuses the cached fragment, or one the fragment manager restored (and caches it), so
        // running initView again does not add a second fragment.
        val fragment = webFragment
            ?: (supportFragmentManager.findFragmentById(R.id.fragment_container) as? LiveWebFragment)
                ?.also { webFragment = it }
        if (fragment == null) {
            val transaction = supportFragmentManager.beginTransaction()
            webFragment = LiveWebFragment().apply {
                arguments = Bundle().apply {
                    putString("web_url", url)
                    putBoolean("web_show_title", showTittle)
                    putBoolean("web_is_action", false)
                }
                transaction.add(R.id.fragment_container, this)
            }
            transaction.commit()
        } else {
            // An existing fragment receives the new url and reloads it in place.
            fragment.url = url
            fragment.viewModel?.getBridgeWebView()?.loadUrl(url)
        }
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // When there is no fragment, or the key is not consumed, the default key handling runs.
        val handle = (webFragment?.run { backPressedCallback.isEnabled.not() && agentWeb.handleKeyEvent(keyCode, event) }
            ?: false)
        if (handle) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        fun createArgs(url: String, showTitle: Boolean = true): Bundle {
            return Bundle().apply {
                putString("web_url", url)
                putBoolean("web_show_title", showTitle)
            }
        }
    }

}
