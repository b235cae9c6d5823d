/*
 * Treats every position as one full-width item in a single column. This makes each item both the
 * first and the last column.
 */
package app.recycler

class LinearSpanInfo: SpanInfo {

    override fun getSpanIndex(position: Int): Int {
        return 0
    }

    override fun getSpanSize(position: Int): Int {
        return 1
    }

    override fun getSpanCount(): Int {
        return 1
    }
}
