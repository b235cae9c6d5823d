/*
 * Lets a scrollable first child keep a touch gesture away from an enclosing scrolling parent until
 * the drag clearly goes the other way or the child can scroll no further. It works only by
 * toggling the parent's disallow-intercept flag from onInterceptTouchEvent. This happens only
 * after setInterceptTouchEvent(true), and the host never takes the events itself.
 */
package jr.yaodian.tv.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {

    private var touchSlop = 0
    private var downX = 0f
    private var downY = 0f

    private var interceptEnabled = false

    // 0: horizontal, 1: vertical
    private var orientation = 1

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    fun setInterceptTouchEvent(intercept: Boolean) {
        interceptEnabled = intercept
    }

    fun setOrientation(orientation: Int) {
        this.orientation = orientation
    }

    private fun getChild(): View? = if (childCount > 0) this.getChildAt(0) else null

    /**
     * The delta is negated because a finger moving by a positive amount asks the content to move
     * toward its start, so delta 40 checks direction -1. With no child the answer is false, so the
     * parent is released.
     */
    private fun canScroll(orientation: Int, delta: Float): Boolean {
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> getChild()?.canScrollHorizontally(direction) ?: false
            1 -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleTouchEvent(e: MotionEvent) {
        when(e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                // The parent is blocked at once, before the direction is known, so it cannot claim
                // the gesture first.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val distance = e.x - downX to e.y - downY
                // Movement along the configured axis counts half before the slop test. With
                // orientation 0, dx 40, dy 15 and slop 16, the scaled values are 20 and 15. The
                // slop is passed, the horizontal side still wins, and canScroll(0, 40) decides who
                // keeps the gesture.
                val isVerticalEvent = orientation == 0
                val d1 = if (isVerticalEvent) 0.5f else 1f
                val d2 = if (isVerticalEvent) 1f else 0.5f
                val scaleX = abs(distance.first) * d1
                val scaleY = abs(distance.second) * d2
                if (scaleX > touchSlop || scaleY > touchSlop) {
                    // When the weighted larger axis is the one not configured, the parent may
                    // intercept; otherwise the child keeps the gesture only while it can still
                    // scroll that way.
                    if (isVerticalEvent == (scaleY > scaleX)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        val direction = if (isVerticalEvent) distance.first else distance.second
                        if (canScroll(orientation, direction)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (interceptEnabled) {
            handleTouchEvent(e)
        }
        return super.onInterceptTouchEvent(e)
    }
}
