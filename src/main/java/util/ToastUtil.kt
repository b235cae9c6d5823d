package util

import androidx.annotation.StringRes
import app.ui2.showToast

/**
 * Short toasts on the application context, for code outside a screen.
 */
object ToastUtil {

    @JvmStatic
    fun showToast(text: String) = text.showToast()

    @JvmStatic
    fun showToastRes(@StringRes id: Int) = app.ui2.showToastRes(id)
}
