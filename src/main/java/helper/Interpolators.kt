package helper

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator

/**
 * Interpolators shared by the live-room animations. DEFAULT is the one ValueAnimator uses when none
 * is set.
 */
object Interpolators {
    @JvmField
    val DEFAULT: Interpolator = AccelerateDecelerateInterpolator()
}
