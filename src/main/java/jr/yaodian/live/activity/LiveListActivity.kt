/*
 * Hosts a Weex page for the live list. initData resets the view model. When liveApps emits an app,
 * initEvent builds that app's page uri, keeps it in url and calls downloadApp. The rendered root
 * view then arrives in onViewCreated and replaces whatever the container held. resetInstance
 * empties the container.
 */
package jr.yaodian.live.activity

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.databinding.BaseFragmentBinding
import com.taobao.weex.WXSDKInstance
import com.telbevex.common.extension.observe
import com.telbevex.weex.buildAppUri
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.live.R
import jr.yaodian.live.vm.LiveWxListViewModel

/**
 * 直播列表
 * The live app's home, a Weex page host: once LiveWxListViewModel has found the live app (or
 * opened PushLiveActivity instead), its page is downloaded and rendered into R.id.container.
 */
@AndroidEntryPoint
class LiveListActivity : Hilt_LiveListActivity<BaseFragmentBinding, LiveWxListViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_live_list

    override fun getVariableId(): Int = 70

    override fun getContentContainer(): ViewGroup? = findViewById(R.id.container)

    override fun onViewCreated(instance: WXSDKInstance, view: View) {
        getContentContainer()?.apply {
            // Clearing first keeps only one rendered page in the container when a later app
            // renders.
            removeAllViews()
            addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
    }

    override fun resetInstance() {
        getContentContainer()?.removeAllViews()
    }

    override fun initData() {
        viewModel?.onDataReset()
    }

    override fun initEvent() {
        viewModel?.let { vm ->
            observe(vm.liveApps) { app ->
                val pageUrl = buildAppUri(app, "", null)
                // url is set before the download starts, so it names the page being loaded.
                url = pageUrl
                downloadApp(app, pageUrl)
            }
        }
    }
}
