/*
 * A bottom sheet that fills its child area with dialog_banned and uses only the plain
 * BaseViewModel.
 */
package app.dialog.inject

import app.click.CommonBottomDialog
import app.databinding2.DialogBannedBinding
import app.dialog.ViewClickDispatcher
import com.common.base.BaseViewModel
import jr.yaodian.tv.R

/** A notice sheet that a tap closes. */
class BannedNoticeDialogFragment : CommonBottomDialog<DialogBannedBinding, BaseViewModel>() {

    override fun getChildLayoutId(): Int = R.layout.dialog_banned

    override fun initView() {
        super.initView()
        // The listener sits on the root rather than on a button, so any tap on the sheet reaches
        // it.
        childBinding.root.setOnClickListener(ViewClickDispatcher(this))
    }

    companion object {
        const val dialogCode = 0
    }
}
