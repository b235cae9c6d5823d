package jr.yaodian.live.activity

import app.databinding.BaseBannedDetailBinding
import app.list.ClickListener
import com.common.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.live.R

/**
 * 违规通知
 * Tells the anchor that the live broke the rules and was stopped. The close button closes it
 * (ClickListener).
 */
@AndroidEntryPoint
class LiveIllegalActivity : Hilt_LiveIllegalActivity<BaseBannedDetailBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_live_illegal

    override fun initView() {
        binding.closeIcon.setOnClickListener(ClickListener(this))
    }
}
