/*
 * Tells the user a rural was joined and lets them confirm or cancel, and confirm posts event 5
 * before dismissing. Its text is filled in initData from the current user info, not in initView.
 */
package jr.yaodian.tv.ui.rural.dialog

import com.telbevex.common.base.BaseViewModel
import com.telbevex.common.event.sendMessage
import jr.yaodian.tv.R
import jr.yaodian.tv.base.CommonDialog
import jr.yaodian.tv.databinding.DialogAddRuralSuccessBinding
import jr.yaodian.tv.extension.UserInfoManager

class AddRuralTipDialog(val ruralName: String) :
    CommonDialog<DialogAddRuralSuccessBinding, BaseViewModel>() {
    override fun initView() {
        super.initView()
        childBinding.tvCancel.setOnClickListener { dismiss() }

        childBinding.tvConfirm.setOnClickListener {
            sendMessage(5)
            dismiss()
        }
    }

    override fun initData() {
        super.initData()

        UserInfoManager.getUserInfo()?.run {

            // Inside run, this.ruralName is the user info's field, while the qualified ruralName
            // is the dialog's constructor argument, and they fill the format string in that order.
            childBinding.tvTitle.text =
                String.format(
                    getString(R.string.txt_dialog_add_rural_success),
                    this.ruralName,
                    this@AddRuralTipDialog.ruralName
                )

            val buffer = StringBuffer().apply {
                append(getString(R.string.txt_dialog_add_rural_success_tips1))
                // A non-null count is required, and only a positive one adds the second tip.
                if (changeRuralCount!! > 0)
                    append(getString(R.string.txt_dialog_add_rural_success_tips2, changeRuralCount))
            }

            childBinding.tvRuralCount.text = buffer

        }
    }

    override fun initChildLayoutId(): Int = R.layout.dialog_add_rural_success
}
