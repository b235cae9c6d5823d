/*
 * Hilt-injected confirmation dialog with a cancel and a confirm button. Each button is routed to a
 * different listener class that receives this dialog, and the screen behind is dimmed by half.
 */
package app.live.dialog

import app.databinding.ButtonPairBindingBase
import app.list.ClickListener
import com.common.base.BaseViewModel
import com.luck.picture.lib.adapter.ActionClickListener
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.live.R

@AndroidEntryPoint
class ConfirmBlackDialog : InjectedDialogBase<ButtonPairBindingBase, BaseViewModel>() {
    override fun getChildLayoutId(): Int {
        return R.layout.dialog_live_confrim_black
    }

    override fun initView() {
        super.initView()
        childBinding.cancelButton.setOnClickListener(ClickListener(this))
        childBinding.confirmButton.setOnClickListener(ActionClickListener(this))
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
