/*
 * An animator listener that removes a given image view from its parent when the animation ends,
 * including after a cancel.
 */
package app.ui.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import android.widget.ImageView

/**
 * 动画结束后移除ImageView
 */
class RemoveViewOnAnimEnd(val parent: ViewGroup, val view: ImageView) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        parent.removeViewInLayout(view)
    }
}
