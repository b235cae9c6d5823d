/*
 * Sets each item's offsets in grids and lists. The left and right gaps depend on whether the item
 * starts a row, ends a row or sits in between. Every row after the first gets half of
 * verticalSpacing on top. Every row before the last gets half on the bottom. Span data comes
 * through SpanInfo, so a non-grid layout is treated as a single column.
 */
package app.recycler

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spacing: Int,
    private val edgeSpacing: Int,
    private val spanSpacing: Int,
    private val verticalSpacing: Int,
    private val firstEdgeSpacing: Int,
    private val lastEdgeSpacing: Int
) : RecyclerView.ItemDecoration() {

    private fun isLastColumn(spanInfo: SpanInfo, position: Int): Boolean {
        return (spanInfo.getSpanIndex(position) + spanInfo.getSpanSize(position) == spanInfo.getSpanCount())
    }

    private fun isFirstColumn(spanInfo: SpanInfo, position: Int): Boolean {
        return spanInfo.getSpanIndex(position) == 0
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        val position: Int = layoutParams.absoluteAdapterPosition
        val itemCount = parent.adapter!!.itemCount
        val layoutManager = parent.layoutManager
        val spanInfo = if (layoutManager is GridLayoutManager) GridSpanInfo(layoutManager) else LinearSpanInfo()
        val spanIndex = spanInfo.getSpanIndex(position)

        // adjustment left and right
        if (spanIndex == 0 && isLastColumn(spanInfo, position)) {
            outRect.left = 0
            outRect.right = 0
        }else if (spanIndex == 0) {
            // left edge spacing
            outRect.left = firstEdgeSpacing
            outRect.right = edgeSpacing
        } else if (isLastColumn(spanInfo, position)) {
            // right edge spacing
            outRect.left = edgeSpacing
            outRect.right = lastEdgeSpacing
        } else {
            // For an inner item, the left side gets spanSpacing when the previous position starts
            // a row, otherwise spacing. The right side mirrors this against the next position.
            // Example with 4 single-span columns: span index 1 gets spanSpacing on the left, and
            // span index 2 gets it on the right.
            if (spanInfo.getSpanIndex(position) != 0 && isFirstColumn(
                    spanInfo,
                    position - 1
                )
            ) {
                // span edge spacing
                outRect.left = spanSpacing
            } else {
                // normal spacing
                outRect.left = spacing
            }
            if (!isLastColumn(spanInfo, position) && isLastColumn(
                    spanInfo,
                    position + 1
                )
            ) {
                // span edge spacing
                outRect.right = spanSpacing
            } else {
                // normal spacing
                outRect.right = spacing
            }
        }
        // top spacing
        val spanCount = spanInfo.getSpanCount()
        // Walks forward until an item ends at the last span; that index closes the first row, and
        // items up to it get no top offset. Example: 3 columns of single-span items stop at i = 2.
        // If no item ever ends a row, every item gets top 0.
        var lastRowIndex = 0
        for (i in 0 until itemCount){
            lastRowIndex = i
            val sizeSpan = spanInfo.getSpanIndex(i) + spanInfo.getSpanSize(i) -1
            if(sizeSpan == spanCount -1){
                break
            }
        }
        outRect.top = if (position <= lastRowIndex) 0 else (verticalSpacing * 0.5f).toInt()

        // Walks backward to the last item at span index 0, which starts the last row. Items before
        // it get a bottom offset. Example: 7 single-span items in 3 columns give index 6. Both
        // scans run once for each item on every layout pass.
        var firstColumnIndex = 0
        for (i in itemCount-1 downTo 0){
            val index = spanInfo.getSpanIndex(i)
            if(index ==0){
                firstColumnIndex = i
                break
            }
        }
        // bottom spacing
        outRect.bottom = if (position < firstColumnIndex) (verticalSpacing * 0.5f).toInt() else 0
    }

}
