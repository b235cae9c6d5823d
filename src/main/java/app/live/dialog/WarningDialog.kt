package app.live.dialog

import app.databinding.BaseTextTripleBinding
import com.common.base.BaseViewModel
import jr.yaodian.live.R
import jr.yaodian.repository.model.im.LiveWarningMessage

class WarningDialog : BaseBindingDialog<BaseTextTripleBinding, BaseViewModel>() {
    override fun getChildLayoutId(): Int {
        return R.layout.dialog_live_warning
    }

    override fun initView() {
        super.initView()
        // Null when the argument is absent; both texts then show empty.
        val warn = arguments?.getParcelable<LiveWarningMessage>("live_warning_message")
        childBinding.subtitleView.text = warn?.reason
        childBinding.actionView.text = warn?.content
        // The click acknowledges the warning and closes the dialog.
        childBinding.titleView.setOnClickListener { dismissAllowingStateLoss() }
    }
}
