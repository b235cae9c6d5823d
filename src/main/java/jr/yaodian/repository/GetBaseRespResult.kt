/*
 * Runs a suspending network call and returns its BaseResp, posting an event for three server
 * codes; any Exception is logged and mapped to a BaseResp with null data instead of being thrown.
 */
package jr.yaodian.repository

import event.EventPoster
import jr.yaodian.repository.network.BaseResp
import logging.Logs
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

suspend inline fun <T> getBaseRespResult(call: suspend () -> BaseResp<T>): BaseResp<T> {
    return try {
        call().also {
            // Some server codes are also posted as app-wide events
            when (it.code) {
                200011 -> EventPoster.post(8)
                200021 -> EventPoster.post(9)
                200022 -> EventPoster.post(10)
            }
        }
    } catch (e: Exception) {
        Logs.error("getBaseRespResult: ${e.message}")
        when {
            e is HttpException -> {
                // Keeps the HTTP status, so a 404 response yields code 404.
                BaseResp(e.code(), e.message(), null)
            }
            e is ConnectException || e is UnknownHostException -> {
                BaseResp(-2, "\u5f53\u524d\u65e0\u7f51\u7edc\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc", null)
            }
            e is SocketTimeoutException -> {
                BaseResp(-3, "", null)
            }
            else -> {
                // Any other Exception becomes -1; its message may be null.
                BaseResp(-1, e.message, null)
            }
        }
    }
}
