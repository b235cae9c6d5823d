/*
 * Coroutine exception handler, keyed as CoroutineExceptionHandler, that forwards each exception
 * and its context to the given fragment's onCoroutineException.
 */
package com.telbevex.common.base

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class FragmentExceptionHandler(
    handler: CoroutineExceptionHandler.Key,
    private val fragment: BaseBottomDialogFragment<*, *>
) :
    AbstractCoroutineContextElement(handler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        fragment.onCoroutineException(context, exception)
    }
}
