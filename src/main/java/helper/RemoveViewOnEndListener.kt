package helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup

/**
 * Takes an animated view (the like heart) out of its container once its animation has ended.
 */
class RemoveViewOnEndListener(private val container: ViewGroup, private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        container.removeView(view)
    }
}
