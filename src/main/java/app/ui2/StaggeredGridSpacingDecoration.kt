/*
 * Sets the same two-column spacing as StaggeredGridEdgeDecoration, but with no header or footer
 * handling, so every adapter position counts. Nothing is set unless the layout manager is a
 * StaggeredGridLayoutManager with exactly two spans.
 */
package app.ui2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredGridSpacingDecoration(
    private val sideSpacing:Int,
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
        val isStaggeredGridLayoutManager = layoutManager is StaggeredGridLayoutManager
        //网格数量
        var columnCount = 0
        //当前position的列
        var column = 0
        if(isStaggeredGridLayoutManager){
            columnCount = (layoutManager as StaggeredGridLayoutManager).spanCount
            //当前position的列
            val layoutParams = view.layoutParams
            column = (layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
        }

        var itemCount = adapter.itemCount

        // Rejects NO_POSITION (-1), which getChildAdapterPosition returns for a view it cannot map
        // to the adapter, and positions past the adapter's end.
        if((position < 0) || (position >= itemCount)) return

        //两列
        if(columnCount == 2 && column != -1){
            // An even span index means the left column. Example: with sideSpacing 12 and
            // innerSpacing 4, the left item gets 12 and 4, the right item gets 4 and 12, and 8
            // pixels separate them.
            if(column % 2 == 0){
                outRect.left = sideSpacing
                outRect.right = innerSpacing

            }else{
                outRect.left = innerSpacing
                outRect.right = sideSpacing
            }
            // Positions 0 and 1 count as the top row and get firstRowTopSpacing. Later items get
            // innerSpacing above, and every item gets innerSpacing below.
            if(position == 0 || position == 1){
                outRect.top = firstRowTopSpacing
            }else{
                outRect.top = innerSpacing
            }
            outRect.bottom = innerSpacing
        }
    }
}
