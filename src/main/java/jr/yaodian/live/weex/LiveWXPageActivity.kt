/*
 * Hosts a Weex-rendered page inside a single frame layout. initView picks the page URL and chooses
 * one of two start paths: for a Weex scheme it calls applyImmersionBar and downloadApp, otherwise
 * it calls loadFromServer(false) and connectWebSocket. Rendering then runs through onViewCreated,
 * which attaches the rendered view hidden, and onRenderSuccess, which fades it in and dismisses
 * the dialog; resetInstance clears the container. initEvent connects the view model's events to
 * launching intents, showing the share dialog and calling loadFromServer(true).
 */
package jr.yaodian.live.weex

import android.animation.ObjectAnimator
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.telbevex.weex.isWeexScheme
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FrameBindingBase
import jr.yaodian.live.R
import jr.yaodian.repository.model.home.Apps
import app.share.ShareOldDialog
import com.telbevex.common.extension.observe
import com.taobao.weex.WXSDKInstance

@AndroidEntryPoint
class LiveWXPageActivity : Hilt_LiveWXPageActivity<FrameBindingBase, LiveWXPageViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_live_wx_page

    override fun getVariableId(): Int = 71

    override fun onRenderSuccess(instance: WXSDKInstance, width: Int, height: Int) {
        binding.frameLayout.visibility = View.VISIBLE
        // Alpha runs from 0 to 1 over 230 ms, so the page appears with a short fade rather than a
        // jump.
        val va = ObjectAnimator.ofFloat(binding.frameLayout, "alpha", 0f, 1f)
        va.duration = 230
        va.start()
        dismissDialog()
        viewModel
    }

    override fun resetInstance() {
        binding.frameLayout.removeAllViews()
    }

    override fun onViewCreated(instance: WXSDKInstance, view: View) {
        // Kept invisible until onRenderSuccess so the view is not seen before rendering finishes.
        binding.frameLayout.visibility = View.INVISIBLE
        binding.frameLayout.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    override fun initView() {
        super.initView()
        val extras = intent.extras
        var pageUrl = extras?.getString("bundle_url") ?: ""
        if (TextUtils.isEmpty(pageUrl)) {
            // Used when the extra is missing or empty; a null intent.data becomes the text "null",
            // which parses with no scheme and so takes the else branch.
            pageUrl = intent.data.toString()
        }
        this.url = pageUrl
        val uri = Uri.parse(pageUrl)
        val scheme = uri.scheme
        // The null check comes first because isWeexScheme takes a non-null scheme.
        if (scheme != null && isWeexScheme(scheme)) {
            applyImmersionBar(pageUrl, binding.frameLayout)
            downloadApp(extras?.getParcelable<Apps>("bundle_app"), pageUrl)
        } else {
            loadFromServer(false)
            connectWebSocket()
        }
    }

    override fun initEvent() {
        viewModel?.run {
            this@LiveWXPageActivity.observe(intentEvent) {
                launchIntent(it)
            }
            this@LiveWXPageActivity.observe(preShareEvent) { preShareEntity ->
                val manager = supportFragmentManager
                val shareDialog = ShareOldDialog.newInstance(preShareEntity)
                // Showing a dialog through the fragment manager can throw, for example after state
                // is saved, so failures are only printed.
                try {
                    shareDialog.show(manager, ShareOldDialog::class.java.simpleName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            this@LiveWXPageActivity.observe(closePageEvent) {
                // Only a true value triggers loadFromServer(true); false is ignored.
                if (it) {
                    loadFromServer(true)
                }
            }
        }
    }


}
