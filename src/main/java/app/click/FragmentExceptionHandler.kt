/*
 * Coroutine exception handler bound to one fragment: when a coroutine carrying this element fails,
 * the exception and its context go to that fragment's handleException.
 */
package app.click

import com.common.base.BaseFragment
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class FragmentExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val fragment: BaseFragment<*, *>
    ) : AbstractCoroutineContextElement(key),CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        fragment.handleException(context, exception)
    }
}
