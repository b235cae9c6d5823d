package app.dialog2

import android.graphics.drawable.ColorDrawable
import android.widget.LinearLayout
import app.ui2.DeviceUtils

/**
 * ColorDrawable that reports a 14 dp intrinsic width, converted through the given LinearLayout's
 * context.
 */
class SpacingDrawable(private val layout: LinearLayout) : ColorDrawable() {
    override fun getIntrinsicWidth(): Int {
        return DeviceUtils.dpToPx(layout.context, 14)
    }
}
