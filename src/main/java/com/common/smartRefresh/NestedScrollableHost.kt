/*
 * Lets a scrollable first child keep drags along one axis and hands drags on the other axis to the
 * parent, by toggling the parent's disallow-intercept flag from onInterceptTouchEvent. The press
 * point stored on ACTION_DOWN is compared on each ACTION_MOVE. The two setters choose whether this
 * runs at all and which axis belongs to the child.
 */
package com.common.smartRefresh

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Scaled touch slop for this context, set once in init; a move must pass it on a weighted axis
     * before any decision is made.
     */
    private var touchSlop = 0


    /**
     * 方向
     * 0: ViewPager2.ORIENTATION_HORIZONTAL
     * 1: ViewPager2.ORIENTATION_VERTICAL
     */
    private var orientation = 1

    /**
     * 拦截触摸事件 false:事件完全交给子event处理;true：父容器决定该保持哪个事件
     */
    private var interceptTouchEvent: Boolean = false
    private var initialX = 0f
    private var initialY = 0f

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private fun getChild(): View? {
        return if (childCount > 0) getChildAt(0) else null
    }

    /**
     * Only changes the parent's flag and then returns the FrameLayout result, so this host does
     * not take the gesture itself; with the flag off nothing is changed.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (interceptTouchEvent) {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = e.x
                    initialY = e.y
                    // 先禁止父容器拦截事件
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    // 计算当前手指距离原本摸到的点, 进行比较
                    val dx = e.x - initialX
                    val dy = e.y - initialY
                    val isVpHorizontal = orientation == 0
                    //滑动时在差一点点的临界值的时候判断实际在哪个方向或者简而言之就是保持在同方向滑动
                    // 这里通过放大 x 或 y 轴上的差异值来达到目的. 只有在放大差异值之后的轴上对比才是有效的
                    val scaledDx =
                        dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                    val scaledDy =
                        dy.absoluteValue * if (isVpHorizontal) 1f else .5f
                    // 最终到这一步，xy轴上的差距必须大于touchslop
                    // 才能保持区分出事件，否则由父容器自己选择是否拦截
                    if (scaledDx > touchSlop || scaledDy > touchSlop) {
                        // Example with orientation 0 and slop 8: dx 20 and dy 12 give 10 against
                        // 12, so the move counts as cross-axis and the parent may intercept; dx 30
                        // and dy 12 give 15 against 12, so the child is asked.
                        if (isVpHorizontal == (scaledDy > scaledDx)) {
                            // 父容器拦截该触摸事件
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            // 子view能在该方向滚动时禁止父容器拦截，否则交给父容器
                            val isVpDraggable = when (orientation) {
                                // The sign is negated so the child is asked about the direction
                                // the content would scroll for this finger motion; a missing child
                                // gives false and the parent gets the gesture, and an orientation
                                // other than 0 or 1 throws.
                                0 -> getChild()?.canScrollHorizontally(-sign(dx).toInt())
                                1 -> getChild()?.canScrollVertically(-sign(dy).toInt())
                                else -> throw IllegalArgumentException()
                            } ?: false
                            parent.requestDisallowInterceptTouchEvent(isVpDraggable)
                        }
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(e)
    }

    fun setInterceptTouchEvent(intercept: Boolean) {
        interceptTouchEvent = intercept
    }

    fun setOrientation(orientation: Int) {
        this.orientation = orientation
    }
}
