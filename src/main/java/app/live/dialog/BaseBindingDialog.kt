/*
 * Shared base for the centered live dialogs. It supplies one background, sizes the window to the
 * screen width less a fixed margin on each side, and turns dimming off in both the window
 * attributes and getDimAmount.
 */
package app.live.dialog

import android.app.Dialog
import androidx.databinding.ViewDataBinding
import app.ui2.DeviceUtils
import com.common.base.BaseViewModel
import com.common.base.CommonDialog
import jr.yaodian.live.R

abstract class BaseBindingDialog<V : ViewDataBinding, VM : BaseViewModel> :
    CommonDialog<V, VM>() {

    override fun getBackgroundResId(): Int {
        return R.drawable.shape_live_common_dialog
    }

    override fun setDialogWindow(dialog: Dialog) {
        val attributes = dialog.window?.attributes
        // Example: on a 1080px screen where dp_52 resolves to 156px, the width is 1080 - 312 =
        // 768px. With a null window every step here does nothing.
        attributes?.width =
            DeviceUtils.getScreenWidth(dialog.context) - resources.getDimensionPixelOffset(R.dimen.dp_52) * 2
        attributes?.dimAmount = 0.0f
        dialog.window?.attributes = attributes
    }

    override fun getDimAmount(): Float {
        return 0f
    }
}
