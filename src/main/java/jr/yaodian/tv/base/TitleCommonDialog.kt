/*
 * Prompt dialog built on CommonDialog. It shows the given title, empty by default, as its content
 * text and closes itself when confirm is tapped.
 */
package jr.yaodian.tv.base

import com.telbevex.common.base.BaseViewModel
import jr.yaodian.tv.R
import jr.yaodian.tv.databinding.DialogCommonTitleBinding

/**
 * 提示弹窗
 */
class TitleCommonDialog(private val title: String = "") :
    CommonDialog<DialogCommonTitleBinding, BaseViewModel>() {

    override fun initView() {
        super.initView()

        childBinding.tvContent.text = title

        childBinding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }

    override fun initChildLayoutId() = R.layout.dialog_common_title
}
