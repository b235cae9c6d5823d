/*
 * RecyclerView that stops its parent from intercepting touches from the start of a gesture. It
 * gives interception back once a move step is more horizontal than vertical, or when the finger
 * lifts.
 */
package jr.yaodian.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class CustomRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    var downX = 0
    var downY = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x.toInt()
        val y = ev.y.toInt()
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Deltas are measured from the previous event, not the down point, because downX
                // and downY are updated on every event. For example, a move from (100,100) to
                // (110,103) gives 10 > 3, so the parent may intercept again.
                val deltaX = x - downX
                val deltaY = y - downY
                if (abs(deltaX) > abs(deltaY)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        downX = x
        downY = y
        return super.dispatchTouchEvent(ev)
    }
}
