/*
 * Callback interface with one method that receives an Int position of a change.
 */
package rong.chat

interface ChangeListener {

    fun onChange(position: Int)
}
