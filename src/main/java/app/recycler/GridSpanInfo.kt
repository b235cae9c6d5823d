/*
 * Answers SpanInfo for a GridLayoutManager. Span index and span size come from its SpanSizeLookup,
 * and the span count comes from the manager itself.
 */
package app.recycler

import androidx.recyclerview.widget.GridLayoutManager

class GridSpanInfo(
    private val gridLayoutManager: GridLayoutManager
): SpanInfo {

    override fun getSpanIndex(position: Int): Int {
        // The index is computed against the current span count, so it follows any spanCount
        // change.
        return gridLayoutManager.spanSizeLookup.getSpanIndex(position, getSpanCount())
    }

    override fun getSpanSize(position: Int): Int {
        return gridLayoutManager.spanSizeLookup.getSpanSize(position)
    }

    override fun getSpanCount(): Int {
        return gridLayoutManager.spanCount
    }
}
