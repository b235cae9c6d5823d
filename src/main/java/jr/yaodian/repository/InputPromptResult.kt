/*
 * Wraps the input prompt request in the same outcome handling used for the other lists. A normal
 * response comes back as is, and the three listed business codes first post events 8, 9 or 10.
 * Exceptions are logged, then become local codes, or the HTTP status when the request failed with
 * an HttpException.
 */
package jr.yaodian.repository

import retrofit2.HttpException
import jr.yaodian.repository.network.BaseResp
import logging.Logs
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import event.EventPoster

suspend fun getInputPromptResult(
    call: suspend () -> BaseResp<*>
): BaseResp<*> {
    return try {
        val baseResp = call()
        // A code not listed here falls through to else and is returned with no event posted.
        when (baseResp.code) {
            200011 -> {
                EventPoster.post(8)
                return baseResp
            }
            200021 -> {
                EventPoster.post(9)
                return baseResp
            }
            200022 -> {
                EventPoster.post(10)
                return baseResp
            }
            else -> return baseResp
        }
    } catch (e: Exception) {
        Logs.error(
            "getBaseRespResult: $e"
        )
        // Failures become error responses with local codes
        when (e) {
            is HttpException -> BaseResp(e.code(), e.message(), null)
            is ConnectException, is UnknownHostException -> {
                // For a server error, the HttpException branch above keeps the status, so a 404
                // becomes BaseResp(404, its status message, null).
                return BaseResp(-2, "当前无网络，请检查网络", null)
            }
            is SocketTimeoutException -> {
                return BaseResp(-3, "", null)
            }
            else -> BaseResp(-1, e.message, null)
        }
    }
}
