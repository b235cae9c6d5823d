/*
 * Click callback contract taking a nullable view.
 */
package ui.listeners

import android.view.View

interface ViewClickListener {

    fun onViewClick(v: View?)
}
