/*
 * Applies each animated float to a view's x position, as the drag snap animation uses it.
 */
package app.home.hilt

import android.animation.ValueAnimator
import android.view.View

internal class ViewXAnimatorListener(private val view: View) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val x = animation.animatedValue as Float
        view.x = x
    }
}
