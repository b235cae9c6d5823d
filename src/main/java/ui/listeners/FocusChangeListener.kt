/*
 * Callback contract for focus changes; the view argument is nullable.
 */
package ui.listeners

import android.view.View

interface FocusChangeListener {

    fun onFocusChange(v: View?, hasFocus: Boolean)
}
