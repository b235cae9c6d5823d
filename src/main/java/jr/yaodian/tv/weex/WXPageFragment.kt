/*
 * Fragment form of the Weex page. It finds an app from the host of the bundle_url argument, builds
 * the page id from that app and the URL, and starts the app download. Rendered views are added
 * hidden and faded in over 230 ms on success. View-model events launch intents for a result or
 * show a share dialog through the child fragment manager.
 */
package jr.yaodian.tv.weex

import android.animation.ObjectAnimator
import android.view.View
import android.widget.FrameLayout
import androidx.core.net.toUri
import com.telbevex.weex.buildAppUri
import com.telbevex.weex.findAppByPackageName
import com.taobao.weex.WXSDKInstance
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.FrameContainerBinding
import app.video.listener.HiltWXPageFragment
import jr.yaodian.tv.R
import com.telbevex.common.extension.LifecycleExt.observe
import app.share.ShareOldDialog

@AndroidEntryPoint
class WXPageFragment : HiltWXPageFragment<FrameContainerBinding, WXPageViewModel>() {

    override fun initData() {
        arguments?.getString("bundle_url")?.also {
            val uri = it.toUri()
            // A missing host is looked up as an empty name; if no app matches, initData returns
            // without setting pageId or downloading.
            val app = findAppByPackageName(uri.host ?: "") ?: return
            pageId = buildAppUri(app, it, null)
            // orEmpty passes an empty string if buildAppUri returned null.
            downloadApp(app, pageId.orEmpty())
        }
    }

    override fun onViewReady() {
        viewModel?.let { vm ->
            observe(this, vm.activityResultLiveData) {
                launchIntentForResult(it)
            }
            observe(this, vm.preShareLiveData) {
                val dialog = ShareOldDialog.newInstance(it)
                try {
                    dialog.show(childFragmentManager, ShareOldDialog::class.java.simpleName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onRenderSuccess(instance: WXSDKInstance, width: Int, height: Int) {
        binding.frameContainer.visibility = View.VISIBLE
        ObjectAnimator.ofFloat(binding.frameContainer, "alpha", 0f, 1f).apply {
            duration = 230
            start()
        }
        hideLoading()
        // Records the rendered bundle's URL on the view model.
        viewModel?.currentUrl = instance.bundleUrl
    }

    override fun onViewCreated(instance: WXSDKInstance, view: View) {
        binding.frameContainer.visibility = View.INVISIBLE
        binding.frameContainer.addView(view, FrameLayout.LayoutParams(-1, -1))
    }

    override fun getVariableId(): Int {
        return 71
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wx_page
    }
}
