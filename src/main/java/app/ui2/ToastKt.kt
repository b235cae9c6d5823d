/*
 * Shows toasts from a resource id or a string, using the application context and a short duration
 * by default; any exception while building or showing the toast is caught and only printed.
 */
package app.ui2

import android.content.Context
import android.widget.Toast

import androidx.annotation.StringRes

import com.common.base.BaseApplication

fun showToastRes(
    @StringRes id: Int,
    context: Context = BaseApplication.instance,
    duration: Int = Toast.LENGTH_SHORT
) {
    try {
        Toast.makeText(context, context.getString(id), duration).show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun String.showToast(context: Context = BaseApplication.instance, duration: Int = Toast.LENGTH_SHORT) {
    try {
        Toast.makeText(context, this, duration).show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
