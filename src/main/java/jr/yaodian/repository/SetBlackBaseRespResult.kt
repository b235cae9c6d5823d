/*
 * Runs a suspending BaseResp call inside try/catch: three response codes each post an event, and
 * exceptions are logged and mapped to HTTP status, -2, -3 or -1 codes with a null payload.
 */
package jr.yaodian.repository

import event.EventPoster
import jr.yaodian.repository.network.BaseResp
import logging.Logs
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Example: a call that throws UnknownHostException logs its message and returns code -2 with the
 * no-network text. A response with code 200021 posts event 9 before it is returned.
 */
suspend inline fun <T> setBlackBaseRespResult(call: suspend () -> BaseResp<T>): BaseResp<T> {
    return try {
        val response = call()
        // Some server status codes are forwarded as app-wide events
        when (response.code) {
            200011 -> EventPoster.post(8)
            200021 -> EventPoster.post(9)
            200022 -> EventPoster.post(10)
        }
        return response
    } catch (e: Exception) {
        Logs.error("getBaseRespResult: ${e.message}")
        when {
            e is HttpException -> BaseResp(e.code(), e.message(), null)
            e is ConnectException || e is UnknownHostException -> {
                BaseResp(-2, "当前无网络，请检查网络", null)
            }
            e is SocketTimeoutException -> BaseResp(-3, "", null)
            else -> BaseResp(-1, e.message, null)
        }
    }
}
