/*
 * Hilt-injected confirm dialog on ConfirmFollowDialogBase. okButton goes to a ViewClickListener
 * and cancelButton to a DispatchClickListener, both given this dialog, over a half-dimmed
 * background.
 */
package app.live.dialog

import app.click.DispatchClickListener
import app.click.ViewClickListener
import app.databinding.TextPairBindingBase
import com.common.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.live.R

@AndroidEntryPoint
class ConfirmFollowDialog : ConfirmFollowDialogBase<TextPairBindingBase, BaseViewModel>() {
    override fun getChildLayoutId(): Int {
        return R.layout.dialog_live_confrim_follow
    }

    override fun initView() {
        super.initView()
        childBinding.okButton.setOnClickListener(ViewClickListener(this))
        childBinding.cancelButton.setOnClickListener(DispatchClickListener(this))
    }

    override fun getBackgroundResId(): Int {
        // This returns -1 instead of a drawable resource id, unlike the dialogs that name a
        // background shape.
        return -1
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }
}
