/*
 * Lets a DragConstraintLayout's ViewDragHelper move only CollectLoveView children, within bounds
 * the layout supplies, and writes the live position back into the layout. The layout's dragLeft,
 * lastTouchX, lastTouchY and dragOffset fields set the clamps. onViewPositionChanged stores top
 * and left on each move. On release the view is laid out at dragLeft and the last stored top, then
 * the layout is redrawn.
 */
package jr.yaodian.shortvideo.player.widget

import android.view.View
import androidx.customview.widget.ViewDragHelper

class DragCallback(val dragLayout: DragConstraintLayout) : ViewDragHelper.Callback() {

    // Only the collect view can be dragged
    override fun tryCaptureView(child: View, pointerId: Int): Boolean {
        return child is CollectLoveView
    }

    /**
     * Nonzero drag ranges let the helper capture a child that also handles clicks.
     */
    override fun getViewVerticalDragRange(child: View): Int {
        return child.height
    }

    override fun getViewHorizontalDragRange(child: View): Int {
        return child.width
    }


    /**
     * Clamps x to [dragLeft, lastTouchX]. For example, with 0 and 500, a left of 620 becomes
     * 500.
     */
    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
        var clampedLeft = left
        if (clampedLeft < dragLayout.dragLeft) {
            clampedLeft = dragLayout.dragLeft
        } else if (clampedLeft > dragLayout.lastTouchX) {
            clampedLeft = dragLayout.lastTouchX
        }
        return clampedLeft
    }

    /**
     * Clamps y to [lastTouchY, dragOffset].
     */
    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        // For example, with lastTouchY 100 and dragOffset 800, a top of 50 becomes 100 and 900
        // becomes 800.
        var clampedTop = top
        if (clampedTop < dragLayout.lastTouchY) {
            clampedTop = dragLayout.lastTouchY
        } else if (clampedTop > dragLayout.dragOffset) {
            clampedTop = dragLayout.dragOffset
        }
        return clampedTop
    }


    override fun onViewPositionChanged(
        changedView: View, left: Int, top: Int, dx: Int, dy: Int
    ) {
        dragLayout.dragTop = top
        dragLayout.dragAnchored = left
    }

    override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        dragLayout.dragView = releasedChild
        val left = dragLayout.dragLeft
        val top = dragLayout.dragTop
        // Uses dragLeft rather than the released left, so the view goes back to dragLeft
        // horizontally but keeps the last dragged top.
        releasedChild.layout(
            left, top, left + releasedChild.width, top + releasedChild.height
        )
        dragLayout.invalidate()
    }
}
