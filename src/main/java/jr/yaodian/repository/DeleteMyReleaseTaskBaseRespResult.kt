/*
 * Runs a suspend call that yields a BaseResp and posts an event for a few result codes. Any thrown
 * Exception is logged and turned into a BaseResp with null data, so callers branch on code instead
 * of catching.
 */
package jr.yaodian.repository

import event.EventPoster
import jr.yaodian.repository.network.BaseResp
import logging.Logs
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun <T> deleteMyReleaseTaskBaseRespResult(call: suspend () -> BaseResp<T>) =
    try {
        call().apply {
            // Only these three codes post an event; every other code, success included, passes
            // through silently.
            when (code) {
                200011 -> EventPoster.post(8)
                200021 -> EventPoster.post(9)
                200022 -> EventPoster.post(10)
            }
        }
    } catch (e: Exception) {
        Logs.error("getBaseRespResult: $e")
        when (e) {
            is HttpException -> {
                BaseResp(code = e.code(), msg = e.message(), data = null)
            }
            is ConnectException, is UnknownHostException -> {
                BaseResp(-2, "\u5f53\u524d\u65e0\u7f51\u7edc\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc", null)
            }
            is SocketTimeoutException -> {
                // Timeouts get their own code, -3, with an empty message, so callers can tell them
                // apart from connection failures (-2).
                BaseResp(-3, msg = "", data = null)
            }
            else -> {
                BaseResp(-1, e.message, data = null)
            }
        }
    }
