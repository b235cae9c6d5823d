/*
 * Declares a single callback that takes a float offset.
 */
package app.hilt.fragment

interface OffsetListener {
    fun onOffsetChanged(offset: Float)
}
