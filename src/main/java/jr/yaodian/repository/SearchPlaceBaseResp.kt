/*
 * Executes the supplied suspending call and returns its BaseResp after posting EventPoster events
 * 8, 9 or 10 for reply codes 200011, 200021 or 200022. When the call throws an Exception, the
 * error is logged and converted into a BaseResp with null data. HTTP failures keep their status
 * code, while network failures get negative codes.
 */
package jr.yaodian.repository

import event.EventPoster
import jr.yaodian.repository.network.BaseResp
import logging.Logs
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

internal suspend fun <T> searchPlaceBaseResp(call: suspend () -> BaseResp<T>): BaseResp<T> {
    return try {
        val resp = call()
        // code 为 200011/200021/200022 时发送全局事件
        when (resp.code) {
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
        resp
    } catch (e: Exception) {
        Logs.error("getBaseRespResult: $e")
        // Branches are checked in order. ConnectException and UnknownHostException share code -2,
        // SocketTimeoutException gives -3 with an empty message, and any other Exception gives -1
        // with its message.
        when (e) {
            is HttpException -> {
                BaseResp<T>(
                    code = e.code(), data = null, msg = e.message()
                )
            }

            is ConnectException, is UnknownHostException -> {
                BaseResp<T>(
                    code = -2, msg = "当前无网络，请检查网络", data = null
                )
            }

            is SocketTimeoutException -> {
                BaseResp<T>(
                    code = -3, msg = "", data = null
                )
            }

            else -> {
                BaseResp<T>(
                    code = -1, data = null, msg = e.message
                )
            }
        }
    }
}
