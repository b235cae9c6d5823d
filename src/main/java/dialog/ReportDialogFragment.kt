package dialog

import app.databinding2.DialogCancellationBinding
import com.common.base.BaseViewModel
import com.common.base.CommonDialog
import jr.yaodian.tv.R

/**
 * The notice another user's space shows when that account has been deleted: its button hands the
 * click to the confirm listener and closes the notice.
 */
class ReportDialogFragment : CommonDialog<DialogCancellationBinding, BaseViewModel>() {

    override fun getChildLayoutId(): Int = R.layout.dialog_cancellation

    fun setOnConfirmListener(listener: (Int, Any?) -> Boolean) {
        clickCallback = listener
    }

    override fun initView() {
        super.initView()
        isCancelable = false
        childBinding.textView.setOnClickListener {
            clickCallback?.invoke(it.id, Unit)
            dismissAllowingStateLoss()
        }
    }
}
