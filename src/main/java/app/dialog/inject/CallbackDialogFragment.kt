package app.dialog.inject

import app.databinding2.ActionTextsBinding
import app.dialog.DialogClickListener
import app.ui.TaggedClickListener
import com.common.base.BaseViewModel
import com.common.base.CommonDialog
import jr.yaodian.tv.R

/**
 * The confirm dialog of the task lists (delete or close a published task, delete a joined one, a
 * return visit): cancel closes it; confirm hands the click to clickCallback, whose action closes
 * the dialog when the request has gone through.
 */
class CallbackDialogFragment : CommonDialog<ActionTextsBinding, BaseViewModel>() {

    override fun getChildLayoutId(): Int = R.layout.dialog_delete_task

    override fun initView() {
        super.initView()
        childBinding.leftText.setOnClickListener(DialogClickListener(this))
        childBinding.rightText.setOnClickListener(TaggedClickListener(this))
    }

    /** The form ListenerDispatcher uses. */
    fun setCallback(callback: (Int, Any?) -> Boolean) {
        clickCallback = callback
    }

    /** The form MultiCallback uses: a confirm that needs neither the id nor a value. */
    fun setOnConfirmListener(listener: () -> Unit) {
        clickCallback = { _, _ ->
            listener()
            true
        }
    }
}
