/*
 * Centered tip dialog with a cancel and a confirm button. Cancel is handed to SharedClickListener
 * and confirm to ClickListener, each holding this dialog, and the window keeps BaseBindingDialog's
 * width and no-dim setup.
 */
package app.live.dialog

import base.SharedClickListener
import app.databinding.DialogLiveEndTipBinding
import app.list.ClickListener
import com.common.base.BaseViewModel
import jr.yaodian.live.R

class EndTipDialog : BaseBindingDialog<DialogLiveEndTipBinding, BaseViewModel>() {
    override fun getChildLayoutId(): Int {
        return R.layout.dialog_live_end_tip
    }

    override fun initView() {
        super.initView()
        childBinding.cancel.setOnClickListener(SharedClickListener(this))
        childBinding.confirm.setOnClickListener(ClickListener(this))
    }
}
