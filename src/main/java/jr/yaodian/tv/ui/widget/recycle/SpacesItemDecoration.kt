package jr.yaodian.tv.ui.widget.recycle

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the older version's video grids (SmallVideoFragment, HomeFragment): `horizontal`
 * between two columns, `vertical` above every row but the first, and `left`/`right` at the grid's
 * outer edges; a two-column grid of 5/5/19/19 leaves 19 + 5 + 19 beside its items, as its adapter
 * reckons their width.
 */
class SpacesItemDecoration private constructor(
    private val horizontal: Int,
    private val vertical: Int,
    private val left: Int,
    private val right: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        outRect.left = if (column == 0) left else horizontal / 2
        outRect.right = if (column == spanCount - 1) right else horizontal - horizontal / 2
        outRect.top = if (position >= spanCount) vertical else 0
    }

    companion object {
        fun newInstance(horizontal: Int, vertical: Int, left: Int, right: Int, spanCount: Int) =
            SpacesItemDecoration(horizontal, vertical, left, right, spanCount)
    }
}
