/*
 * Hosts one Weex page inside a single frame and takes its source from the launching intent. A URL
 * with a Weex scheme gets immersion-bar setup and an app download step; any other URL is loaded
 * from the server and a socket connection is opened. The rendered view is added hidden, then faded
 * in once rendering succeeds. View-model events launch intents, show a share dialog or trigger a
 * reload.
 */
package jr.yaodian.tv.weex

import android.animation.ObjectAnimator
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.telbevex.weex.isWeexScheme
import com.taobao.weex.WXSDKInstance
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.AbstractFrameBinding
import jr.yaodian.repository.model.home.Apps
import jr.yaodian.tv.R
import com.telbevex.common.extension.LifecycleExt.observe
import app.share.ShareOldDialog

/*
weex内页面统一跳转入口
 */
@AndroidEntryPoint
class WXPageActivity : Hilt_WXPageActivity<AbstractFrameBinding, WXPageViewModel>() {

    override fun getContentContainer(): ViewGroup {
        return binding.frame
    }

    override fun resetInstance() {
        binding.frame.removeAllViews()
    }

    override fun initView() {
        super.initView()
        val bundle = intent.extras
        // The bundle_url extra wins; the intent's data URI string is used as the URL only when
        // that extra is missing or empty.
        var url = bundle?.getString("bundle_url") ?: ""
        if (TextUtils.isEmpty(url)) {
            url = intent.data.toString()
        }
        this.url = url
        val scheme = Uri.parse(url).scheme
        // A URL with no scheme, or with a scheme that is not a Weex one, takes the server path.
        if (scheme != null && isWeexScheme(scheme)) {
            applyImmersionBar(url, binding.frame)
            downloadApp(bundle?.getParcelable<Apps>("bundle_app"), url)
        } else {
            loadFromServer(false)
            connectWebSocket()
        }
    }

    override fun onRenderSuccess(instance: WXSDKInstance, width: Int, height: Int) {
        binding.frame.visibility = View.VISIBLE
        ObjectAnimator.ofFloat(binding.frame, "alpha", 0f, 1f).apply {
            duration = 230
            start()
        }
        dismissDialog()
        viewModel?.currentUrl = instance.bundleUrl
    }

    override fun onViewCreated(instance: WXSDKInstance, view: View) {
        binding.frame.visibility = View.INVISIBLE
        binding.frame.addView(view, FrameLayout.LayoutParams(-1, -1))
    }

    override fun initViewObservable() {
        viewModel?.let { vm ->
            observe(this, vm.activityResultLiveData) { launchIntent(it) }
            observe(this, vm.preShareLiveData) {
                val dialog = ShareOldDialog.newInstance(it)
                // Any exception from showing the dialog is printed and swallowed, so the page
                // stays open.
                try {
                    dialog.show(supportFragmentManager, ShareOldDialog::class.java.simpleName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            observe(this, vm.refreshLiveData) {
                // Only a true value reloads; false is ignored.
                if (it) {
                    loadFromServer(true)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wx_page
    }

    override fun getVariableId(): Int {
        return 71
    }
}
