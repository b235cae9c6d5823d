/*
 * Builds and sends share, page-view and play-tracking requests through ShareApi, and stores page
 * and play logs in the local AppDatabase when their upload fails. Every call except postPlayLog
 * goes through getBaseRespResult, which turns thrown exceptions into a BaseResp with an error code
 * and posts an event for three specific response codes. postPageViewLog keeps state across calls
 * in lastScene and lastTimeMillis, so each page view is linked to the one posted before it, and
 * views must be posted in the order they happen. Share payloads read the stored location from MMKV
 * on each call.
 */
package jr.yaodian.repository

import android.text.TextUtils
import androidx.annotation.WorkerThread
import api.ShareApi
import com.squareup.moshi.Moshi
import event.EventPoster
import jr.yaodian.repository.db.AppDatabase
import jr.yaodian.repository.model.home.LocationEntity
import jr.yaodian.repository.model.log.PageLogEntity
import jr.yaodian.repository.model.log.PlayLogEntity
import jr.yaodian.repository.model.log.TrackEntity
import jr.yaodian.repository.model.user.GeneratePictureEntity
import jr.yaodian.repository.model.user.ShareInfoEntity
import jr.yaodian.repository.model.user.ShareRemoteInfoEntity
import jr.yaodian.repository.network.BaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logs
import retrofit2.HttpException
import app.util2.signParams
import app.ui2.MmkvHelper
import com.squareup.moshi.Types
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject

/**
 *  说明：日志
 */
