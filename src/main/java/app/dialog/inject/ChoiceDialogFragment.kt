package app.dialog.inject

import app.databinding2.GuidelineBinding
import app.dialogs.DialogClickListener
import com.common.base.BaseViewModel
import com.common.base.CommonDialog
import jr.yaodian.tv.R

/** The identity choice: a tap hands the clicked view's id to clickCallback and closes the dialog. */
class ChoiceDialogFragment : CommonDialog<GuidelineBinding, BaseViewModel>() {

    override fun getChildLayoutId(): Int = R.layout.dialog_choose_identity

    override fun initView() {
        super.initView()
        childBinding.root.setOnClickListener(DialogClickListener(this))
    }

    companion object {
        const val initFlag = 0
    }
}
