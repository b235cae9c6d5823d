package jr.yaodian.shortvideo.editor

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * The crop screen's preview frame: a drag pans the video inside it (onFrameMove gets the change
 * of the right and bottom margins, so a drag to the right gives a negative x) and a tap plays or
 * pauses (onPlayToggle).
 */
class VideoTrimFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface Listener {
        fun onFrameMove(offsetX: Float, offsetY: Float)
        fun onPlayToggle()
    }

    var listener: Listener? = null

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            listener?.onPlayToggle()
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            listener?.onFrameMove(distanceX, distanceY)
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
