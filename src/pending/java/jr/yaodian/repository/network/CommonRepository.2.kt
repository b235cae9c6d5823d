package jr.yaodian.repository.network

import android.text.TextUtils
import api.CommentApi
import event.EventPoster
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.user.AppDictValue
import jr.yaodian.repository.model.video.PlayEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logs
import retrofit2.HttpException

class CommonRepository @Inject constructor(val api: CommentApi) {
    private val appDicList: List<AppDictValue>? by lazy {
        UserInfoManager.getAppDicList()
    }

    /**
     * Runs the request on the IO dispatcher, posts an event for special response codes
     * and turns failures into an error response.
     */
    private suspend fun <T> getBaseRespResult(call: suspend () -> BaseResp<T>): BaseResp<T> =
        withContext(Dispatchers.IO) {
            try {
                call().also {
                    when (it.code) {
                        200011 -> EventPoster.post(8)
                        200021 -> EventPoster.post(9)
                        200022 -> EventPoster.post(10)
                    }
                }
            } catch (e: Exception) {
                Logs.e("getBaseRespResult: ${e.message}")
                when (e) {
                    is HttpException -> BaseResp<T>(e.code(), e.message(), null)
                    is ConnectException, is UnknownHostException -> BaseResp<T>(-2, "当前无网络，请检查网络", null)
                    is SocketTimeoutException -> BaseResp<T>(-3, "", null)
                    else -> BaseResp<T>(-1, e.message, null)
                }
            }
        }

    suspend fun addComment(
        appId: String?,
        bizId: String?,
        content: String
    ): BaseResp<Any> =
        getBaseRespResult {
            val requestMap = mapOf(
                "uid" to UserInfoManager.getUserId(),
                "app_id" to appId,
                "" to bizId,
                "content" to content
            )

            api.addComment(requestMap)
        }

    suspend fun addReply(
        appId: String?,
        bizId: String?,
        commentId: String,
        parentId: String,
        content: String,
        toUid: String
    ): BaseResp<Any> =
        getBaseRespResult {
            val requestMap = mapOf(
                "app_id" to appId,
                "" to bizId,
                "comment_id" to commentId,
                "parentId" to parentId,
                "content" to content,
                "uid" to UserInfoManager.getUserId(),
                "toUid" to toUid
            )

            api.addCommentReply(requestMap)
        }

    //取消点赞
    suspend fun cancelPraise(
        appId: String?,
        bizId: String?,
        commentId: String,
        type: Int,
        id: String
    ): BaseResp<Any> =
        getBaseRespResult {
            val requestMap = mapOf(
                "app_id" to appId,
                "" to bizId,
                "comment_id" to commentId,
                "type" to type,
                "praiseObjId" to id,
                "uid" to UserInfoManager.getUserId()
            )
            api.cancelCommentPraise(requestMap)
        }

    // 点赞
    suspend fun doPraise(
        appId: String?,
        bizId: String?,
        commentId: String,
        type: Int,
        id: String
    ): BaseResp<Any> =
        getBaseRespResult {
            val requestMap = mapOf(
                "app_id" to appId,
                "" to bizId,
                "comment_id" to commentId,
                "type" to type,
                "praiseObjId" to id,
                "uid" to UserInfoManager.getUserId()
            )

            api.praiseComment(requestMap)
        }

    //点赞/取消点赞
    suspend fun giveOrCancelLike(
        appId: String?,
        bizId: String?,
        value: Int
    ): BaseResp<Any> =
        getBaseRespResult {
            val url = appDicList?.first { TextUtils.equals(it.appId, appId) }?.actionUrl ?: ""

            val requestMap = mapOf(
                "action" to "like",
                "value" to value,
                "app_id" to appId,
                "" to bizId
            )

            api.submitEventToUrl(url, requestMap)
        }

    suspend fun getSocialMyList(
        type: String?,
        bizId: String?,
        pageSize: Int = 20
    ): BaseResp<Any> =
        getBaseRespResult {
            api.getSocialMyList(type, bizId, pageSize)
        }

    suspend fun pushPlayerView(
        bucket: PlayEntity?,
        pageSize: String?,
        duration: Int = 60
    ): BaseResp<Any> =
        getBaseRespResult {
            val requestMap = mapOf(
                "boInstId" to bucket?.serviceId,
                "avType" to pageSize,
                "duration" to duration,
                "operType" to bucket?.operType,
                "jssdkType" to bucket?.jssdkType,
                "oss" to bucket?.oss,
                "size" to bucket?.size,
                "videoWidth" to bucket?.videoWidth,
                "videoHeight" to bucket?.videoHeight,
                "sdkVersion" to bucket?.sdkVersion,
                "livePlatform" to bucket?.livePlatform
            )
            api.pushPlayerView(requestMap)
        }

    // 设为置顶
    suspend fun setMyTop(
        appId: String?,
        bizId: String?,
        value: Int
    ): BaseResp<Any> =
        getBaseRespResult {
            val url = appDicList?.first { TextUtils.equals(it.appId, appId) }?.actionUrl ?: ""

            val requestMap = mapOf(
                "action" to "mytop",
                "app_id" to appId,
                "" to bizId,
                "value" to value
            )
            api.submitToUrl(url, requestMap)
        }
}
