/*
 * Coroutine exception handler bound to one view model: when a coroutine carrying this element
 * fails, the exception and its context go to its handleException.
 */
package app.click

import com.common.base.BaseViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ViewModelExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.handleException(context, exception)
    }
}
