/*
 * Keeps a CollectLoveView child within fixed bounds while it is moved by touch. Touch events reach
 * dragHelper from onInterceptTouchEvent and onTouchEvent. Its callback clamps each proposed left
 * and top, records the latest pair, and on release lays the child out at minLeft with the recorded
 * top. onFinishInflate schedules initDragBounds to fill the bounds, and onLayout restores the
 * released child's spot after each layout pass.
 */
package jr.yaodian.tv.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import util.ScreenUtils

import z0.c_2

class DragConstraintLayout : ConstraintLayout {

    /**
     * Set only in l, to the released child; onLayout leaves children alone while this is null.
     */
    private var dragView:View? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    /**
     * Built on the first touch event. m accepts CollectLoveView children only, and b and a clamp
     * to the bounds: with minTop 100 and maxTop 800, a top of 50 becomes 100 and 900 becomes 800.
     */
    private val dragHelper:c_2 by lazy {
        c_2.o(this, object : c_2.c_3(){

            override fun m(child: View, pointerId: Int): Boolean {
                return child is CollectLoveView
            }

            override fun b(child: View, top: Int, dy: Int): Int {
                return when {
                    top < minTop -> {
                        minTop
                    }
                    top > maxTop -> {
                        maxTop
                    }
                    else -> top
                }
            }

            override fun a(child: View, left: Int, dx: Int): Int {

                return when {
                    left < minLeft -> {
                        minLeft
                    }
                    left > maxLeft -> {
                        maxLeft
                    }
                    else -> left
                }

            }
            override fun d(child: View): Int {
                return child.width
            }

            override fun e(child: View): Int {
                return child.height
            }

            override fun k(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
                super.k(changedView, left, top, dx, dy)
                currentTop = top
                currentLeft=left
            }
             //快速滑动回边界
            override fun l(releasedChild: View, xvel: Float, yvel: Float) {
                super.l(releasedChild, xvel, yvel)
                dragView=releasedChild
                // Left snaps back to minLeft wherever the child was released, while the last top
                // from k is kept.
                releasedChild.layout(minLeft,currentTop,minLeft+releasedChild.width,currentTop+releasedChild.height)
                invalidate()
            }
        })
    }

    /**
     * All four stay 0 until initDragBounds runs, so clamps before then pin the child to 0,0.
     */
    private var minTop: Int = 0
    private var maxTop: Int = 0

    private var minLeft: Int = 0
    private var maxLeft: Int = 0

    private var currentTop:Int =0
    private var currentLeft:Int =0

    private fun initDragBounds(view: View) {
        val dragView = view as CollectLoveView
        minLeft = dragView.left
        // Screen width minus the child's starting left and width: screen 1920, left 1700 and width
        // 100 give 120.
        maxLeft = ScreenUtils.getScreenWidth(context) - dragView.left - dragView.width
        minTop = dragView.top
        maxTop = ScreenUtils.getScreenHeight(context) - (dragView.height) - ScreenUtils.dp2px(context,245)

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            if (childAt is CollectLoveView) {
                // Runs a second after inflation, once layout has given the child a real left and
                // top.
                childAt.postDelayed({
                    initDragBounds(childAt)
                }, 1000)
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return dragHelper.N(ev)
    }
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        dragView?.let {
            // Without this, super.onLayout would return the child to its constrained position. It
            // is skipped while either stored coordinate is still 0.
            if(currentTop!=0 &&currentLeft!=0){
              it.layout(minLeft,currentTop,minLeft+it.width,currentTop+it.height)
            }
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        try {
            dragHelper.E(event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returns true even when E throws, so the layout keeps receiving the rest of each gesture.
        return true
    }

}
