/*
 * Bottom exit prompt for dialog_release_video_close with three choices. cancelText, backEditText
 * and exitText each get a different click-listener class, and each listener is built with this
 * dialog.
 */
package app.dialog2

import base.SharedClickListener
import app.click.CommonBottomDialog
import app.databinding3.ExitConfirmBinding
import com.common.base.BaseViewModel
import com.luck.picture.lib.adapter.ActionClickListener
import app.list.ClickListener
import jr.yaodian.shortvideo.R

class ReleaseVideoCloseDialog : CommonBottomDialog<ExitConfirmBinding, BaseViewModel>() {

    override fun getChildLayoutId(): Int {
        return R.layout.dialog_release_video_close
    }

    override fun initView() {
        super.initView()
        childBinding.cancelText.setOnClickListener(SharedClickListener(this))
        childBinding.backEditText.setOnClickListener(ClickListener(this))
        childBinding.exitText.setOnClickListener(ActionClickListener(this))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
