/*
 * Gives spacing code each position's span index and span size, plus the overall span count, so it
 * can treat grids and single-column lists alike.
 */
package app.recycler

interface SpanInfo {
    fun getSpanIndex(position: Int): Int
    fun getSpanSize(position: Int): Int
    fun getSpanCount(): Int
}
