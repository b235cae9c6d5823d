/*
 * Offers a new version to the user: cancel only closes the dialog, while confirm closes it and
 * then shows an UpdateProgressDialog on the same parent fragment manager, tagged with that
 * dialog's own class name.
 */
package jr.yaodian.tv.ui.login.dialog

import com.telbevex.common.base.BaseViewModel
import jr.yaodian.tv.R
import jr.yaodian.tv.base.CommonDialog
import jr.yaodian.tv.databinding.DialogCheckedNewVersionBinding

class NewVersionDialog : CommonDialog<DialogCheckedNewVersionBinding, BaseViewModel>() {
    override fun initChildLayoutId(): Int = R.layout.dialog_checked_new_version

    override fun initView() {
        super.initView()
        with(childBinding) {
            tvCancel.setOnClickListener { dismiss() }
            tvConfirm.setOnClickListener {
                dismiss()
                UpdateProgressDialog().apply {
                    show(
                        this@NewVersionDialog.parentFragmentManager,
                        this.javaClass.simpleName
                    )
                }
            }
        }
    }
}
