/*
 * Invokes a deferred API call and returns its BaseResp, turning any thrown Exception into a
 * BaseResp with an error code instead.
 */
package jr.yaodian.repository

import event.EventPoster
import jr.yaodian.repository.network.BaseResp
import logging.logE
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

internal suspend fun setLiveStateGetBaseRespResult(call: suspend () -> Any?): BaseResp<*> {
    return try {
        // A result that is not a BaseResp throws ClassCastException here and ends up as code -1
        // below.
        val resp = call() as BaseResp<*>
        // Some server status codes are forwarded as app-wide events
        when (resp.code) {
            200011 -> EventPoster.post(8)
            200021 -> EventPoster.post(9)
            200022 -> EventPoster.post(10)
        }
        resp
    } catch (e: Exception) {
        e.apply { "getBaseRespResult: $e".logE() }
        // HTTP errors keep their status and message, connect or DNS failures give -2, timeouts
        // give -3, and anything else gives -1.
        when (e) {
            is HttpException -> BaseResp(e.code(), e.message(), null)
            is ConnectException, is UnknownHostException -> BaseResp(
                -2,
                "当前无网络，请检查网络",
                null
            )
            is SocketTimeoutException -> BaseResp(-3, "", null)
            else -> BaseResp(-1, e.message, null)
        }
    }
}
