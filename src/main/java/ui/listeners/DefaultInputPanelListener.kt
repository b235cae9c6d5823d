/*
 * Input panel listener whose only behavior is to run the optional showAction once the panel is
 * fully shown; the other callbacks do nothing.
 */
package ui.listeners

import ui.binding.BindingTrigger

class DefaultInputPanelListener : InputPanelListener {

    var showAction: (() -> Unit)? = null

    override fun onPanelChanged(type: BindingTrigger?, visible: Boolean, statusHeight: Int, heightOffset: Int, heightCurrent: Int, heightTotal: Int) {
    }

    override fun onPanelShown() {
        showAction?.invoke()
    }

    override fun onPanelHidden() {

    }

    override fun onPanelAttached(type: BindingTrigger?) {

    }

}
