/*
 * Read-only cursor over Int values, exposing current value, position and hasNext.
 */
package app.data.iter

interface IntCursor {
    val current: Int
    val index: Int
    fun hasNext(): Boolean
}
