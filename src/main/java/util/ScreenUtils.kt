/*
 * Converts dp to pixels and reports screen and status-bar sizes through @JvmStatic functions that
 * Java calls as static methods. The two dp2px overloads compute from the display density here; the
 * rest end in DeviceUtils.
 */
package util

import android.content.Context
import app.ui2.DeviceUtils
import kotlin.math.roundToInt

/**
 * Screen sizes and dp conversion for views and dialogs; the sizes come from DeviceUtils.
 */
object ScreenUtils {

    /**
     * For example, 10dp at density 2.75 is 27.5, which roundToInt makes 28.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = dp2px(context, dp.toFloat())

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = DeviceUtils.dpToPx(context, dp)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = DeviceUtils.getScreenWidth(context)

    @JvmStatic
    fun getScreenHeight(context: Context): Int = DeviceUtils.getScreenHeight(context)

    /**
     * screenWidth and screenHeight are aliases of the get functions above.
     */
    @JvmStatic
    fun screenWidth(context: Context): Int = getScreenWidth(context)

    @JvmStatic
    fun screenHeight(context: Context): Int = getScreenHeight(context)

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = DeviceUtils.getStatusBarHeight(context)
}
