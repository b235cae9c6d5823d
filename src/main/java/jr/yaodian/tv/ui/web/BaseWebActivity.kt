/*
 * Opens a web page in a BaseWebFragment placed in fragment_container of activity_web. initView
 * reads the url and title flag from the intent extras. When the url is missing or empty it ends
 * the activity; otherwise it adds the fragment with those values as arguments. The companion
 * builds matching extras, and each of its aliases yields a bundle that shows the title bar.
 */
package jr.yaodian.tv.ui.web

import android.os.Bundle
import android.text.TextUtils
import app.databinding2.FragmentHostBinding
import com.common.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R

/**
 * H5 page host (action jr.yaodian.tv.WebActivity): shows BaseWebFragment for the "web_url" extra;
 * with no url it closes.
 */
@AndroidEntryPoint
class BaseWebActivity : Hilt_BaseWebActivity<FragmentHostBinding, BaseViewModel>() {

    override fun initView() {
        val extras = intent.extras
        val url = extras?.getString("web_url") ?: ""
        if (TextUtils.isEmpty(url)) {
            finish()
            return
        }
        // Skipped when the container already holds a fragment, as after recreation restores it, so
        // no second page is stacked on top.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, BaseWebFragment().apply {
                    arguments = Bundle().apply {
                        putString("web_url", url)
                        // A missing title flag counts as true, so the title bar shows unless the
                        // caller passes false.
                        putBoolean("web_show_title", extras?.getBoolean("web_show_title", true) ?: true)
                        // Pages opened through this activity always pass false for this flag.
                        putBoolean("web_is_action", false)
                    }
                })
                .commit()
        }
    }

    override fun getLayoutId() = R.layout.activity_web

    companion object {
        /** The extras of a page: its url, shown with the title bar unless showTitle is false. */
        @JvmStatic
        @JvmOverloads
        fun createBundle(url: String?, showTitle: Boolean = true): Bundle = Bundle().apply {
            // A null url becomes an empty string, which initView treats as no page, so the
            // activity finishes.
            putString("web_url", url.orEmpty())
            putBoolean("web_show_title", showTitle)
        }

        // The callers' names for the same extras.
        @JvmStatic fun createArguments(url: String?) = createBundle(url)
        @JvmStatic fun createArgs(url: String?) = createBundle(url)
        @JvmStatic fun createExtras(url: String?) = createBundle(url)
        @JvmStatic fun newArguments(url: String?) = createBundle(url)
        @JvmStatic fun newUrlArguments(url: String?) = createBundle(url)
        @JvmStatic fun buildArguments(url: String?) = createBundle(url)
        @JvmStatic fun getBundle(url: String?) = createBundle(url)
        @JvmStatic fun setBundle(url: String?) = createBundle(url)
    }
}
