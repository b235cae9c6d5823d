/*
 * Works like the other wrappers, posting events for three response codes and mapping exceptions to
 * error BaseResp values, but takes and returns BaseResp<*>, so a caller loses the payload type and
 * must cast to read data.
 */
package jr.yaodian.repository

import event.EventPoster
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import jr.yaodian.repository.network.BaseResp
import logging.Logs
import retrofit2.HttpException

suspend fun myAppListBaseRespResult(call: suspend () -> BaseResp<*>): BaseResp<*> =
    try {
        call()
            .apply {
                // Codes 200011, 200021 and 200022 map to events 8, 9 and 10; other codes are
                // ignored.
                when (code) {
                    200011 -> EventPoster.post(8)
                    200021 -> EventPoster.post(9)
                    200022 -> EventPoster.post(10)
                }
            }
    } catch (e: Exception) {
        Logs.error("getBaseRespResult: ${e.message}")
        // HttpException keeps its status, network-unreachable errors give -2, timeouts -3, and
        // everything else -1; data is always null here.
        when (e) {
            is HttpException -> BaseResp(e.code(), e.message(), null)
            is ConnectException, is UnknownHostException ->
                BaseResp(
                    -2,
                    "当前无网络，请检查网络",
                    null,
                )
            is SocketTimeoutException -> BaseResp(-3, "", null)
            else -> BaseResp(-1, e.message, null)
        }
    }
