/*
 * Wraps a suspend pull-data call. If the call returns, its response comes back as it is, after
 * posting event 8, 9 or 10 when the code is 200011, 200021 or 200022. If the call throws an
 * Exception, it is logged and replaced by a BaseResp with null data, with an HTTP status, -2 for
 * no network, -3 for a timeout or -1 otherwise.
 */
package jr.yaodian.repository.network

import event.EventPoster
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import logging.Logs
import retrofit2.HttpException

suspend fun CommonRepository.getBaseRespResultForPullData(call: suspend () -> BaseResp<Any?>) =
        try {
            call()
            .apply {
                // Codes outside these three trigger no event.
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
        } catch (e: Exception) {
            Logs.error("getBaseRespResult: ${e.message}")
            // Turn the failure into an error response
            when (e) {
                is HttpException -> {
                    // Here the HTTP status becomes the response code.
                    BaseResp(e.code(), e.message(), null)
                }
                is ConnectException, is UnknownHostException -> {
                    BaseResp(-2, "\u5f53\u524d\u65e0\u7f51\u7edc\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc", null)
                }
                is SocketTimeoutException -> {
                    BaseResp(-3, "", null)
                }
                else -> {
                    BaseResp(-1, e.message, null)
                }
            }
        }
