/*
 * Common dialog for dialog_release_one. Its only wired view is tvContent, whose clicks go to a
 * DispatchClickListener built with this dialog.
 */
package app.dialog2

import app.click.DispatchClickListener
import app.databinding3.DialogReleaseOneBinding
import com.common.base.BaseViewModel
import com.common.base.CommonDialog
import jr.yaodian.shortvideo.R

class ReleaseOneDialog : CommonDialog<DialogReleaseOneBinding, BaseViewModel>() {

    override fun getChildLayoutId(): Int {
        return R.layout.dialog_release_one
    }

    override fun initView() {
        super.initView()
        childBinding.tvContent.setOnClickListener(DispatchClickListener(this))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
