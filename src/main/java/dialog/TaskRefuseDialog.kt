/*
 * Bottom refusal sheet laid out from dialog_task_refuse. Its cancel button uses
 * ActionClickListener and its confirm button uses ViewClickListener, both constructed with this
 * dialog.
 */
package dialog

import binding.DialogTaskRefuseBinding
import app.click.CommonBottomDialog
import app.click.ViewClickListener
import com.common.base.BaseViewModel
import com.luck.picture.lib.adapter.ActionClickListener
import jr.yaodian.message.R

class TaskRefuseDialog : CommonBottomDialog<DialogTaskRefuseBinding, BaseViewModel>() {


    override fun getChildLayoutId(): Int = R.layout.dialog_task_refuse

    override fun initView() {
        super.initView()
        childBinding.apply {
            tvCancel.setOnClickListener(ActionClickListener(this@TaskRefuseDialog))
            tvConfirm.setOnClickListener(ViewClickListener(this@TaskRefuseDialog))
        }

    }

}
