package interpolator

import android.animation.TimeInterpolator
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * The interpolator an animator has when none is set, for the places that set it explicitly.
 */
object InterpolatorHelper {
    @JvmField
    val DEFAULT: TimeInterpolator = AccelerateDecelerateInterpolator()
}
