/*
 * Callback contract for an input panel: progress with heights while the panel changes, then events
 * for completion, hiding and attachment.
 */
package ui.listeners

import ui.binding.BindingTrigger

/**
 * 自定义面板监听器
 * 键盘显示的所有的事件回调
 */
interface InputPanelListener {
    /**
     * 在键盘变化过程中回调次函数，这里可以获取键盘的高度
     */
    fun onPanelChanged(type: BindingTrigger?, visible: Boolean, statusHeight: Int, heightOffset: Int, heightCurrent: Int, heightTotal: Int)

    /**
     * 当键盘完全展开后
     */
    fun onPanelShown()

    /**
     * 当键盘关闭后的回调
     */
    fun onPanelHidden()

    fun onPanelAttached(type: BindingTrigger?)
}
