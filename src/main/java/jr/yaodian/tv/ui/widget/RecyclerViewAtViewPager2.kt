/*
 * Lets this list keep horizontal drags and share vertical ones with its parent. On a down touch it
 * records the start point and blocks parent interception. Each move compares the total offset from
 * that point. Up or cancel lets the parent intercept again, and every event then goes on to normal
 * RecyclerView dispatch.
 */
package jr.yaodian.tv.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewAtViewPager2 : RecyclerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private var downX: Int = 0
    private var downY: Int = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true);
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                // 左右滑动自己处理，上下滑动在自身无法继续滚动时交给父控件处理
                if (Math.abs(moveX - downX) > Math.abs(moveY - downY)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    // E.g. down at y=300 and a move to y=200 give canScrollVertically(100). That
                    // is true while content remains below, so the parent stays blocked; at the end
                    // it turns false and the parent may take the drag.
                    parent.requestDisallowInterceptTouchEvent(canScrollVertically(downY - moveY))
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        return super.dispatchTouchEvent(ev)
    }
}
