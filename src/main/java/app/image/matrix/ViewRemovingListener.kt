/*
 * Removes an image view from its container once the attached animation ends, using
 * removeViewInLayout, which does not request a new layout.
 */
package app.image.matrix

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import android.widget.ImageView

class ViewRemovingListener(private val container: ViewGroup, private val imageView: ImageView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        container.removeViewInLayout(imageView)
    }
}
