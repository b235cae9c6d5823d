/*
 * Deletes a reply under a comment and reports the outcome only through a BaseResp. deleteReply
 * routes the forwarding call through this file's private getBaseRespResult. That function logs and
 * converts thrown exceptions, and on a normal response it posts an event for selected codes before
 * returning the response untouched.
 */
package jr.yaodian.repository.network

import event.EventPoster
import logging.Logs
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun CommonRepository.deleteReply(
    appId: String,
    bizId: String,
    commentId: String,
    id: String
): BaseResp<Any> {
    // Here this is the receiving CommonRepository, passed by name to the forwarding function.
    return getBaseRespResult { commonRepositoryDeleteReply(commonRepository = this, appId = appId, bizId = bizId, commentId = commentId, id = id) }
}

private suspend fun <T> getBaseRespResult(call: suspend () -> BaseResp<T>): BaseResp<T> {
    return try {
        val result = call()

        // 特定业务错误码需发送对应事件
        result.apply {
            // Only the codes 200011, 200021 and 200022 trigger EventPoster, with ids 8, 9 and 10
            // in that order.
            when (code) {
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
        }

        result
    } catch (e: Exception) {
        Logs.error("getBaseRespResult: ${e.message}")
        // Every failure result has null data. The code is the HTTP status for HttpException, -2
        // when there is no connection or host, -3 on timeout and -1 otherwise.
        when (e) {
            is HttpException -> BaseResp(code = e.code(), msg = e.message(), data = null)
            is ConnectException, is UnknownHostException -> BaseResp(
                code = -2,
                msg = "当前无网络，请检查网络",
                data = null
            )
            is SocketTimeoutException -> BaseResp(
                code = -3,
                msg = "",
                data = null
            )
            else -> BaseResp(code = -1, msg = e.message, data = null)
        }
    }
}
