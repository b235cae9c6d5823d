/*
 * Coroutine exception handler for bottom dialog fragments: each uncaught exception and its context
 * go to LayoutProvider.ExceptionLogger, whose logException body is empty, so nothing further
 * happens with the failure.
 */
package app.click

import app.click.LayoutProvider.ExceptionLogger
import com.common.base.BaseBottomDialogFragment
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class BottomDialogExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val fragment: BaseBottomDialogFragment<*, *>
    ) : AbstractCoroutineContextElement(key),CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ExceptionLogger.logException(context, exception)
    }
}
