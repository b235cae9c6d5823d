package jr.yaodian.live.activity

import android.view.View
import app.click.DispatchClickListener
import app.click.ViewClickListener
import app.databinding.LiveRoomBindingBase
import app.list.ClickListener
import base.SharedClickListener
import com.luck.picture.lib.adapter.ActionClickListener
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.live.R
import jr.yaodian.live.vm.LiveSettingViewModel
import jr.yaodian.repository.model.live.LiveEntity

/**
 * 直播间设置
 * The room's management page: one row each for the muted users, the blacklist, the masking words
 * and the admins. Each row opens its page through the click listener that handles it.
 */
@AndroidEntryPoint
class LiveSettingActivity : Hilt_LiveSettingActivity<LiveRoomBindingBase, LiveSettingViewModel>() {

    companion object {
        @JvmField
        var fragmentIndex = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_live_setting

    @Suppress("DEPRECATION")
    override fun initData() {
        viewModel?.live?.value = intent.extras?.getParcelable<LiveEntity>("live_info")
    }

    override fun initView() {
        findViewById<View>(R.id.iv_back)?.setOnClickListener(ClickListener(this))
        findViewById<View>(R.id.fl_banned)?.setOnClickListener(SharedClickListener(this))
        findViewById<View>(R.id.fl_black)?.setOnClickListener(DispatchClickListener(this))
        findViewById<View>(R.id.fl_masking_words)?.setOnClickListener(ActionClickListener(this))
        findViewById<View>(R.id.fl_manager)?.setOnClickListener(ViewClickListener(this))
    }
}
