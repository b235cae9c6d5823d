/*
 * Wraps the messaging API calls for private shares, IM login, message deletion and confirmation,
 * chat room messages and posting to a URL. Each public suspend method builds its request body as a
 * map inside a lambda and hands that lambda to getBaseRespResult, so both building and sending run
 * on the IO dispatcher. Callers never receive an exception from these methods, because failures
 * come back as a BaseResp carrying an error code. The only state is the injected messageApi.
 */
package jr.yaodian.repository

import android.text.TextUtils
import api.MessageApi
import event.EventPoster
import jr.yaodian.repository.model.im.TokenEntity
import jr.yaodian.repository.network.BaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logs
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject

class MessageRepository @Inject constructor(
    val messageApi: MessageApi
) {
    //私聊直播间,其他分享
    suspend fun sendPrivateShare(
        targetId: String,//推荐人id
        type: Int?,//分享类型
        sourceId: String?,//直播间id
        url: String?,//分享的内容的url，直播间传空
        image: String? = "",//分享项目图像
        title: String? = "",//分享项目标题
        describe: String? = "",//分享项目描述
        labels: List<String>? = null//分享项目标签
    ): BaseResp<Any> {
        return getBaseRespResult {
            // The share fields are nested under the "content" key of the outer map, so they travel
            // as one sub-object. Null arguments such as labels are kept in the map as entries with
            // null values.
            val content = mutableMapOf(
                "image" to image,
                "title" to title,
                "labels" to labels,
                "describe" to describe,
                "url" to url
            )
            val map = mutableMapOf(
                "targetId" to targetId,
                "type" to type,
                "sourceId" to sourceId,
                "content" to content
            )
            messageApi.sendPrivateShare(map)
        }
    }

    suspend fun loginIm(

    ): BaseResp<TokenEntity> {
        return getBaseRespResult {
            messageApi.loginMessage()
        }
    }

    suspend fun deleteMessage(
        conversationType: Int,//会话类型
        targetId: String?,//目标id
        msgTimestamp: String?//毫秒时间戳
    ): BaseResp<Any> {
        return getBaseRespResult {
            val map = mutableMapOf(
                "conversationType" to conversationType,
                "targetId" to targetId,
                "msgTimestamp" to msgTimestamp
            )
            messageApi.cleanMessages(map)
        }
    }

    suspend fun ensureMessage(
        targetId: String?
    ): BaseResp<Any> {
        return getBaseRespResult {
            val map = mutableMapOf(
                "targetId" to targetId
            )
            messageApi.ensureMessage(map)
        }
    }

    suspend fun sendChatRoomMsg(
        //消息内容
        content: String?,
        objectName: String?,
        targetId: String?,
        pushTitle: String?,
        pushContent: String?,
        pushData: String?
    ): BaseResp<Any> {
        return getBaseRespResult {
            // The explicit Any? value type lets the nested pushData map be added later. Without it
            // the map would be inferred as holding String? values, and the assignment of a map
            // below would not compile.
            val map = mutableMapOf<String, Any?>(
                "content" to content,
                "objectName" to objectName,
                "targetId" to targetId
            )

            //添加附加信息
            if (!TextUtils.isEmpty(pushContent)) {//判断PushContent是否为空
                // pushData is attached only when pushContent is non-empty, and TextUtils.isEmpty
                // treats null and "" alike. So a pushTitle or pushData passed without pushContent
                // is dropped from the request.
                val pushData_layer_two = mutableMapOf(
                    "content" to pushContent,
                    "data" to pushData,
                    "title" to pushTitle
                )
                map["pushData"] = pushData_layer_two
            }
            messageApi.sendLiveMessage(map)
        }
    }

    suspend fun postUrl(
        url: String?
    ): BaseResp<Any> {
        return getBaseRespResult {
            // A null url is sent as an empty string rather than as null.
            messageApi.sendToUrl(url ?: "")
        }
    }

    // Runs the call on the IO dispatcher, posts an event for token/login error codes
    // and maps exceptions to an error response.
    private suspend inline fun <T> getBaseRespResult(noinline call: suspend () -> BaseResp<T>): BaseResp<T> {
        // withContext returns the lambda's value, so both the success result and the mapped error
        // response become this function's return value.
        return withContext(Dispatchers.IO) {
            try {
                val result = call()
                // Codes 200011, 200021 and 200022 post events 8, 9 and 10 respectively. The
                // response is still returned unchanged to the caller, and any other code posts
                // nothing.
                when (result.code) {
                    200011 -> EventPoster.post(8)
                    200021 -> EventPoster.post(9)
                    200022 -> EventPoster.post(10)
                }
                result
            } catch (e: Exception) {
                // Every exception is logged first and then mapped. An HttpException keeps its HTTP
                // status and message, connection and unknown-host errors become -2 with a
                // no-network message, timeouts become -3 with an empty message, and anything else
                // becomes -1 with the exception's message. Data is null in every case.
                Logs.error("getBaseRespResult: ${e.message}")
                when (e) {
                    is HttpException -> BaseResp(e.code(), e.message(), null)
                    is ConnectException, is UnknownHostException -> BaseResp(
                        -2,
                        "当前无网络，请检查网络",
                        null
                    )
                    //超时
                    is SocketTimeoutException -> BaseResp(-3, "", null)
                    //其余
                    else -> BaseResp(-1, e.message, null)
                }
            }
        }
    }
}
