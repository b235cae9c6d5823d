/*
 * Runs a suspending API call and turns its outcome into a BaseResp, so callers check code rather
 * than catching exceptions. A successful response is returned unchanged, after certain codes are
 * posted as events. Any Exception is logged and mapped to a BaseResp with null data.
 */
package jr.yaodian.repository

import event.EventPoster
import jr.yaodian.repository.network.BaseResp
import logging.logE
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

private suspend fun <T> getBaseRespResult(call: suspend () -> BaseResp<T>): BaseResp<T> {
    return try {
        // apply hands back the same response object, so posting events never alters what the
        // caller receives.
        call().apply {
            // Certain response codes are forwarded as events
            when (code) {
                200011 -> EventPoster.post(8)
                200021 -> EventPoster.post(9)
                200022 -> EventPoster.post(10)
            }
        }
    }catch (e: Exception) {
        logE("getBaseRespResult: $e")
        // Errors map to codes as follows: an HttpException yields its HTTP status (a 404 gives
        // code 404), a connection failure or unknown host gives -2, a timeout gives -3 with an
        // empty msg, and anything else gives -1.
        return when(e) {
            is HttpException -> {
                BaseResp(
                    code = e.code(),
                    msg = e.message(),
                    data = null
                )
            }
            is ConnectException, is UnknownHostException -> {
                BaseResp(
                    code = -2,
                    msg = "当前无网络，请检查网络",
                    data = null
                )
            }
            is SocketTimeoutException -> {
                BaseResp(
                    code = -3,
                    msg = "",
                    data = null
                )
            }
            else -> {
                BaseResp(
                    code = -1,
                    msg = e.message,
                    data = null
                )
            }
        }
    }
}
