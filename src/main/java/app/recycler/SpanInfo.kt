package app.recycler

/**
 * Span layout view so the spacing logic serves both grids and linear lists.
 */
interface SpanInfo {
    fun getSpanIndex2(position: Int): Int
    fun getSpanSize2(position: Int): Int
    fun getSpanCount(): Int
}
