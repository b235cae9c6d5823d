/*
 * Bottom confirmation dialog for dialog_release_image_close. cancelView and outView each get a
 * listener of a different class, built with this dialog, and the base dim is kept.
 */
package app.dialog2

import app.click.CommonBottomDialog
import app.click.ViewClickListener
import com.common.base.BaseViewModel
import com.luck.picture.lib.adapter.ActionClickListener
import jr.yaodian.shortvideo.R
import app.databinding3.AbstractDeleteDialogBinding

class ReleaseImageCloseDialog : CommonBottomDialog<AbstractDeleteDialogBinding, BaseViewModel>() {

    override fun getChildLayoutId(): Int {
        return R.layout.dialog_release_image_close
    }

    override fun initView() {
        super.initView()
        childBinding.cancelView.setOnClickListener(ActionClickListener(this))
        childBinding.outView.setOnClickListener(ViewClickListener(this))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
