/*
 * Centered permission prompt. cancelView goes to ClickListener and confirmView to
 * ActionClickListener, so two different listener classes handle the buttons, each given this
 * dialog.
 */
package app.live.dialog

import app.databinding.DialogBaseBinding
import app.list.ClickListener
import com.common.base.BaseViewModel
import com.luck.picture.lib.adapter.ActionClickListener
import jr.yaodian.live.R

class PermissionDialog : BaseBindingDialog<DialogBaseBinding, BaseViewModel>() {
    override fun getChildLayoutId(): Int {
        return R.layout.dialog_live_permission
    }

    override fun initView() {
        super.initView()

        childBinding.cancelView.setOnClickListener(ClickListener(this))
        childBinding.confirmView.setOnClickListener(ActionClickListener(this))
    }
}
