/*
 * Shows a bottom-anchored comments dialog that closes on back or on an outside touch, and is sized
 * to leave a fixed gap above it. onCreate applies the BottomDialog style, and initDialogAttributes
 * then sets the window's height and gravity.
 */
package jr.yaodian.tv.ui.video.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import com.telbevex.common.base.BaseDialogFragment
import com.telbevex.common.base.BaseViewModel
import com.telbevex.common.extension.getScreenHeight
import jr.yaodian.tv.R
import jr.yaodian.tv.databinding.DialogVideoCommentsBinding

class VideoCommentsDialog :
    BaseDialogFragment<DialogVideoCommentsBinding, BaseViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomDialog)


    }

    override fun initDialogAttributes(dialog: Dialog) {
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val lp = dialog.window?.attributes
        // Example: on a 2000 px tall screen, with dp_235 resolving to 470 px, the sheet is 1530 px
        // tall. If the dialog has no window, the null-safe calls skip the sizing.
        lp?.height =
            dialog.context.getScreenHeight() - dialog.context.resources.getDimensionPixelOffset(R.dimen.dp_235)
        // The changed attributes are written back so that the window applies the new height.
        dialog.window?.attributes = lp
        dialog.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        super.initView()
    }

    override fun initContentView(): Int {
        return R.layout.dialog_video_comments
    }

}
