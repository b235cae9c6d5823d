/*
 * Reports scroll position changes and the end of each touch gesture to one optional listener, and
 * takes the momentum out of flings. The listener can be set or replaced at any time through
 * setScrollViewListener. With no listener set, both events are dropped and scrolling works as in
 * the base view.
 */
package jr.yaodian.tv.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

class MusicHorizontalScrollView : HorizontalScrollView {
    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    private var scrollListener: OnScrollViewListener? = null

    fun setScrollViewListener(listener: OnScrollViewListener?) {
        scrollListener = listener
    }

    interface OnScrollViewListener {
        fun onScrollChanged(
            who: HorizontalScrollView?, scrollx: Int, scrolly: Int, oldx: Int,
            oldy: Int
        )

        fun onTouchEnded()
    }

    override fun onScrollChanged(scrollx: Int, scrolly: Int, oldx: Int, oldy: Int) {
        super.onScrollChanged(scrollx, scrolly, oldx, oldy)
        if (null != scrollListener) {
            scrollListener!!.onScrollChanged(this, scrollx, scrolly, oldx, oldy)
        }
    }

    /**
     * The listener is told on both release and cancel, before the event is passed on to the base
     * view.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP
            || ev.action == MotionEvent.ACTION_CANCEL
        ) {
            if (null != scrollListener) {
                scrollListener!!.onTouchEnded()
            }
        }
        return super.onTouchEvent(ev)
    }

    /**
     * The base fling always gets a velocity of 0, so lifting a finger mid-swipe adds no further
     * travel.
     */
    override fun fling(velocityY: Int) {
        super.fling(0)
    }
}
