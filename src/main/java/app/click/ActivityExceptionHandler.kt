/*
 * Coroutine exception handler bound to one activity: when a coroutine carrying this element fails,
 * the exception and its context are passed to that activity's handleCoroutineException.
 */
package app.click

import com.common.base.BaseActivity
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ActivityExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val activity: BaseActivity<*, *>
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        activity.handleCoroutineException(context, exception)
    }
}
