/*
 * Returns an instance of the requested class from ComponentFinder, looked up on the application
 * that is resolved from the context.
 */
package app.viewmodel

import android.content.Context
import app.login.component.ComponentFinder
import threads.ApplicationHolder

object AppViewModelProvider {
    @JvmStatic
    fun <T> getViewModel(context: Context, c: Class<T>): T =
        ComponentFinder.findComponent(ApplicationHolder.getApplication(context.applicationContext), c)
}
