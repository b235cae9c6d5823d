package app.ui2

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils

object ViewUtils {
    /** A tap on a form's empty space closes the soft keyboard. */
    @JvmStatic
    fun handleClick(view: View) {
        KeyboardUtils.hideSoftInput(view)
    }
}
