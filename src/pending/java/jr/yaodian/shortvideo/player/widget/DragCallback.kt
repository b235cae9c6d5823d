package jr.yaodian.shortvideo.player.widget

import android.view.View
import u0.c_2

class DragCallback(val dragLayout: DragConstraintLayout) : c_2.c_3() {

    // Only the collect view can be dragged
    override fun k(child: View, pointerId: Int): Boolean {
        return child is CollectLoveView
    }

    override fun d(child: View): Int {
        return child.height
    }

    override fun c(child: View): Int {
        return child.width
    }


    /**
     * Clamps x to [dragLeft, dragAnchored]. For example, with 0 and 500, a left of 620 becomes
     * 500.
     */
    override fun a(child: View, left: Int, dx: Int): Int {
        var left2 = left
        if (left2 < dragLayout.dragLeft) {
            left2 = dragLayout.dragLeft
        } else if (left2 > dragLayout.dragAnchored) {
            left2 = dragLayout.dragAnchored
        }
        return left2
    }

    /**
     * Clamps y to [minVertical, dragOffset].
     */
    override fun b(child: View, top: Int, dy: Int): Int {
        var top2 = top
        if (top2 < dragLayout.minVertical) {
            top2 = dragLayout.minVertical
        } else if (top2 > dragLayout.dragOffset) {
            top2 = dragLayout.dragOffset
        }
        return top2
    }


    /**
     * Records the latest position for use on release.
     */
    override fun i(
        changedView: View, left: Int, top: Int, dx: Int, dy: Int
    ) {
        dragLayout.dragTop = top
        dragLayout.currentLeft = left
    }

    /**
     * On release the child is laid out at dragLeft, not where it was dropped horizontally, and at
     * the last recorded top.
     */
    override fun j(releasedChild: View, xvel: Float, yvel: Float) {
        dragLayout.dragView = releasedChild
        val left = dragLayout.dragLeft
        val top = dragLayout.dragTop
        releasedChild.layout(
            left, top, left + releasedChild.width, top + releasedChild.height
        )
        dragLayout.invalidate()
    }
}
