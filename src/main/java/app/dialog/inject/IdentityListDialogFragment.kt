package app.dialog.inject

import app.click.CommonBottomDialog
import app.databinding2.ToolbarTextBinding
import app.dialog.ViewClickDispatcher
import app.hilt.tab.ClickDispatcher
import com.common.base.BaseViewModel
import jr.yaodian.tv.R

/** A sheet whose entry opens its H5 page (ViewClickDispatcher); a tap outside the entry closes it. */
class IdentityListDialogFragment : CommonBottomDialog<ToolbarTextBinding, BaseViewModel>() {

    override fun getChildLayoutId(): Int = R.layout.dialog_logout

    override fun initView() {
        super.initView()
        childBinding.textView.setOnClickListener(ViewClickDispatcher(this))
        childBinding.root.setOnClickListener(ClickDispatcher(this))
    }

    companion object {
        const val dialogCode = 0
    }
}
