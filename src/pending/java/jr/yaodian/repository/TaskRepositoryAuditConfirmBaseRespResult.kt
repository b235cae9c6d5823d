/*
 * Runs a suspending request and always returns a BaseResp instead of letting an Exception escape.
 * A successful response passes through unchanged after three specific server codes each post an
 * event. A thrown exception is logged and mapped to a response with null data.
 */
package jr.yaodian.repository

import event.EventPoster
import jr.yaodian.repository.network.BaseResp
import logging.Logs
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun <T> TaskRepository.auditConfirmBaseRespResult(
    call: suspend () -> BaseResp<T>
): BaseResp<T> {
    try {
        val response = call()
        // Special server codes are forwarded to the event poster
        when (response.code) {
            // Any other code, including success, posts nothing and is returned as is.
            200011 -> EventPoster.post(8)
            200021 -> EventPoster.post(9)
            200022 -> EventPoster.post(10)
        }
        return response
    } catch (e: Exception) {
        Logs.error("getBaseRespResult: ${e.message}")
        // Negative codes mark local failures: -2 for no connection or an unresolved host, -3 for a
        // timeout, -1 for anything else. An HttpException keeps its HTTP status and reason.
        return when (e) {
            is HttpException -> BaseResp(e.code(), e.message(), null)
            is ConnectException, is UnknownHostException -> BaseResp(
                code = -2,
                msg = "当前无网络，请检查网络",
                data = null
            )
            is SocketTimeoutException -> BaseResp(code = -3, msg = "", data = null)
            else -> BaseResp(code = -1, msg = e.message, data = null)
        }
    }
}
