/*
 * Centered tip dialog. Its only control wired here is tvConfirm, which is handed to a
 * SharedClickListener bound to this dialog; other views in the layout get no listener in this
 * class.
 */
package app.live.dialog

import base.SharedClickListener
import app.databinding.ConfirmBindingBase
import com.common.base.BaseViewModel
import jr.yaodian.live.R

class CloseTipDialog : BaseBindingDialog<ConfirmBindingBase, BaseViewModel>() {
    override fun getChildLayoutId(): Int {
        return R.layout.dialog_live_close_tip
    }

    override fun initView() {
        super.initView()

        childBinding.tvConfirm.setOnClickListener(SharedClickListener(this))
    }
}
