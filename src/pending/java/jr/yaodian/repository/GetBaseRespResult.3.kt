package jr.yaodian.repository

import event.post
import jr.yaodian.repository.network.BaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logs
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 获取BaseResp 返回数据
 * @param call 操作
 */
suspend inline fun <T> UserInfoRepository.getBaseRespResult(noinline call: suspend () -> BaseResp<T>): BaseResp<T> =
    withContext(Dispatchers.IO) {
        try {
            call().apply {
                // 特定错误码发送对应事件
                when (code) {
                    200011 -> post(8)
                    200021 -> post(9)
                    200022 -> post(10)
                }
            }
        } catch (e: Exception) {
            Logs.e("getBaseRespResult: ${e.message}")
            when (e) {
                is HttpException -> BaseResp(e.code(), e.message(), null)
                is ConnectException, is UnknownHostException -> BaseResp(-2, "当前无网络，请检查网络", null)
                is SocketTimeoutException -> BaseResp(-3, "", null)
                else -> BaseResp(-1, e.message, null)
            }

        }
    }
