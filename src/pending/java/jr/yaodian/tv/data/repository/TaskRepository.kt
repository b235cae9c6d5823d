/*
 * Wraps TaskService calls for task views, the love-task action and share reporting so that each
 * suspend function returns a BaseResp rather than throwing. Every public method hands its request
 * building and service call as a lambda to getBaseRespResult, which runs it on the IO dispatcher
 * and maps exceptions to failure codes. Request maps are built inside that lambda, so errors while
 * building them are mapped too. The only state is the injected service, so calls need no
 * particular order.
 */
package jr.yaodian.tv.data.repository

import api.TaskService
import jr.yaodian.tv.data.model.login.LocationEntity
import jr.yaodian.tv.data.model.personal.ShareInfoEntity
import jr.yaodian.tv.data.model.task.TaskClientViewEntity
import jr.yaodian.tv.data.network.BaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import storage.MmkvStore
import util.LogUtil
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject

class TaskRepository @Inject constructor(
    private val service: TaskService,
) {

    suspend fun getTaskClientView(
        videoId: String,
    ): BaseResp<TaskClientViewEntity> {
        return getBaseRespResult {
            service.getTaskClientView(videoId)
        }
    }

    suspend fun postLoveTaskAction(): BaseResp<Any?> {
        return getBaseRespResult {
            val map = mapOf(
                "id" to "33",
            )
            service.postLoveTaskAction(map)
        }
    }

    suspend fun reportShareActivity(
        activityId: String,
        shareType: Int,
    ): BaseResp<Any?> {
        return getBaseRespResult {
            service.reportShareActivity(activityId, shareType)
        }
    }

    suspend fun reportShareVideo(
        videoId: String,
        shareType: Int,
    ): BaseResp<Any?> {
        return getBaseRespResult {
            // toInt() runs inside the wrapped call, so a non-numeric videoId such as "abc" throws
            // NumberFormatException, which comes back as BaseResp(-1, message, null).
            val map = mapOf(
                "video_id" to videoId.toInt(),
                "share_type" to shareType,
            )
            service.reportShareVideo(map)
        }
    }

    suspend fun shareLog(
        type: String? = "",
        cId: String? = "",
        shareId: String? = "0",
        scene: String = "",
        ref: String = "",
        path: String = "",
        subtype: Int = 0,
        context: Map<String, Any>,
    ): BaseResp<ShareInfoEntity> {
        return getBaseRespResult {
            // Reads the stored "location" entry with a new LocationEntity as the default; the safe
            // calls below send null coordinates if the store yields null.
            val location = MmkvStore.store {
                decodeParcelable("location", LocationEntity::class.java, LocationEntity())
            }
            // subtype 0 sets dest to WX_FRIENDS and any other value, such as 1, sets WX_MOMENTS;
            // app_id is always 100.
            val map = mapOf(
                "share_type" to type,
                "cid" to cId,
                "share_id" to shareId,
                "scene" to scene,
                "ref" to ref,
                "path" to path,
                "app_id" to 100,
                "longitude" to location?.longitude,
                "latitude" to location?.latitude,
                "dest" to if (subtype == 0) "WX_FRIENDS" else "WX_MOMENTS",
                "context" to context,
            )
            service.shareLog(map)
        }
    }

    /**
     * Runs [call] on the IO dispatcher and turns any exception into a failed [BaseResp]:
     * the HTTP status for [HttpException], -2 for connection problems, -1 otherwise.
     */
    private suspend fun <T> getBaseRespResult(
        call: suspend () -> BaseResp<T>,
    ): BaseResp<T> {
        return withContext(Dispatchers.IO) {
            try {
                call()
            } catch (e: Exception) {
                // Logged before mapping, so every failure leaves a line with the exception's
                // simple class name and message.
                LogUtil.e("${e.javaClass.simpleName}: ${e.message}")
                when (e) {
                    is HttpException -> BaseResp(e.code(), e.message(), null)
                    is ConnectException, is UnknownHostException -> BaseResp(-2, e.message, null)
                    else -> BaseResp(-1, e.message, null)
                }
            }
        }
    }
}
