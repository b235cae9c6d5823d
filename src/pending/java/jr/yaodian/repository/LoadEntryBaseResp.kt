/*
 * Wraps a suspending call so it always yields a BaseResp. A successful result is cast, and the
 * codes 200011, 200021 and 200022 post events 8, 9 and 10 before the result is returned. A failure
 * is logged and converted: an HttpException keeps its status code and reason phrase, a connect or
 * unknown-host error gives -2 with a no-network text, a socket timeout gives -3 with an empty
 * text, and any other Exception gives -1 with its message.
 */
package jr.yaodian.repository

import event.EventPoster
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import jr.yaodian.repository.network.BaseResp
import logging.Logs
import retrofit2.HttpException

suspend inline fun <T> loadEntryBaseResp(
    crossinline call: suspend () -> Any
): BaseResp<T?> {
    try {
        // A result of another type throws ClassCastException inside the try, which the final
        // branch maps to -1.
        val response: BaseResp<T?> = call() as BaseResp<T?>
        // 特定业务码转为事件通知
        when (response.code) {
            // Other codes, including error codes, pass through without any event.
            200011 -> EventPoster.post(8)
            200021 -> EventPoster.post(9)
            200022 -> EventPoster.post(10)
        }
        return response
    } catch (e: Exception) {
        Logs.log("getBaseRespResult: $e")
        return when(e) {
            is HttpException -> {
                BaseResp(
                    code = e.code(),
                    msg = e.message(),
                    data = null
                )
            }
            is ConnectException, is UnknownHostException -> {
                // Both connection-refused and DNS failures share code -2 and the same user-facing
                // text.
                BaseResp(
                    code = -2,
                    msg = "当前无网络，请检查网络",
                    data = null
                )
            }
            is SocketTimeoutException -> {
                BaseResp(
                    code = -3,
                    msg = "",
                    data = null
                )
            }
            else -> {
                // e.message may be null, so msg may be null here.
                BaseResp(
                    code = -1,
                    msg = e.message,
                    data = null
                )
            }
        }
    }
}
