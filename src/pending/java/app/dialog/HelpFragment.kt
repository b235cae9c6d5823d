package app.dialog

import app.databinding2.TitleContentBinding
import app.dialogs.DialogClickListener
import jr.yaodian.tv.R
import app.click.CommonBottomDialog
import com.common.base.BaseViewModel

class HelpFragment : CommonBottomDialog<TitleContentBinding, BaseViewModel>() {

    override fun getChildLayoutId(): Int {
        return R.layout.dialog_release_out
    }

    /**
     * The title and content views each get their own handler, and both are given this dialog.
     */
    override fun initView() {
        super.initView()
        val binding = this.childBinding
        binding.titleView.setOnClickListener(DialogClickListener(this))
        binding.contentView.setOnClickListener(ViewClickDispatcher(this))
    }
}
