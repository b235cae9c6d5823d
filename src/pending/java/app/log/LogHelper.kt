/*
 * Logging entry point used by LogBuilder.flush. Its one method checks that the tag and message are
 * non-empty and then discards the result, so it has no visible effect for any input.
 */
package app.log

import android.text.TextUtils
import kotlin.jvm.JvmStatic
import ui.listeners.FocusChangeListener
import ui.listeners.InputPanelListener
import ui.listeners.KeyboardChangeListener
import ui.listeners.ViewClickListener

object LogHelper : FocusChangeListener, KeyboardChangeListener, InputPanelListener, ViewClickListener {

    // log output is disabled; only the input checks remain
    @JvmStatic
    fun log(methodName: String, message: String) {
        if (!TextUtils.isEmpty(methodName)) {
            TextUtils.isEmpty(message)
        }
    }
}
