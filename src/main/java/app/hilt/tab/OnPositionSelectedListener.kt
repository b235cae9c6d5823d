/*
 * Declared as a fun interface so that a Kotlin lambda can act as the position-selected callback.
 */
package app.hilt.tab

fun interface OnPositionSelectedListener {
    fun onPositionSelected(position: Int)
}
