/*
 * Read access to Int values by index, along with their count.
 */
package app.data.iter

interface IntSeries {
    fun get(index: Int): Int
    val size: Int
}
