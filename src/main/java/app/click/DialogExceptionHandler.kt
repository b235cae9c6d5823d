/*
 * Coroutine exception handler for dialog fragments: each uncaught exception and its context go to
 * LayoutProvider.ExceptionLogger, whose logException body is empty, so the failure goes no
 * further.
 */
package app.click

import app.click.LayoutProvider.ExceptionLogger
import com.common.base.BaseDialogFragment
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DialogExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val dialogFragment: BaseDialogFragment<*, *>
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ExceptionLogger.logException(context, exception)
    }
}
