/*
 * Forwards touches to a ViewDragHelper built with DragCallback, and on each layout moves dragView
 * back to dragLeft/dragTop so constraint layout does not snap it back. The drag fields are public
 * so other code can record where the view was dropped. After inflation it schedules a
 * DispatchTask, 1 s later, for each direct CollectLoveView child.
 */
package jr.yaodian.shortvideo.player.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.customview.widget.ViewDragHelper
import app.dispatch.DispatchTask

class DragConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val dragHelper: ViewDragHelper by lazy { ViewDragHelper.create(this, DragCallback(this)) }
    var lastTouchX = 0
    var lastTouchY = 0
    var dragView: View? = null
    /**
     * DEFAULT_FLAG 0 also means "unset", so a stored dragTop of exactly 0 is treated as no
     * position.
     */
    var dragAnchored = DEFAULT_FLAG
    var dragLeft = DEFAULT_FLAG
    var dragTop = DEFAULT_FLAG
    var dragOffset = DEFAULT_FLAG

    override fun onFinishInflate() {
        super.onFinishInflate()
        val size = childCount
        // 拿到爱心控件 延迟1秒执行
        for (index in 0 until size) {
            val child = getChildAt(index)
            // Only direct children are checked; nested CollectLoveViews are not found.
            if (child is CollectLoveView) {
                child.postDelayed(DispatchTask(this, child), 1000L)
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The helper decides whether a gesture becomes a drag and is taken from the children.
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // 在这里自定义如何布局子view
        // 判断是否需要拖拽的子view指定位置
        val dragView = dragView
        // The placement is reapplied on every layout pass; without it, any relayout would return
        // the view to its constrained spot.
        if (dragView != null && dragTop != DEFAULT_FLAG && dragAnchored != DEFAULT_FLAG) {
            dragView.layout(dragLeft, dragTop, dragLeft + dragView.width, dragTop + dragView.height)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 处理拖拽的触摸事件
        try {
            // 分发给拖拽帮助类
            dragHelper.processTouchEvent(event)
        } catch (e: Exception) {
            // Errors from processTouchEvent are only logged, and the event still counts as
            // handled.
            e.printStackTrace()
        }
        // Returning true on ACTION_DOWN keeps the move and up events of the gesture coming to this
        // view.
        return true
    }
}
