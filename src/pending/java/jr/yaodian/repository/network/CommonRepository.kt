package jr.yaodian.repository.network

import android.text.TextUtils
import api.CommentApi
import event.EventPoster
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logs
import retrofit2.HttpException

class CommonRepository(private val api: CommentApi) {

    suspend fun reportActionAndComments(
        contentType: Int,
        appId: String,
        refId: String,
        refObj: String,
        refUid: String,
        commentId: String
    ): BaseResp<Any?> = getBaseRespResult {
        val params = mapOf(
            "contentType" to contentType,
            "app_id" to appId,
            "refId" to refId,
            "refObj" to refObj,
            "refUid" to refUid,
            "extend" to mapOf("comment_id" to commentId)
        )
        api.reportSocial(params)
    }

    suspend fun setMyPrivate(appId: String, bizId: String, value: Int): BaseResp<Any?> = getBaseRespResult {
        val url = getAppDicList()?.first { TextUtils.equals(it.appId, appId) }?.actionUrl ?: ""
        val extData = mapOf(
            "action" to "myprivate",
            "app_id" to appId,
            "" to bizId,
            "value" to value
        )
        api.submitLogToUrl(url, extData)
    }

    suspend fun shareReport(appId: String, bizId: String, value: Int) : BaseResp<Any?> = getBaseRespResult {
        val url = getAppDicList()?.first { TextUtils.equals(it.appId, appId) }?.actionUrl ?: ""
        val extData = mapOf(
            "action" to "share",
            "app_id" to appId,
            "" to bizId,
            "value" to value
        )
        api.submitTrackToUrl(url, extData)
    }

    // Runs the request and maps failures to an error response instead of throwing
    private suspend inline fun getBaseRespResult(noinline call: suspend () -> BaseResp<Any?>): BaseResp<Any?> {
        return withContext(Dispatchers.IO) {
            try {
                val repos: BaseResp<Any?> = call()
                // Certain response codes are forwarded as app events
                when(repos.code) {
                    200011 -> EventPoster.post(8)
                    200021 -> EventPoster.post(9)
                    200022 -> EventPoster.post(10)
                }
                repos
            } catch (e: Exception) {
                Logs.logI("getBaseRespResult: $e")
                when {
                    e is HttpException -> BaseResp(e.code(), e.message(), null)
                    e is ConnectException || e is UnknownHostException -> BaseResp(-2, "当前无网络，请检查网络", null)
                    e is SocketTimeoutException -> BaseResp(-3, "", null)
                    else -> BaseResp(-1, e.message, null)
                }
            }
        }
    }

}
