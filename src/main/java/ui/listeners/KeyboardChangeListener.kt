/*
 * Callback reporting keyboard visibility together with its height.
 */
package ui.listeners

interface KeyboardChangeListener {
    /**
     * 键盘可见性监听接口
     */

    fun onKeyboardChange(isShow: Boolean, keyboardHeight: Int)
}
