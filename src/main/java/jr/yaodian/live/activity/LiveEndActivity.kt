package jr.yaodian.live.activity

import android.view.View
import android.widget.TextView
import app.click.DispatchClickListener
import app.ui2.TimeUtils
import base.SharedClickListener
import com.common.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityLiveEndBinding
import jr.yaodian.live.R
import jr.yaodian.repository.model.live.LiveEntity

/**
 * 直播结束
 * Shown to the anchor after the live is stopped (PushLiveViewModel.quitLive hands the ended live
 * in as "live_info"): its length, viewers and likes. One button goes on to the live list
 * (DispatchClickListener, which asks for a login first), the other opens the live rules
 * (SharedClickListener).
 */
@AndroidEntryPoint
class LiveEndActivity : Hilt_LiveEndActivity<ActivityLiveEndBinding, BaseViewModel>() {

    companion object {
        @JvmField
        var defaultFlag = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_live_end

    @Suppress("DEPRECATION")
    override fun initData() {
        val live = intent.extras?.getParcelable<LiveEntity>("live_info")
        val stat = live?.stat
        findViewById<TextView>(R.id.tv_title)?.text = live?.title ?: ""
        findViewById<TextView>(R.id.tv_duration)?.text = TimeUtils.getFormatTime(stat?.duration ?: 0)
        findViewById<TextView>(R.id.tv_members)?.text = (stat?.members ?: 0).toString()
        findViewById<TextView>(R.id.tv_likes)?.text = (stat?.likes ?: 0).toString()
    }

    override fun initView() {
        findViewById<View>(R.id.tv_confirm)?.setOnClickListener(DispatchClickListener(this))
        findViewById<View>(R.id.tv_rule)?.setOnClickListener(SharedClickListener(this))
    }
}
