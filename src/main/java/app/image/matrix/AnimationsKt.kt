/*
 * Builds property animations for views: the two factories return linear animators that are not
 * started, while the slide-in and pulse helpers set up and start an AnimatorSet themselves and
 * return it so callers can cancel it or attach listeners.
 */
package app.image.matrix

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

 /**
  * startDelay and duration are already set here, so the caller only needs to call start().
  */
 fun fadeAnimator(
    view: View, from: Float, to: Float,
    duration: Long, delay: Long,
): ObjectAnimator = ObjectAnimator.ofFloat(view, "alpha", from, to).apply {
    interpolator = LinearInterpolator()
    startDelay = delay
    setDuration(duration)
}

 fun propertyAnimator(
    view: View, propertyName: String, from: Float, to: Float, duration: Long, delay: Long,
): ObjectAnimator = ObjectAnimator.ofFloat(view, propertyName, from, to).apply {
    interpolator = LinearInterpolator()
    startDelay = delay
    setDuration(duration)
}


/**
 * Fades in and slides from -dist to 0 together over 200 ms, starting at once; a positive dist
 * brings the view in from above.
 */
fun slideInFade(view: View, dist: Float): AnimatorSet {
    val fade = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
    val slide = ObjectAnimator.ofFloat(view, "translationY", -dist, 0f)
    return AnimatorSet().apply {
        play(fade).with(slide)
        duration = 200
        interpolator = LinearInterpolator()
        start()
    }
}


/**
 * Both children repeat infinitely, so the view shrinks to 0.77 and back every 2000 ms until the
 * caller cancels the returned set.
 */
fun startPulse(view: View): AnimatorSet {
    val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.77f, 1f).apply {
        repeatCount = ValueAnimator.INFINITE
    }
    val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.77f, 1f).apply {
        repeatCount = ValueAnimator.INFINITE
    }
    val animatorSet = AnimatorSet().apply {
        play(scaleX).with(scaleY)
        duration = 2000
        interpolator = LinearInterpolator()
    }
    animatorSet.start()
    return animatorSet
}

 val shakeOffsets = floatArrayOf(-30f, -20f, 0f, 20f, 30f)
