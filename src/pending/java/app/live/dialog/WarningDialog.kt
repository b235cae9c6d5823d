package app.live.dialog

import app.databinding.BaseTextTripleBinding
import com.common.base.BaseViewModel
import com.luck.picture.lib.i_2
import jr.yaodian.live.R
import jr.yaodian.repository.model.im.LiveWarningMessage

class WarningDialog : BaseBindingDialog<BaseTextTripleBinding, BaseViewModel>() {
    override fun getChildLayoutId(): Int {
        return R.layout.dialog_live_warning
    }

    override fun initView() {
        super.initView()
        // Null when the argument is absent; both texts then show empty and the listener receives
        // null.
        val warn = arguments?.getParcelable<LiveWarningMessage>("live_warning_message")
        childBinding.subtitleView.text = warn?.reason
        childBinding.actionView.text = warn?.content
        childBinding.titleView.setOnClickListener(i_2(warn, this))
    }
}
