/*
 * A centred dialog showing dialog_close_task, with nameText as its only wired control, whose taps
 * go to a DialogClickListener built on this dialog.
 */
package app.dialog.inject

import app.databinding2.AbstractTwoTextBinding
import app.dialogs.DialogClickListener
import com.common.base.BaseViewModel
import com.common.base.CommonDialog
import jr.yaodian.tv.R

/** A notice whose button closes the screen behind it. */
class CloseDialogFragment : CommonDialog<AbstractTwoTextBinding, BaseViewModel>() {

    override fun getChildLayoutId(): Int = R.layout.dialog_close_task

    override fun initView() {
        super.initView()
        // Back presses and outside taps no longer dismiss it, which leaves nameText as the way
        // out.
        isCancelable = false
        childBinding.nameText.setOnClickListener(DialogClickListener(this))
    }

    companion object {
        const val initFlag = 0
    }
}
