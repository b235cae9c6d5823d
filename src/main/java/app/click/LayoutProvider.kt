/*
 * Contract for supplying a layout resource id, plus a logger whose logException does nothing.
 */
package app.click

import kotlin.coroutines.CoroutineContext

interface LayoutProvider {
    fun getLayoutId(): Int

    object ExceptionLogger {
        fun logException(context: CoroutineContext, exception: Throwable) {
            // Exceptions are deliberately ignored here.
        }
    }
}