class LogRepository @Inject constructor(
    private val apiService: ShareApi,
    private val database: AppDatabase,
    private val moshi: Moshi,
) {
    /**
     * Becomes the ref of the next page view; the setter is private so only postPageViewLog moves
     * it forward.
     */
    var lastScene = "K_TABBAR_HOME" // 上一个页面的场景值
        private set
    val api: ShareApi get() = apiService
    /**
     * Starts at construction time, so the first page view's duration counts from when this
     * repository was created.
     */
    private var lastTimeMillis = System.currentTimeMillis() // 当前页面的时间戳


    /**
     * Builds a share payload locally without a network call; the caller passes it on, for example
     * to createShare.
     */
    fun createShareMap(
        appId: String = "100",
        cId: String = "",
        scene: String = "",
        ref: String = "",
        path: String = "",
        dest: String = "",
        shareLink: String = "",
        extends: Map<String, Any?>? = null,
        tagInfo: Map<String, Any?>? = null,
        channelCode: String = "0",
        shareId: String = "0",
        sourceId: String = "",
        srdShareLink: String = "",
    ): MutableMap<String, Any?> {
        // Falls back to an empty LocationEntity when nothing is stored; the longitude and latitude
        // entries are null only if the store block returns null.
        val location: LocationEntity? = MmkvHelper.store {
            decodeParcelable("location", LocationEntity::class.java, LocationEntity())
        }
        val map = mutableMapOf<String, Any?>(
            "scene" to scene,
            "ref" to ref,
            "path" to path,
            "app_id" to appId,
            "longitude" to location?.longitude,
            "latitude" to location?.latitude,
            "dest" to dest,
            "channelCode" to channelCode,
            "share_id" to shareId,
            "" to cId,
        )
        // The signature covers only the entries added so far, so the nested context added next is
        // not part of the signed data.
        map["sign"] = signParams(map)
        map["context"] = mutableMapOf(
            "extends" to extends,
            "share_link" to shareLink,
            "sourceId" to sourceId,
            "tagInfo" to tagInfo,
            "srd_share_link" to srdShareLink,
        )
        return map
    }


    /**
     * 上传分享事件
     */
    suspend fun shareLog(
        type: String = "",
        cId: String = "",
        shareId: String? = "0",
        scene: String = "",
        ref: String = "",
        path: String = "",
        subType: Int = 0,
        context: Map<String, Any?>,
        channelCode: String = "0",
    ): BaseResp<ShareInfoEntity> = withContext(Dispatchers.IO) {
        // Request building sits inside the wrapper, so a failure while reading the location is
        // also returned as an error BaseResp rather than thrown.
        return@withContext getBaseRespResult {
            val location: LocationEntity? = MmkvHelper.store {
                decodeParcelable("location", LocationEntity::class.java, LocationEntity())
            }
            // The dest entry depends on subType: 0 gives WX_FRIENDS, and any other value, such as
            // 1, gives WX_MOMENTS.
            val map = mutableMapOf(
                "scene" to scene,
                "ref" to ref,
                "path" to path,
                "app_id" to 100,
                "longitude" to location?.longitude,
                "latitude" to location?.latitude,
                "dest" to if (subType == 0) "WX_FRIENDS" else "WX_MOMENTS", // 微信
                "context" to context,
                "share_id" to shareId,
                "share_type" to type,
                "" to cId,
            )
            // channelCode is left out of the map when it is empty, and the default "0" is still
            // sent.
            if (!TextUtils.isEmpty(channelCode)) {
                map["channelCode"] = channelCode
            }
            apiService.logShare(map)
        }
    }

    /**
     * 上传分享点击次数
     */
    suspend fun reportShare(
        channelCode:String?,
        fromUid: String?,
        ruralId: String?,
        videoId: String?,
        shareUid: String?,
        timestamp: String?,
        shareId: String?
    ): BaseResp<Any?> = withContext(Dispatchers.IO) {
        return@withContext getBaseRespResult {
            // The toInt conversions run inside the wrapper, so a non-numeric string such as "abc"
            // throws NumberFormatException and becomes BaseResp code -1. A null argument is sent
            // as a null value.
            val map= mutableMapOf(
                "channel_code" to channelCode?.toInt(),
                "from_uid" to fromUid?.toInt(),
                "rural_id" to ruralId,
                "video_id" to videoId,
                "share_uid" to shareUid?.toInt(),
                "timestamp" to timestamp?.toInt(),
                "share_id" to shareId?.toInt(),
            )
            apiService.reportShare(map)
        }
    }


    /**
     * Passes the map through unchanged; no signing or location is added here.
     */
    @WorkerThread
    suspend fun createShare(map: Map<String, Any?>): BaseResp<ShareRemoteInfoEntity> =
        withContext(Dispatchers.IO) {
            return@withContext getBaseRespResult { apiService.createShareRemote(map) }
        }

    @WorkerThread
    suspend fun postGeneratePicture(
        url: String, shareId: String, sign: String,
        extendsMap: Map<String, Any?>,
    ): BaseResp<GeneratePictureEntity> =
        withContext(Dispatchers.IO) {
            return@withContext getBaseRespResult {
                val map = mutableMapOf(
                    "share_id" to shareId,
                    "sign" to sign,
                    "data" to extendsMap,
                )
                // The request goes to the caller-supplied url, not to a fixed endpoint.
                apiService.generatePicture(url, map)
            }
        }

    /**
     * Never throws and returns nothing; when the upload fails, the entity is kept in pageLogDao.
     */
    @WorkerThread
    suspend fun postPageViewLog(entity: PageLogEntity) {
        withContext<Unit>(Dispatchers.IO) {
            try {
                val userId = UserInfoManager.getUserId()
                // The order matters: ref must take the old lastScene before it is overwritten. For
                // example, after a view of scene A at 10000 ms, a view of scene B at 13500 ms is
                // sent with ref A and duration 3500, and B becomes the next ref.
                entity.ref = lastScene
                lastScene = entity.scene
                val currentTimeMillis = System.currentTimeMillis()
                entity.duration = currentTimeMillis - lastTimeMillis
                lastTimeMillis = currentTimeMillis
                val result = withContext(Dispatchers.IO) {
                    return@withContext getBaseRespResult {
                        // The track list is serialized to a JSON string and sent under the
                        // resolution key.
                        val type: Type =
                            Types.newParameterizedType(List::class.java, TrackEntity::class.java)
                        val json: String =
                            moshi.adapter<List<TrackEntity>>(type).toJson(entity.track)
                        val map = mutableMapOf(
                            "scene" to entity.scene,
                            "ref" to entity.ref,
                            "path" to entity.path,
                            "resolution" to json,
                            "dura" to entity.duration,
                            "click" to entity.click,
                            "res" to entity.res,
                            "page" to entity.page,
                        )
                        apiService.onloadHotspot(map)
                    }
                }
                // 上传失败时存入本地
                if (!result.isSuccess){
                    // The entity is stored with the ref and duration already set, so a later
                    // resend keeps the link to the previous page.
                    database.pageLogDao().insert(entity)
                }
            } catch (e: Exception) {
                // Reached when something fails outside the wrapper, such as the user lookup or the
                // DAO insert on the failure path. In that case ref and duration may already have
                // been updated.
                database.pageLogDao().insert(entity)
            }
        }
    }


    /**
     * Handles its own errors instead of using getBaseRespResult, so no events are posted and every
     * exception becomes code -1.
     */
    suspend fun postPlayLog(entity: PlayLogEntity): BaseResp<Any?> = withContext(Dispatchers.IO) {
        try {
            val userId = UserInfoManager.getUserId()
            val map = mutableMapOf(
                "data" to mutableListOf(entity),
            )
            // The entity is sent as a one-element list under data, together with its cacheKey.
            val resp = apiService.reportPlay(map,entity.cacheKey)
            if (!resp.isSuccess){
                database.playLogDao().insert(entity)
            }
            return@withContext resp
        } catch (e: Exception) {
            database.playLogDao().insert(entity)
            // The entity is stored before the error response is returned, whether the failure came
            // from the network or from the request.
            return@withContext BaseResp(-1, e.message, null)
        }
    }


    /**
     * Never throws an Exception: either the server's BaseResp or a built error BaseResp comes
     * back.
     */
    private suspend fun <T> getBaseRespResult(call: suspend () -> BaseResp<T>): BaseResp<T> {
        var resp: BaseResp<T>
        try {
            resp = call.invoke()
            // 根据返回码发送对应的事件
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
        } catch (e: Exception) {
            Logs.error("getBaseRespResult: $e")
            // HTTP errors keep their status code and message. Connection and DNS failures give -2
            // with a no-network message, timeouts give -3 with an empty message, and anything else
            // gives -1.
            when (e) {
                is HttpException -> {
                    resp = BaseResp(e.code(), e.message(), null)
                }
                is ConnectException -> {
                    resp = BaseResp(-2, "当前无网络，请检查网络", null)
                }
                is UnknownHostException -> {
                    resp = BaseResp(-2, "当前无网络，请检查网络", null)
                }
                is SocketTimeoutException -> {
                    resp = BaseResp(-3, "", null)
                }
                else -> {
                    resp = BaseResp(-1, e.message, null)
                }
            }
        }
        return resp
    }

}
