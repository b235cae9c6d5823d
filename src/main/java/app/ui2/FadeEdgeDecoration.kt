/*
 * Fades the top edge of a RecyclerView's content. onDraw opens an offscreen layer the size of the
 * parent before the items are drawn into it. onDrawOver then blends a gradient strip into that
 * layer and restores it onto the canvas. The two callbacks share saveCount, so they must run as a
 * pair, in that order, on the same canvas.
 */
package app.ui2

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * recyclerview 边缘渐变
 */
class FadeEdgeDecoration(
    private val paint:Paint,
    private val xfermode:PorterDuffXfermode,
    private val gradient:LinearGradient
):RecyclerView.ItemDecoration() {
    private var saveCount:Int = -1
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        saveCount = c.saveLayer(0f,0f,parent.width.toFloat(),parent.height.toFloat(),paint,Canvas.ALL_SAVE_FLAG)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // The strip is 100 pixels tall and runs from x 0 to parent.right. The xfermode decides how
        // the gradient changes the item pixels beneath it.
        paint.xfermode = xfermode
        paint.shader = gradient
        c.drawRect(0f,0f,parent.right.toFloat(),100f,paint)

        // Clearing the xfermode keeps it off later draws with this same paint.
        paint.xfermode = null
        c.restoreToCount(saveCount)
    }
}
