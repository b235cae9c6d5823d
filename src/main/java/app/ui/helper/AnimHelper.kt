/*
 * Builds linear ObjectAnimators for a view without starting them; the caller adds listeners and
 * starts them. Each call returns a new animator.
 */
package app.ui.helper

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

object AnimHelper {

    /**
     * Five offsets, symmetric around zero and ordered from -30 to 30.
     */
    val SHAKE_OFFSETS = floatArrayOf(-30f, -20f, 0f, 20f, 30f)

    /**
     * 透明度动画
     */
    fun animateAlpha(
        target: View,
        fromAlpha: Float,
        toAlpha: Float,
        duration: Long,
        startDelay: Long
    ): ObjectAnimator {
        // Animates the view's alpha property by name, where 0 is transparent and 1 is opaque.
        val alphaAnimator = ObjectAnimator.ofFloat(target, "alpha", fromAlpha, toAlpha)
        alphaAnimator.interpolator = LinearInterpolator()
        alphaAnimator.startDelay = startDelay
        alphaAnimator.duration = duration
        return alphaAnimator
    }

    /**
     * 属性动画
     */
    fun animateProperty(
        target: View,
        property: String,
        from: Float,
        to: Float,
        duration: Long,
        startDelay: Long
    ): ObjectAnimator {
        // property must name a float property of the view, such as translationX, and is looked up
        // by name when the animator runs.
        val animator = ObjectAnimator.ofFloat(target, property, from, to)
        animator.interpolator = LinearInterpolator()
        animator.startDelay = startDelay
        animator.duration = duration
        return animator
    }
}
