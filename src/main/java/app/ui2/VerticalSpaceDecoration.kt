/*
 * Spaces the items of a vertical list by putting half of the gap above each item and half below
 * it.
 */
package app.ui2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalSpaceDecoration(
    private val spacing:Int
):RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapter = parent.adapter
        val layoutManager = parent.layoutManager
        if((adapter == null) || (layoutManager == null)) return
        // Neighboring items end up spacing apart. Integer division drops a pixel when spacing is
        // odd: 9 gives 4 above and 4 below.
        outRect.top = spacing / 2
        outRect.bottom = spacing / 2
    }
}
