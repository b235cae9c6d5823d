/*
 * Bottom confirmation sheet. Its cancel button is handled by SharedClickListener and its confirm
 * button by ClickListener, each built with this dialog, and it uses no view model state.
 */
package dialog

import binding.DialogTaskConfirmBinding
import base.SharedClickListener
import app.click.CommonBottomDialog
import com.common.base.BaseViewModel
import jr.yaodian.message.R
import app.list.ClickListener

class TaskConfirmDialog : CommonBottomDialog<DialogTaskConfirmBinding, BaseViewModel>() {


    override fun getChildLayoutId(): Int = R.layout.dialog_task_confirm

    override fun initView() {
        super.initView()
        childBinding.apply {
            tvCancel.setOnClickListener(SharedClickListener(this@TaskConfirmDialog))
            tvConfirm.setOnClickListener(ClickListener(this@TaskConfirmDialog))
        }

    }

}
