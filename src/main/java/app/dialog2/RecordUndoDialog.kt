/*
 * Common dialog for the dialog_record_undo layout. start and end each get a different
 * click-listener class built with this dialog.
 */
package app.dialog2

import app.click.DispatchClickListener
import app.click.ViewClickListener
import app.databinding3.TwoTextBinding
import com.common.base.BaseViewModel
import com.common.base.CommonDialog
import jr.yaodian.shortvideo.R

class RecordUndoDialog : CommonDialog<TwoTextBinding, BaseViewModel>() {
    var callback: (() -> Unit)? = null

    override fun getChildLayoutId(): Int {
        return R.layout.dialog_record_undo
    }

    override fun initView() {
        super.initView()
        childBinding.start.setOnClickListener(ViewClickListener(this))
        childBinding.end.setOnClickListener(DispatchClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the callback after super drops the caller's lambda together with the view, so
        // it must be set again if the view is recreated.
        callback = null
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
