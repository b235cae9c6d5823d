/*
 * Base for dialogs placed at the bottom of the screen: it sets the window height, a 0.3 dim behind
 * the dialog, bottom gravity, the BottomDialog style and background, and makes the close view
 * dismiss it.
 */
package app.click

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.base.common.R
import com.common.base.BaseViewModel
import com.common.base.CommonDialog

/**
 * 描述        : 底部弹框封装
 */
abstract class CommonBottomDialog<V : ViewDataBinding, VM : BaseViewModel> : CommonDialog<V, VM>() {
    override fun setDialogWindow(dialog: Dialog) {
        // Without a window, no settings are applied.
        dialog.window?.apply {
            val lp = attributes
            lp.height = dialogWindowHeight(dialog)
            lp.dimAmount = getDimAmount()
            // OR keeps the existing flags; without FLAG_DIM_BEHIND the dimAmount would not darken
            // what lies behind.
            lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            // The edited params are assigned back so the window applies them.
            attributes = lp
            setGravity(getDialogGravity())
        }
    }

    override fun getBackgroundResId(): Int = R.drawable.shape_common_bottom_dialog_bg

    override fun initView() {
        super.initView()
        // Closing allows state loss, so a close after the host saved its state does not throw.
        binding.closeView.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun getDimAmount(): Float = 0.3f

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is STYLE_NORMAL, so only the theme changes; setting it in onCreate puts it in
        // place before the dialog is built.
        setStyle(0, R.style.BottomDialog)
    }

}
