/*
 * Common dialog for dialog_release_video_no_rural. Its two texts, firstText and secondText, are
 * wired to ViewClickListener and DispatchClickListener, each built with this dialog.
 */
package app.dialog2

import app.click.DispatchClickListener
import app.click.ViewClickListener
import app.databinding3.TextPairBinding
import com.common.base.BaseViewModel
import com.common.base.CommonDialog
import jr.yaodian.shortvideo.R

class ReleaseVideoNoRuralDialog : CommonDialog<TextPairBinding, BaseViewModel>() {

    override fun getChildLayoutId(): Int {
        return R.layout.dialog_release_video_no_rural
    }

    override fun initView() {
        super.initView()
        childBinding.firstText.setOnClickListener(ViewClickListener(this))
        childBinding.secondText.setOnClickListener(DispatchClickListener(this))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
