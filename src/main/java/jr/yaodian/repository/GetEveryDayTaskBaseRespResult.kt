/*
 * Wraps the everyday-task network call so it always produces a BaseResp. A successful reply is
 * returned as received after three business codes post an event. Any exception is logged and
 * converted to a response with a null payload.
 */
package jr.yaodian.repository

import event.EventPoster
import jr.yaodian.repository.network.BaseResp
import logging.loge
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun <T : Any> getEveryDayTaskBaseRespResult(call: suspend () -> BaseResp<T>): BaseResp<T> {
    try {
        val response = call()
        // These event posts are side effects only, and the response is still returned untouched.
        when (response.code) {
            200021 -> {
                EventPoster.post(9)
            }
            200022 -> {
                EventPoster.post(10)
            }
            200011 -> {
                EventPoster.post(8)
            }
        }
        return response
    } catch (e: Exception) {
        "getBaseRespResult: $e".loge()
        // HTTP errors keep their code, connection or DNS failures map to -2, timeouts to -3, and
        // everything else to -1.
        when (e) {
            is HttpException -> {
                return BaseResp(e.code(), e.message(), null)
            }
            is ConnectException, is UnknownHostException -> {
                return BaseResp(-2, "当前无网络，请检查网络", null)
            }
            is SocketTimeoutException -> {
                return BaseResp(-3, "", null)
            }
            else -> {
                return BaseResp(-1, e.message, null)
            }
        }
    }
}
