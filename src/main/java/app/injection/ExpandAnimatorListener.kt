/*
 * Runs on every frame of a preview resize animation. The animated Float scales the activity's
 * preview height and width and moves the bottom margin, then the params are assigned back to the
 * view so layout runs again. Mode 0 and every other mode use different bottom-margin formulas.
 */
package app.injection

import android.animation.ValueAnimator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import jr.yaodian.shortvideo.activity.EditVideoActivity
import kotlin.math.absoluteValue

class ExpandAnimatorListener(
    val params: ConstraintLayout.LayoutParams,
    val activity: EditVideoActivity,
    val targetBottom: Int,
    val view: FrameLayout,
    val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                params.apply {
                    height = (animation.animatedValue as Float * activity.previewHeight).toInt()
                    width = (animation.animatedValue as Float * activity.previewWidth).toInt()
                    // Example: with targetBottom 100, activity bottomMargin 40 and value 0.5, this
                    // gives 100 - |60 * 0.5| = 70; at value 1 the margin becomes 40, the
                    // activity's bottomMargin.
                    bottomMargin = targetBottom - ((targetBottom - activity.bottomMargin) * animation.animatedValue as Float).absoluteValue.toInt()
                }
                // Assigning layoutParams again makes the view request a new layout; changing the
                // fields alone does not.
                view.layoutParams = params
            }

            else -> {
                params.apply {
                    height = (animation.animatedValue as Float * activity.previewHeight).toInt()
                    width = (animation.animatedValue as Float * activity.previewWidth).toInt()
                    // At value 1 the added term is zero, so the margin equals the activity's
                    // bottomMargin; smaller values add a growing share of targetBottom.
                    bottomMargin = activity.bottomMargin + ((1.0f - animation.animatedValue as Float) * targetBottom / 0.30000000000000004).absoluteValue.toInt()
                }
                view.layoutParams = params
            }
        }
    }
}
