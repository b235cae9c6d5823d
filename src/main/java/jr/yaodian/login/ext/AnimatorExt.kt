/*
 * Shakes a view sideways for 500 ms, then gives the caller a function that detaches the animator's
 * listeners.
 */
package jr.yaodian.login.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

fun termsAnimate(view: View, callback: (onFinished: () -> Unit) -> Unit) {//抖动控件
    // Thirteen keyframes swing between +10 and -10 pixels three times, so each of the 12 segments
    // lasts about 41.7 ms.
    val animator = ObjectAnimator.ofFloat(view, "translationX", 0f, 10f, 0f, -10f, 0f, 10f, 0f, -10f, 0f, 10f, 0f, -10f, 0f)
    animator.duration = 500L
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            // The listeners stay attached until the caller invokes the passed function.
            callback {
                animator.removeAllListeners()
            }
        }
    })
    animator.start()
}
