/*
 * Hilt-injected pre-live settings panel on LiveBaseFragment with two rows. flIntroduce goes to a
 * ViewClickListener and flClarity to a DispatchClickListener, both given this panel, and nothing
 * behind it is dimmed.
 */
package app.live.dialog

import app.click.DispatchClickListener
import app.click.ViewClickListener
import app.databinding.BaseClarityBinding
import com.common.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.live.R

@AndroidEntryPoint
class PreLiveSettingDialog :
    LiveBaseFragment<BaseClarityBinding, BaseViewModel>() {

    override fun getChildLayoutId(): Int {
        return R.layout.dialog_pre_live_setting
    }

    override fun getBackgroundResId(): Int {
        return R.drawable.shape_dialog_more
    }

    override fun initView() {
        super.initView()

        childBinding.flIntroduce.setOnClickListener(ViewClickListener(this))
        childBinding.flClarity.setOnClickListener(DispatchClickListener(this))
    }

    override fun getDimAmount(): Float {
        return 0f
    }
}
