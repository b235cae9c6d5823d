/*
 * Keeps the signed-in user's info and a reporting debug flag in process memory, backed by MMKV
 * storage. Reads use the in-memory cache first and fall back to MMKV. `saveUserInfo` writes to
 * MMKV and refreshes the cache, and `clearUserInfo` removes the stored keys and clears both
 * caches. The debug flag is filled lazily from the "global_video_params" entry and can be reloaded
 * with `setAppReportDebug`.
 */
package jr.yaodian.repository

import android.content.Intent
import android.text.TextUtils
import event.EventPoster
import jr.yaodian.repository.model.user.AppDictValue
import jr.yaodian.repository.model.user.SdkDictItem
import jr.yaodian.repository.network.AppDicListLoader
import jr.yaodian.repository.model.user.UserInfoEntity
import jr.yaodian.repository.model.video.VideoEntity
import logging.Logs
import app.ui2.MmkvHelper

/**
 * 用户信息管理器
 */
object UserInfoManager {

    // 用户信息的内存缓存
    private var cachedUserInfo: UserInfoEntity? = null

    // 上报调试开关的内存缓存
    private var cachedAppReportDebug: Boolean? = null

    var sessionFlag = false

    var pendingIntent: Intent? = null

    var initialized: Boolean = false

    val uploadVideoList = mutableListOf<VideoEntity>()

    /**
     * 用户的uid
     * @return uid
     */
    fun getUserId(): String = getUserInfo()?.uid ?: ""

    /**
     * 读取用户信息
     */
    fun getUserInfo(): UserInfoEntity? {
        // An MMKV read here does not fill `cachedUserInfo`, so until `saveUserInfo` runs, every
        // call decodes the stored entity again.
        return cachedUserInfo ?: MmkvHelper.store { decodeParcelable("userInfo", UserInfoEntity::class.java) }
    }


    /**
     * 是不是当前用户
     * @param uid 待判断的用户id
     * @return true -> 是 ; false -> 不是
     */
    fun isCurrentUser(uid: String?): Boolean {
        // `TextUtils.equals` treats two nulls as equal, so passing a null uid while no user is
        // stored returns true.
        return TextUtils.equals(uid, getUserInfo()?.uid)
    }

    /**
     * 清除用户信息
     */
    fun clearUserInfo() {
        // 清除 MMKV 中的数据
        MmkvHelper.store {
            removeValueForKey("userInfo")
            removeValueForKey("upload_video_info")
        }
        // 清除内存中的缓存
        cachedUserInfo = null
        cachedAppReportDebug = null
    }

    /**
     * access token 是否过期了
     */
    fun isTokenExpired(): Boolean {
        val userInfo = getUserInfo()
        return when {
            // No user or an empty token counts as expired. Otherwise `accessExpire` is compared,
            // in seconds, with the current epoch seconds: "1000" checked at 999 s gives false. A
            // non-numeric value is logged and treated as expired, and a missing one is expired as
            // well.
            null == userInfo || TextUtils.isEmpty(userInfo.token) -> true
            !TextUtils.isEmpty(userInfo.accessExpire) -> {
                try {
                    val currentDate = System.currentTimeMillis() / 1000
                    val accessExpire = userInfo.accessExpire!!.toLong()
                    currentDate >= accessExpire
                } catch (exception: Exception) {
                    Logs.error(exception.toString())
                    true
                }
            }

            else -> true
        }
    }

    /**
     * 保存用户信息
     */
    fun saveUserInfo(user: UserInfoEntity?, sendMessage: Boolean) {
        // A null user is ignored. The cache is updated even if encoding fails, but the event is
        // posted only when encoding succeeded and `sendMessage` is true.
        user?.let {
            MmkvHelper.store {
                val encode = encode("userInfo", user)
                // 更新内存缓存
                cachedUserInfo = user
                if (encode && sendMessage) EventPoster.post(0, it)
            }
        }
    }

    /**
     * 读取上报调试开关，优先使用内存缓存
     */
    fun isAppReportDebug(): Boolean {
        // The first call decodes the stored dictionary item and caches the result; a `debug` value
        // of 1 gives true, and any other value or a missing item gives false.
        return cachedAppReportDebug ?: MmkvHelper.store {
            val item = decodeParcelable("global_video_params", SdkDictItem::class.java)
            val debug = item?.value?.debug == 1
            cachedAppReportDebug = debug
            debug
        }
    }

    /**
     * 从 MMKV 重新读取上报调试开关并更新内存缓存
     */
    fun setAppReportDebug() {
        // Reloads the flag whether or not a cached value exists, so later `isAppReportDebug` calls
        // see the current stored value.
        MmkvHelper.store {
            val item = decodeParcelable("global_video_params", SdkDictItem::class.java)
            cachedAppReportDebug = item?.value?.debug == 1
        }
    }

    /**
     * The app dictionary (app_id and its action url) that entry/load stored.
     */
    fun getAppDicList(): List<AppDictValue>? = AppDicListLoader()

    /**
     * Keeps the last reverse-geocoded place (ReverseGeoEntity as JSON).
     */
    fun setLocation(json: String) {
        // The JSON string is stored as is under "reverse_geo_location"; a new value replaces the
        // previous one.
        MmkvHelper.store { encode("reverse_geo_location", json) }
    }

    /**
     * 保存 homeTownTime
     */
    fun saveTime(time: String?) {
        // A null time is ignored and leaves any earlier stored value in place.
        time?.let {
            MmkvHelper.store { encode("homeTownTime", it) }
        }
    }

}
