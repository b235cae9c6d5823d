/*
 * Contract for a trigger that reports its enabled and visible state and its view id resource.
 */
package ui.binding

import androidx.annotation.IdRes

interface BindingTrigger {

    fun isEnabled(): Boolean
    fun isVisible(): Boolean
    @get:IdRes
    val bindingTriggerViewId: Int
}
