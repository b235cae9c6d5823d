/*
 * Draws one segment of the slideshow's progress row. start animates the inner progress value from
 * 0 to 100 over a given time and calls a callback when it reaches 100. animating and animator are
 * read by AtlasPlayerView to pause or resume a segment. reset and detaching from the window cancel
 * the animation.
 */
package jr.yaodian.shortvideo.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding3.ProgressBarBaseBinding
import jr.yaodian.shortvideo.R

class AtlasProgressBar : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleRes: Int) : super(
        context,
        attributeSet,
        defStyleRes
    ) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_33FFFFFF))
    }

    private val progressBinding by lazy {
        DataBindingUtil.inflate<ProgressBarBaseBinding>(
            LayoutInflater.from(context),
            R.layout.view_atlas_progress_bar,
            this,
            true
        )
    }
    var animating = false
    var animator: ValueAnimator? = null

    /**
     * The linear interpolation reaches 100 only on the final frame, so end runs once per completed
     * run, and a cancelled run never calls it.
     */
    fun start(duration: Long, end: () -> Unit) {
        val animator = ValueAnimator.ofInt(0, 100).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Int
                progressBinding.progressBar.progress = progress
                // animating is cleared before end runs, because end may go on to start the next
                // bar.
                if (progress == 100) {
                    animating = false
                    end()
                }
            }
        }
        animator.start()
        // Set after start so AtlasPlayerView can choose between resuming this animator and
        // starting a new one.
        animating = true
        this.animator = animator
    }

    /**
     * Cancelling before the value reaches 100 means end is not called, and the next start begins
     * again from 0.
     */
    fun reset() {
        animating = false
        animator?.cancel()
        animator = null
        progressBinding.progressBar.progress = 0
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops update callbacks once the bar leaves the window, so a removed bar cannot move the
        // slideshow on.
        animator?.cancel()
        animator = null
    }
}
