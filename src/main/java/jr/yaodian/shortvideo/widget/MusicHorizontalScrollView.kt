/*
 * Forwards scroll offset changes and finger-lift events to one listener, and suppresses fling so
 * the content stops as soon as the finger is lifted.
 */
package jr.yaodian.shortvideo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

class MusicHorizontalScrollView : HorizontalScrollView {

    interface OnScrollViewListener {
        fun onScrollEnded()
        fun onScrollChanged(who: HorizontalScrollView?, lastX: Int, lastY: Int, oldX: Int, oldY: Int)
    }

    private var scrollListener: OnScrollViewListener? = null

    fun setScrollViewListener(listener: OnScrollViewListener?) {
        scrollListener = listener
    }

    /**
     * Always flings at zero velocity, so a swipe leaves no momentum.
     */
    override fun fling(velocityY: Int) {
        super.fling(0)
    }

    override fun onScrollChanged(lastX: Int, lastY: Int, oldX: Int, oldY: Int) {
        super.onScrollChanged(lastX, lastY, oldX, oldY)
        scrollListener?.onScrollChanged(this, lastX, lastY, oldX, oldY)
    }

    /**
     * The listener hears onScrollEnded on every ACTION_UP or ACTION_CANCEL, before the superclass
     * handles the event.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if(ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL)
            scrollListener?.onScrollEnded()
        return super.onTouchEvent(ev)
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
