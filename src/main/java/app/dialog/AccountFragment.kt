package app.dialog

import jr.yaodian.tv.R
import app.databinding2.ToolbarTextBinding
import app.ui.TaggedClickListener
import com.common.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountFragment : HiltMessageDialog<ToolbarTextBinding, BaseViewModel>() {


    /**
     * dialog_logout binds through ToolbarTextBinding; layout and binding type must stay paired for
     * childBinding to match.
     */
    override fun getChildLayoutId(): Int {
        return R.layout.dialog_logout
    }

    override fun initView() {
        super.initView()
        childBinding.textView.setOnClickListener(TaggedClickListener(this))
    }
}
