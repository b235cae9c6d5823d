/*
 * Stand-in for PanelSwitchHelper (not served): the listener DSL of addPanelChangeListener. Only the
 * members the app calls.
 */
package com.effective.android.panel.interfaces.listener

import android.view.View

class OnPanelChangeListenerBuilder {
    internal var keyboard: (() -> Unit)? = null
    internal var none: (() -> Unit)? = null
    /** Kept for the caller; this stand-in switches to no panel of its own. */
    internal var panel: ((View?) -> Unit)? = null

    fun onKeyboard(onKeyboard: () -> Unit) {
        keyboard = onKeyboard
    }

    fun onNone(onNone: () -> Unit) {
        none = onNone
    }

    fun onPanel(onPanel: (View?) -> Unit) {
        panel = onPanel
    }
}
