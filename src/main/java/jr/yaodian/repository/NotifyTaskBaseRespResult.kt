/*
 * Wraps one suspending call so that callers get a BaseResp and never an Exception. Response codes
 * 200011, 200021 and 200022 each post their own event before the response is returned as is.
 * Exceptions are logged and mapped to a BaseResp carrying an HTTP status or a negative failure
 * code.
 */
package jr.yaodian.repository

import event.EventPoster
import jr.yaodian.repository.network.BaseResp
import logging.Logs
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun notifyTaskBaseRespResult(call: suspend () -> BaseResp<Any?>): BaseResp<Any?> {
    val errMsg: String?
    try {

        val response = call()
        // Codes outside these three, including success codes, pass through without posting
        // anything.
        when (response.code) {
            200011 -> {
                EventPoster.post(8)
            }
            200021 -> {
                EventPoster.post(9)
            }
            200022 -> {
                EventPoster.post(10)
            }
        }

        return response
    } catch (e: Exception) {
        errMsg = "getBaseRespResult: ${e.message}"
        Logs.error(errMsg)
        // The negative codes cannot collide with HTTP statuses from e.code(), so callers can split
        // network failures from server replies by sign. Timeouts (-3) carry an empty message,
        // unlike no-network (-2).
        return when (e) {
            // http请求相关错误
            is HttpException -> {
                BaseResp(e.code(), e.message(), null)
            }
            // 无网络
            is ConnectException, is UnknownHostException -> {
                BaseResp(-2, "当前无网络，请检查网络", null)
            }
            // 连接超时
            is SocketTimeoutException -> {
                BaseResp(-3, "", null)
            }
            // 其他错误
            else -> {
                BaseResp(-1, e.message, null)
            }
        }
    }
}
