/*
 * Stand-in for PanelSwitchHelper (com.effective.android:panelSwitchHelper-androidx, not served by
 * the registries this build reaches): opens and closes the soft keyboard of an input area and
 * tells the listener (keyboard shown, nothing shown). The keyboard is shown and hidden through
 * InputMethodManager on the root's focused view; the panel views are the layout's own (the
 * foundation part's view stand-ins). Only the members the app calls.
 */
package com.effective.android.panel

import android.content.Context
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import com.effective.android.panel.interfaces.listener.OnPanelChangeListenerBuilder

class PanelSwitchHelper private constructor(
    private val window: Window?,
    private val root: View?,
    private val listeners: List<OnPanelChangeListenerBuilder>
) {
    private enum class State { NONE, KEYBOARD }

    private var state = State.NONE

    /** Opens the soft keyboard on the focused view of the root. */
    fun toKeyboardState() {
        val target = root?.findFocus() ?: root ?: return
        target.requestFocus()
        imm(target)?.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
        state = State.KEYBOARD
        listeners.forEach { it.keyboard?.invoke() }
    }

    /** Hides the keyboard and every panel. */
    fun resetState() {
        hideKeyboard()
        state = State.NONE
        listeners.forEach { it.none?.invoke() }
    }

    /** Back while the keyboard or a panel shows closes it; true when it did. */
    fun hookSystemBackByPanelSwitcher(): Boolean {
        if (state == State.NONE) return false
        resetState()
        return true
    }

    private fun hideKeyboard() {
        val target = root ?: window?.decorView ?: return
        imm(target)?.hideSoftInputFromWindow(target.windowToken, 0)
    }

    private fun imm(view: View) =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    class Builder(private val window: Window?, private val root: View?) {
        private val listeners = mutableListOf<OnPanelChangeListenerBuilder>()

        fun addPanelChangeListener(function: OnPanelChangeListenerBuilder.() -> Unit): Builder {
            listeners.add(OnPanelChangeListenerBuilder().apply(function))
            return this
        }

        /** Builds the helper; with showKeyboard the keyboard opens once the root is laid out. */
        fun build(showKeyboard: Boolean): PanelSwitchHelper {
            val helper = PanelSwitchHelper(window, root, listeners.toList())
            if (showKeyboard) {
                root?.post { helper.toKeyboardState() }
            }
            return helper
        }
    }
}
