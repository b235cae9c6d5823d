/*
 * Builds short view animations from ObjectAnimator: a burst of the like image at a touch point, an
 * endless pulse, a sideways shake and a fade-and-slide entrance. Each private factory helper makes
 * one float property animator with a range, duration and start delay. showTapEffect joins many of
 * them in one AnimatorSet, so their start delays form a single timeline. The pulse and fade-in
 * helpers start their set before returning it, so the caller gets an animation that is already
 * running.
 */
package jr.yaodian.tv.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import jr.yaodian.tv.R
import java.util.Random

/**
 * One of these angles, in degrees, is picked at random on each tap, so the image appears at a
 * varying tilt.
 */
private val rotationAngles = floatArrayOf(-30f, -20f, 0f, 20f, 30f)

fun ViewGroup.showTapEffect(e: MotionEvent) {

    val doubleTapImg = ImageView(context)

    // The image is 300x300 px. Subtracting 150 from x centres it horizontally on the touch;
    // subtracting 200 from y places the touch below its centre. For example, a tap at y=500 gives
    // top 300, so the image spans 300..600 with the touch 200 px from its top.
    val layoutParams = FrameLayout.LayoutParams(300, 300)
    layoutParams.leftMargin = e.x.toInt() - 150
    layoutParams.topMargin = e.y.toInt() - 200

    doubleTapImg.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.like))
    doubleTapImg.layoutParams = layoutParams

    addView(doubleTapImg)

    // Every animator is joined with with(), so they share one start point and the order comes from
    // start delays. From 0 to 100 ms the image scales from 2x to 0.9x and fades in; from 150 to
    // 200 ms it settles to 1x; from 400 ms it rises 600 px over 800 ms, fades out over 300 ms and
    // scales to 3x over 700 ms. The set ends at 1200 ms. The zero-duration rotation sets the
    // chosen angle at once.
    AnimatorSet().apply {
        play(propertyAnimator(doubleTapImg, "scaleX", 2f, 0.9f, 100, 0))
            .with(propertyAnimator(doubleTapImg, "scaleY", 2f, 0.9f, 100, 0))
            .with(rotationAnimator(doubleTapImg, 0, 0, rotationAngles[Random().nextInt(rotationAngles.size)]))
            .with(alphaAnimator(doubleTapImg, 0f, 1f, 100, 0))
            .with(propertyAnimator(doubleTapImg, "scaleX", 0.9f, 1f, 50, 150))
            .with(propertyAnimator(doubleTapImg, "scaleY", 0.9f, 1f, 50, 150))
            .with(translationYAnimator(doubleTapImg, 0f, -600f, 800, 400))
            .with(alphaAnimator(doubleTapImg, 1f, 0f, 300, 400))
            .with(propertyAnimator(doubleTapImg, "scaleX", 1f, 3f, 700, 400))
            .with(propertyAnimator(doubleTapImg, "scaleY", 1f, 3f, 700, 400))
        start()
        // The listener is added after start(), but the set runs for 1200 ms, so it is attached
        // before the end fires. It removes the image, so repeated taps do not leave views behind.
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Removes the child without requesting a new layout pass.
                removeViewInLayout(doubleTapImg)
            }
        })
    }
}

private fun translationYAnimator(
    view: View,
    from: Float,
    to: Float,
    duration: Long,
    startDelay: Long
): ObjectAnimator =
    ObjectAnimator.ofFloat(view, "translationY", from, to).apply {
        interpolator = LinearInterpolator()
        this.startDelay = startDelay
        this.duration = duration
    }

private fun alphaAnimator(
    view: View,
    from: Float,
    to: Float,
    duration: Long,
    startDelay: Long
): ObjectAnimator = ObjectAnimator.ofFloat(view, "alpha", from, to).apply {
    interpolator = LinearInterpolator()
    this.startDelay = startDelay
    this.duration = duration
}

/**
 * The values go straight to ofFloat. A single value animates from the view's current rotation to
 * that value, and more values act as keyframes. The lambda returns its input, so timing is linear
 * like the other helpers.
 */
private fun rotationAnimator(
    view: View,
    duration: Long,
    startDelay: Long,
    vararg values: Float
): ObjectAnimator = ObjectAnimator.ofFloat(view, "rotation", *values).apply {
    this.duration = duration
    this.startDelay = startDelay
    this.interpolator = TimeInterpolator { it }
}

/**
 * The property is looked up by name, so it must match a setter on the view (for example "scaleX"
 * maps to setScaleX), or ObjectAnimator cannot drive it.
 */
private fun propertyAnimator(
    view: View,
    property: String,
    from: Float,
    to: Float,
    duration: Long,
    startDelay: Long
): ObjectAnimator =
    ObjectAnimator.ofFloat(view, property, from, to).apply {
        interpolator = LinearInterpolator()
        this.startDelay = startDelay
        this.duration = duration
    }

/**
 * Shrinks to 77% and back on both axes. The set's 2000 ms duration overrides both children's
 * durations. Because the children repeat forever, the set keeps running until it is cancelled.
 */
fun View.startPulseAnimation(): AnimatorSet {
    return AnimatorSet().apply {
        val animatorX = ObjectAnimator.ofFloat(this@startPulseAnimation, "scaleX", 1f, 0.77f, 1f)
        val animatorY = ObjectAnimator.ofFloat(this@startPulseAnimation, "scaleY", 1f, 0.77f, 1f)
        animatorX.repeatCount = ValueAnimator.INFINITE
        animatorY.repeatCount = ValueAnimator.INFINITE
        play(animatorX).with(animatorY)
        duration = 2000
        interpolator = LinearInterpolator()
        start()
    }
}

/**
 * Moves the view ±10 px from its position three times within 500 ms. If endListener is given, it
 * is called at the end with a function that clears every listener on this animator; the caller
 * chooses whether to call it.
 */
fun View.termsAnimate(endListener: ((removeListenerFunc: () -> Unit) -> Unit)? = null) {
    val animator = ObjectAnimator.ofFloat(this, "translationX", 0f, 10f, 0f, -10f, 0f, 10f, 0f, -10f, 0f, 10f, 0f, -10f, 0f).apply {
        duration = 500
    }
    endListener?.let {
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                it.invoke { animator.removeAllListeners() }
            }
        })
    }
    animator.start()
}

/**
 * Fades in from fully transparent while sliding from viewHeight px above its layout position down
 * to rest, all in 200 ms.
 */
fun View.fadeSlideIn(viewHeight: Float): AnimatorSet {

    return AnimatorSet().apply {
        val alphaAnimator = ObjectAnimator.ofFloat(this@fadeSlideIn, "alpha", 0f, 1f)
        val translationAnimator = ObjectAnimator.ofFloat(this@fadeSlideIn, "translationY", -viewHeight, 0f)
        play(alphaAnimator).with(translationAnimator)
        duration = 200
        interpolator = LinearInterpolator()
        start()
    }
}
