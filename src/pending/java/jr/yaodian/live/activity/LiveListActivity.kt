package jr.yaodian.live.activity

import android.os.Bundle
import app.databinding.BaseFragmentBinding
import com.telbevex.weex.buildAppUri
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.live.R
import jr.yaodian.live.vm.LiveWxListViewModel
import jr.yaodian.live.weex.LiveWXPageFragment
import com.telbevex.common.extension.observe

/**
 * 直播列表
 * The live app's home: once LiveWxListViewModel has found the live app (or opened
 * PushLiveActivity instead), its page is shown in R.id.container.
 */
@AndroidEntryPoint
class LiveListActivity : Hilt_LiveListActivity<BaseFragmentBinding, LiveWxListViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_live_list

    override fun getVariableId(): Int = 70

    override fun initViewObservable() {
        viewModel?.let { vm ->
            observe(vm.liveApps) { app ->
                val url = buildAppUri(app, "", null)
                val fragment = LiveWXPageFragment().apply {
                    pageUrl = url
                    arguments = Bundle().also { it.putString("bundle_url", url) }
                }
                supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
            }
        }
    }
}
