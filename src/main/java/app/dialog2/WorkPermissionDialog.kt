/*
 * Bottom dialog for dialog_work_permission. Its close icon, open layout and self text each get a
 * different listener class built with this dialog.
 */
package app.dialog2

import base.SharedClickListener
import app.click.CommonBottomDialog
import app.click.DispatchClickListener
import app.databinding3.TitleOpenBinding
import app.list.ClickListener
import com.common.base.BaseViewModel
import jr.yaodian.shortvideo.R

class WorkPermissionDialog : CommonBottomDialog<TitleOpenBinding, BaseViewModel>() {

    override fun getChildLayoutId(): Int {
        return R.layout.dialog_work_permission
    }

    override fun initView() {
        super.initView()
        childBinding.closeIcon.setOnClickListener(DispatchClickListener(this))
        childBinding.openLayout.setOnClickListener(SharedClickListener(this))
        childBinding.selfText.setOnClickListener(ClickListener(this))
    }

    /**
     * 0.3 is the strongest dim that any dialog here overrides to.
     */
    override fun getDimAmount(): Float {
        return 0.3f
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
