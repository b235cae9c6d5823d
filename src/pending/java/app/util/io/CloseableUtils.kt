/*
 * Closes a possibly null Closeable, given the error already in flight, if any; a failure in close
 * is then added to that error as suppressed.
 */
package app.util.io

import app.util.ThrowableUtils
import java.io.Closeable
import kotlin.PublishedApi
import kotlin.SinceKotlin

@SinceKotlin("1.1")
@PublishedApi
internal fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> { }
    // With no prior error, an exception from close propagates to the caller.
    cause == null -> close()
    else ->
        try {
            close()
        }
        catch (closeException: Throwable) {
            ThrowableUtils.addSuppressedException(cause, closeException)
        }
}
