/*
 * Builds a main-thread Handler that posts asynchronous messages and wraps it in a coroutine
 * HandlerContext.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import app.handler.a_2
import kotlinx.coroutines.android.HandlerContext

@Volatile
private var choreographer: Choreographer? = null

/**
 * runCatching turns any failure while building the handler into a null dispatcher instead of an
 * exception.
 */
private val mainDispatcher: a_2? = runCatching {
    HandlerContext(createMainHandler(Looper.getMainLooper(), true), null, false)
}.getOrNull()

@VisibleForTesting
fun createMainHandler(looper: Looper, async: Boolean): Handler {
    return if (async) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 the static Handler.createAsync is called through reflection.
            Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper) as Handler
        } else {
            try {
                // Older versions look up the constructor that takes an async flag. If it is
                // absent, a plain synchronous Handler is returned.
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // 如果找不到该构造器则返回以同步方式工作的处理程序。
                return Handler(looper)
            }.newInstance(looper, null, true)
        }
    } else Handler(looper)
}
