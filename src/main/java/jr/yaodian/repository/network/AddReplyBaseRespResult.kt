/*
 * Runs a suspending request and normalizes its outcome into a BaseResp. A completed call is
 * returned as is, after posting a numbered event for three specific codes. A thrown exception is
 * logged and replaced by a BaseResp whose code separates HTTP, connectivity, timeout and other
 * failures.
 */
package jr.yaodian.repository.network

import event.EventPoster
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import logging.Logs
import retrofit2.HttpException

suspend fun CommonRepository.addReplyBaseRespResult(call: suspend () -> BaseResp<Any>): BaseResp<Any> {
    return try {
        val result = call()
        // Any other code matches no branch, so it passes through with no event posted.
        when (result.code) {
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
        return result
    } catch (exception: Exception) {
        Logs.error("getBaseRespResult: ${exception.message}")
        exception.run {
            // An HttpException keeps its HTTP status code and message. Refused connections and
            // unknown hosts both map to -2 with a fixed message. A timeout maps to -3 with an
            // empty message, and anything else maps to -1.
            when (this) {
                is HttpException -> {
                    BaseResp<Any>(
                        this.code(),
                        this.message(),
                        null
                    )
                }
                is ConnectException, is UnknownHostException -> {
                    BaseResp<Any>(code = -2, msg = "当前无网络，请检查网络", null)
                }
                is SocketTimeoutException -> {
                    BaseResp<Any>(code = -3, msg = "", null)
                }
                else -> {
                    BaseResp<Any>(-1, msg = this.message, null)
                }
            }
        }
    }


}
