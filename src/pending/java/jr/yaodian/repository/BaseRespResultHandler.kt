package jr.yaodian.repository

import app.di.ExceptionMessages
import event.EventPoster
import jr.yaodian.repository.network.BaseResp
import logging.Logs
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun getBaseRespResult(call: suspend () -> BaseResp<*>): BaseResp<*> {
    try {
        val result = call()
        // Some response codes are forwarded as app events
        when (result.code) {
            200011 ->
                EventPoster.post(8)

            200021 ->
                EventPoster.post(9)

            200022 ->
                EventPoster.post(10)
        }
        return result
    } catch (e: Exception) {
        Logs.error(ExceptionMessages.appendException(e, StringBuilder("getBaseRespResult: "), ""))
        return when (e) {
            is HttpException -> BaseResp<Any?>(e.code(), e.message(), null)
            is UnknownHostException -> BaseResp<Any?>(-2, "当前无网络，请检查网络", null)
            is ConnectException -> BaseResp<Any?>(-2, "当前无网络，请检查网络", null)
            is SocketTimeoutException -> BaseResp<Any?>(-3, "", null)
            else -> BaseResp<Any?>(-1, e.message, null)
        }
    }
}
