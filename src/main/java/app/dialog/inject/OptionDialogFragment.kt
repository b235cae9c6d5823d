package app.dialog.inject

import app.databinding2.AbstractSingleTextBinding
import app.ui.TaggedClickListener
import com.common.base.BaseViewModel
import com.common.base.CommonDialog
import jr.yaodian.tv.R

/** A one-option notice: the tap hands the clicked view's id to callback and closes the dialog. */
class OptionDialogFragment : CommonDialog<AbstractSingleTextBinding, BaseViewModel>() {

    @JvmField
    var callback: ((Int, Any?) -> Boolean)? = null

    override fun getChildLayoutId(): Int = R.layout.dialog_token_failure

    override fun initView() {
        super.initView()
        childBinding.textView.setOnClickListener(TaggedClickListener(this))
    }
}
