package app.dialog.inject

import app.databinding2.DialogEditNameBinding
import app.dialogs.DialogClickListener
import com.common.base.BaseViewModel
import com.common.base.CommonDialog
import jr.yaodian.tv.R

/** Asks before a new nickname is saved: confirm hands the click to clickCallback and closes the dialog; cancel only closes it. */
class NameConfirmDialogFragment : CommonDialog<DialogEditNameBinding, BaseViewModel>() {

    override fun getChildLayoutId(): Int = R.layout.dialog_edit_name

    override fun initView() {
        super.initView()
        childBinding.tvConfirm.setOnClickListener(DialogClickListener(this))
        childBinding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        const val initFlag = 0
    }
}
