/*
 * Shows a confirmation dialog for an address, in one of two modes chosen by isRuralDetail. Confirm
 * either posts event 6 or hands the dialog to the listener set through setClick, and in both cases
 * it then dismisses. The other button only dismisses. Outside detail mode the dialog also shows a
 * tip built from the current user info.
 */
package jr.yaodian.tv.ui.rural.dialog

import com.telbevex.common.base.BaseViewModel
import com.telbevex.common.event.sendMessage
import jr.yaodian.tv.R
import jr.yaodian.tv.base.CommonDialog
import jr.yaodian.tv.databinding.DialogAddRuralBinding
import jr.yaodian.tv.extension.UserInfoManager

class AddRuralDialog(private val address: String, private val isRuralDetail: Boolean = false) :
    CommonDialog<DialogAddRuralBinding, BaseViewModel>() {

    interface OnConfirmListener {
        fun onClick(addRuralDialog: AddRuralDialog)
    }

    /**
     * Must be set through setClick before confirm is tapped outside detail mode, because reading
     * it while unset throws.
     */
    lateinit var onConfirmListener: OnConfirmListener

    override fun initView() {
        super.initView()
        childBinding.tvChooseAgain.setOnClickListener {
            dismiss()
        }

        childBinding.tvConfirm.setOnClickListener {
            if (isRuralDetail) {
                sendMessage(6)
            } else {
                onConfirmListener.onClick(this)
            }
            dismiss()
        }

        childBinding.tvRuralName.text = address

        if (isRuralDetail) {
            childBinding.tvChooseAgain.setText(R.string.txt_dialog_cancel)
        }

        // With no user info, the count text keeps its layout default. changeRuralCount must be
        // non-null here, or the !! throws.
        UserInfoManager.getUserInfo()?.run {
            val buffer = StringBuffer().apply {
                append(getString(R.string.txt_dialog_add_rural_success_tips1))

                // The second tip is appended only for a positive count: a count of 0 leaves just
                // the first tip, while 2 adds the second tip formatted with 2.
                if (changeRuralCount!! > 0) {
                    append(
                        getString(
                            R.string.txt_dialog_add_rural_success_tips2,
                            changeRuralCount
                        )
                    )
                }
            }

            if (!isRuralDetail) {
                childBinding.tvRuralCount.text = buffer
            }
        }
    }


    fun setClick(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    override fun initChildLayoutId(): Int = R.layout.dialog_add_rural

}
