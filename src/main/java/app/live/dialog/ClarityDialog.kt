/*
 * Bottom sheet showing clarity choices. Each time its views are set up, it marks tvHd selected and
 * tvSd unselected, so the selection starts on tvHd whatever was picked before.
 */
package app.live.dialog

import app.click.CommonBottomDialog
import app.databinding.QualityBindingBase
import com.common.base.BaseViewModel
import jr.yaodian.live.R

class ClarityDialog : CommonBottomDialog<QualityBindingBase, BaseViewModel>() {
    override fun getChildLayoutId(): Int {
        return R.layout.dialog_live_clarity
    }

    override fun getBackgroundResId(): Int {
        return R.drawable.shape_dialog_clarity
    }

    override fun initView() {
        super.initView()
        childBinding.tvHd.isSelected = true
        childBinding.tvSd.isSelected = false
    }

    override fun getDimAmount(): Float {
        return 0f
    }
}
