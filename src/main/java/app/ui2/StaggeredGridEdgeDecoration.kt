/*
 * Gives a two-span staggered grid equal outer margins and inner gaps, leaving out headerCount
 * items at the start and footerCount items at the end. Offsets are set only when the layout
 * manager is a StaggeredGridLayoutManager with two spans; otherwise the rect keeps the defaults
 * from super.
 */
package app.ui2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredGridEdgeDecoration(
    private val footerCount:Int,
    private val headerCount:Int,
    private val outerSpacing:Int,
    private val innerSpacing:Int,
    private val firstRowTopSpacing:Int
):RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)

        val adapter = parent.adapter
        val layoutManager = parent.layoutManager
        if((adapter == null) || (layoutManager == null)) return

        var columnCount = 0
        var column = 0

        if(layoutManager is StaggeredGridLayoutManager){
            columnCount = layoutManager.spanCount
            val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            //当前position的列
            column = layoutParams.spanIndex
        }
        val itemCount = adapter.itemCount - footerCount
        val startPosition = headerCount

        // Example: 12 items with headerCount 1 and footerCount 2 give itemCount 10, so positions 1
        // to 9 are spaced and 0, 10 and 11 are not. NO_POSITION (-1) also returns here.
        if((position < startPosition) || (position >= itemCount)) return

        // The left span gets outerSpacing on its left and innerSpacing on its right, and the right
        // span is the mirror, so the gap between columns is twice innerSpacing.
        if(columnCount == 2 && column != -1){
            if(column % 2 == 0){
                //左间距
                outRect.left = outerSpacing

                outRect.right = innerSpacing

            }else{
                outRect.left = innerSpacing

                outRect.right = outerSpacing
            }

            // 处理顶部间距
            if(position == startPosition || position == startPosition+1) {
                // The first two content positions are treated as the top row, whichever spans they
                // land in.
                outRect.top = firstRowTopSpacing
            }else{
                outRect.top = innerSpacing
            }
            // Every spaced item gets innerSpacing below, so with innerSpacing above it, rows after
            // the first sit twice innerSpacing apart.
            outRect.bottom = innerSpacing
        }
    }
}
