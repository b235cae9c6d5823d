/*
 * Wraps the comment, praise, collection, friend and reporting calls of CommentApi in suspend
 * functions that each return a BaseResp. Every public call sends its request through
 * getBaseRespResult, which moves the work to the IO dispatcher, posts an event for a few response
 * codes and turns thrown exceptions into BaseResp values with negative codes, so callers check the
 * code instead of catching. The comment and praise calls put the current user id from
 * UserInfoManager into their parameter map. The action-style calls instead look up a per-app
 * actionUrl in the app dictionary and send their map to that URL.
 */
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

/**
 * The only state held besides the injected api is the lazily cached app dictionary below.
 */
class CommonRepository @Inject constructor(val api: CommentApi) {
    /**
     * The JvmName rename is needed because the property's default JVM getter would be named
     * getAppDicList and clash with the function of that name below.
     */
    @get:JvmName("appDicListValue")
    val appDicList: List<AppDictValue>? by lazy {
        // Read once on first access and then kept for the life of this repository, so later
        // changes in UserInfoManager are not seen through this property; giveOrCancelLike and
        // setMyTop use this cached copy.
        UserInfoManager.getAppDicList()
    }

    /**
     * Reads the dictionary afresh on each call; setMyPrivate and shareReport use this instead of
     * the cached property.
     */
    fun getAppDicList(): List<AppDictValue>? = UserInfoManager.getAppDicList()

    /**
     * Runs the request on the IO dispatcher, posts an event for special response codes
     * and turns failures into an error response.
     */
    suspend fun <T> getBaseRespResult(call: suspend () -> BaseResp<T>): BaseResp<T> =
        withContext(Dispatchers.IO) {
            // The try wraps the whole lambda, so an exception thrown while building a request map,
            // such as from first in the dictionary lookups, also ends up as an error response.
            try {
                call().also {
                    // Only these three codes post an event, and the response is returned unchanged
                    // whether or not one was posted.
                    when (it.code) {
                        200011 -> EventPoster.post(8)
                        200021 -> EventPoster.post(9)
                        200022 -> EventPoster.post(10)
                    }
                }
            } catch (e: Exception) {
                Logs.error("getBaseRespResult: ${e.message}")
                // Example: an HttpException with status 404 becomes BaseResp(404, its message,
                // null); a refused connection or unresolved host gives -2, a socket timeout gives
                // -3, and anything else, including NoSuchElementException from a failed dictionary
                // lookup, gives -1 with the exception message.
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
    ) =
        getBaseRespResult {
            // The user id is read when the lambda runs on the IO dispatcher, not when addComment
            // is called.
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
    ) =
        getBaseRespResult {
            // Same shape as addComment, plus the comment, parent and target user ids that place
            // the reply.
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
    ) =
        getBaseRespResult {
            // cancelPraise and doPraise send identical maps and differ only in the API method they
            // call.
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
    ) =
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
        objId: String?,
        value: Int
    ) =
        getBaseRespResult {
            // first throws if no entry's appId equals this appId; TextUtils.equals treats two
            // nulls as equal, so a null appId matches an entry whose appId is null. When the
            // cached dictionary is null, the lookup is skipped and the elvis default is used.
            val url = appDicList?.first { TextUtils.equals(it.appId, appId) }?.actionUrl ?: ""

            val requestMap = mapOf(
                "action" to "like",
                "value" to value,
                "app_id" to appId,
                "" to objId
            )

            // The map goes to the per-app URL found above rather than to a fixed endpoint.
            api.submitEventToUrl(url, requestMap)
        }

    /**
     * These wrappers only route helper functions through getBaseRespResult; the ones passing this
     * hand the repository itself to the helper.
     */
    suspend fun getSocialMyList(fid: String?, offset: String, size: Int = 20) =
        getBaseRespResult { fetchSocialMyList(fid, offset, size) }

    suspend fun pushPlayerView(entity: PlayEntity, offset: String, size: Int = 10) =
        getBaseRespResult { fetchPlayerView(offset, size, entity) }

    suspend fun pullData(appId: String, objId: String) =
        getBaseRespResult { fetchPullData(appId, objId) }

    suspend fun doOrCancelCollection(value: Int, appId: String, bizId: String) =
        getBaseRespResult { commonRepositoryDoOrCancelCollection(this, value, appId, bizId) }

    suspend fun deleteBiz(appId: String, objId: String) =
        getBaseRespResult { deleteBizRequest(appId, objId) }

    suspend fun deleteComment(appId: String, bizId: String, commentId: String) =
        getBaseRespResult { commonRepositoryDeleteComment(this, appId, bizId, commentId) }

    suspend fun deleteReply(appId: String, bizId: String, commentId: String, id: String) =
        getBaseRespResult { commonRepositoryDeleteReply(this, appId, bizId, commentId, id) }

    /**
     * The list calls pass their arguments straight to the API, with no map and no user id added
     * here.
     */
    suspend fun getCommentList(appId: String?, bizId: String?, offset: String, author: String, pageSize: Int = 20) =
        getBaseRespResult { api.listComments(appId, bizId, offset, author, pageSize) }

    suspend fun getReplyList(appId: String?, bizId: String?, commentId: String, offset: String, author: String, pageSize: Int = 20) =
        getBaseRespResult { api.listCommentReplies(appId, bizId, commentId, offset, author, pageSize) }

    suspend fun getSocialMyLike(offset: String, size: Int = 20) =
        getBaseRespResult { api.listMyLikes(offset, size) }

    suspend fun applyFriend(uid: String) =
        getBaseRespResult { applyFriendRequest(uid) }

    suspend fun getFriendMod(fid: String?) =
        getBaseRespResult { api.modifyFriend(fid) }

    // 设为置顶
    suspend fun setMyTop(
        appId: String?,
        bizId: String?,
        value: Int
    ) =
        getBaseRespResult {
            // Same lookup as in giveOrCancelLike, against the cached dictionary, so a missing
            // appId throws and becomes a -1 response.
            val url = appDicList?.first { TextUtils.equals(it.appId, appId) }?.actionUrl ?: ""

            val requestMap = mapOf(
                "action" to "mytop",
                "app_id" to appId,
                "" to bizId,
                "value" to value
            )
            api.submitToUrl(url, requestMap)
        }

    suspend fun reportActionAndComments(
        contentType: Int,
        appId: String,
        refId: String,
        refObj: String,
        refUid: String,
        commentId: String
    ) = getBaseRespResult {
        // The comment id is nested inside an extend map instead of being sent at the top level.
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

    suspend fun setMyPrivate(appId: String, bizId: String, value: Int) = getBaseRespResult {
        // Uses getAppDicList, so a dictionary updated after appDicList was first read is picked up
        // here.
        val url = getAppDicList()?.first { TextUtils.equals(it.appId, appId) }?.actionUrl ?: ""
        val extData = mapOf(
            "action" to "myprivate",
            "app_id" to appId,
            "" to bizId,
            "value" to value
        )
        api.submitLogToUrl(url, extData)
    }

    suspend fun shareReport(appId: String, bizId: String, value: Int)  = getBaseRespResult {
        val url = getAppDicList()?.first { TextUtils.equals(it.appId, appId) }?.actionUrl ?: ""
        val extData = mapOf(
            "action" to "share",
            "app_id" to appId,
            "" to bizId,
            "value" to value
        )
        // setMyTop, setMyPrivate and shareReport build the same map shape with different action
        // names and send it through submitToUrl, submitLogToUrl and submitTrackToUrl respectively.
        api.submitTrackToUrl(url, extData)
    }
}
