package app.util

import android.content.res.Resources

/**
 * Screen adaptation: scales the display metrics so that the screen is as many dp wide (or high)
 * as the design it was drawn for.
 */
object DensityUtils {
    fun adapt(resources: Resources, designSize: Float, isBaseOnWidth: Boolean) {
        val metrics = resources.displayMetrics
        val screenSize = if (isBaseOnWidth) metrics.widthPixels else metrics.heightPixels
        if (screenSize <= 0 || designSize <= 0f) return
        val density = screenSize / designSize
        // Text keeps the user's font scale.
        val fontScale = metrics.scaledDensity / metrics.density
        metrics.density = density
        metrics.scaledDensity = density * fontScale
        metrics.densityDpi = (density * 160).toInt()
    }
}
