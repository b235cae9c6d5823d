/*
 * Supplies the home screen's data. Most network calls run on Dispatchers.IO through
 * getBaseRespResult, which turns thrown exceptions into error BaseResp values and posts events for
 * some server codes. Other methods read or reconcile local state: update and goods records in MMKV
 * through MmkvHelper.store, and cached ads in the AppDatabase ads table, which is merged with each
 * successful response.
 */
package jr.yaodian.repository

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import event.EventPoster
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import javax.inject.Inject
import jr.yaodian.repository.db.AppDatabase
import jr.yaodian.repository.model.home.AdsEntity
import jr.yaodian.repository.model.home.AdsListResp
import jr.yaodian.repository.model.home.AppUpdateEntity
import jr.yaodian.repository.model.home.BannerEntity
import jr.yaodian.repository.model.home.ReverseGeoEntity
import jr.yaodian.repository.model.home.TaskEntity
import jr.yaodian.repository.network.BaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logs
import api.HomeApi
import retrofit2.HttpException
import app.ui2.MmkvHelper
import com.squareup.moshi.Types

class HomeRepository @Inject constructor(
    internal val api: HomeApi,
    val database: AppDatabase,
    private val context: Context,
    val moshi: Moshi
) {

    /**
     * app版本检测
     * action:未保存版本信息时，执行此方法体
     */
    fun checkAppUpdateV2(action: (() -> Unit)? = null): AppUpdateEntity? {
        // Returns null when no latest version is stored. Otherwise it returns that version, with
        // downloadedApkPath filled in only when the saved APK has the same versionCode and its
        // lowercased MD5 equals the version's md5.
        return MmkvHelper.store {
            var loadEntryVersion: AppUpdateEntity? = null
            loadEntryVersion = decodeParcelable(
                "load_entry_version",
                AppUpdateEntity::class.java
            ) ?: run {
                // Clearing the download record here keeps it from outliving the version it is
                // checked against.
                remove("download_apk_version_info")
                action?.invoke()
                return@store null
            }
            val downloadApkVersionInfo =
                decodeParcelable("download_apk_version_info", AppUpdateEntity::class.java)
            downloadApkVersionInfo?.let {
                val downloadedApkPath = it.downloadedApkPath
                // A record without a path has no file to verify, so only the record is removed.
                if (TextUtils.isEmpty(downloadedApkPath)) {
                    remove("download_apk_version_info")
                } else {
                    //已经保存版本信息和apk，并且已经保存的是最新版（已保存的版本code为最新版的code）
                    //获取Apk文件的md5，与最新版的md5 进行匹配
                    if (loadEntryVersion.versionCode == it.versionCode && TextUtils.equals(
                            FileUtils.getFileMD5ToString(downloadedApkPath).lowercase(Locale.getDefault()),
                            loadEntryVersion.md5
                        )
                    ) {
                        loadEntryVersion.downloadedApkPath = downloadedApkPath
                    } else {
                        // On a version or checksum mismatch the file and its record are both
                        // deleted, so a stale APK is never handed back.
                        FileUtils.delete(downloadedApkPath)
                        remove("download_apk_version_info")
                    }
                }
            }
            loadEntryVersion
        }
    }


    /**
     * 获取首页数据
     */
    suspend fun getHomePageList(
        offset: String = "0", limit: Int = 20
    ) = withContext(Dispatchers.IO) {
        getBaseRespResult {
            requestHomePageList(limit, offset)
        }
    }



    /**
     * 比价记录
     */
    fun getCacheGoodsList(key: String): List<TaskEntity> {
        // Unlike the banner and location reads, this read passes the current user id to
        // MmkvHelper.store.
        val json = MmkvHelper.store(UserInfoManager.getUserId()) {
            getString(key, "")
        }
        return if (!TextUtils.isEmpty(json)) {
            val adapter: JsonAdapter<List<TaskEntity>> =
                moshi.adapter<List<TaskEntity>>(
                    Types.newParameterizedType(
                        MutableList::class.java, TaskEntity::class.java
                    )
                )
            // An empty string gives an empty list, and so does JSON that decodes to null, so
            // callers never get null.
            adapter.fromJson(json!!) ?: emptyList()
        } else {
            emptyList()
        }
    }

    suspend fun getConfigLabel(type: Int) = withContext(Dispatchers.IO) {
        getBaseRespResult {
            api.fetchConfigLabels(type)
        }
    }

    suspend fun reverseGeocoding(
        lng: String,
        lat: String
    ) = withContext(Dispatchers.IO) {
        getBaseRespResult {
            api.reverseGeocode(lng, lat).apply {
                // Only a successful response saves the location, as JSON, through UserInfoManager.
                // The response itself is returned unchanged.
                if (isSuccess()) {
                    val toJson = moshi.adapter(ReverseGeoEntity::class.java).toJson(data)
                    UserInfoManager.setLocation(toJson)
                }
            }
        }
    }

    suspend fun getInputPrompt(query: String, region: String, lng: String, lat: String) =
        withContext(Dispatchers.IO) { getBaseRespResult { api.suggestPlaces(query, region, lng, lat) } }

    suspend fun searchPlace(query: String, lng: String, lat: String) =
        withContext(Dispatchers.IO) { getBaseRespResult { api.searchPlaces(query, lng, lat) } }

    suspend fun getAdvertList() = withContext(Dispatchers.IO) {
        getBaseRespResult<AdsListResp<AdsEntity>> {
            val screenWidthPixels = context.resources.displayMetrics.widthPixels
            // Asks for the smallest listed size at least as wide as the screen. For example, a
            // 1080-pixel screen is past 960, so it requests 1440x1920. Screens wider than 1440
            // send 0x0.
            val params: Map<String, Int> = when {
                screenWidthPixels <= 720 -> mapOf("imageWidth" to 720, "imageHeight" to 1280)
                screenWidthPixels <= 960 -> mapOf("imageWidth" to 960, "imageHeight" to 1280)
                screenWidthPixels <= 1440 -> mapOf("imageWidth" to 1440, "imageHeight" to 1920)
                else -> mapOf("imageWidth" to 0, "imageHeight" to 0)
            }
            val resp = api.fetchAds(params)
            // A failed response leaves the local ads table untouched.
            if (!resp.isSuccess()) return@getBaseRespResult resp
            val adsDao = database.adsDao()
            val list = adsDao.getAll().toMutableList()
            val newList = resp.data?.list
            // With no cached rows there is nothing to reconcile, so any new list is inserted as it
            // is.
            if (list.isEmpty()) {
                if (newList == null) return@getBaseRespResult resp
                adsDao.insertAll(newList)
                return@getBaseRespResult resp
            }


            //将缓存的数据，分为不用本地保存文件是 和需要保存本地文件的 数据
            val invalidArr = resp.data?.invalid_arr ?: emptyList()
            val needSaveAdsList = arrayListOf<AdsEntity>()
            // Cached ads whose mid is in invalid_arr lose both their local file and their row. The
            // rest become candidates for matching against the new list.
            list.forEach { adsEntity ->
                if (invalidArr.contains(adsEntity.mid)) {
                    FileUtils.delete(adsEntity.localPath)
                    adsDao.delete(adsEntity)
                } else {
                    needSaveAdsList.add(adsEntity)
                }
            }
            //缓存新数据，如果原有数据的中包含了，则采用新数据覆盖 原有数据的部分字段
            newList ?: return@getBaseRespResult resp
            newList.forEach { adsEntity ->
                val indexOfOldData = needSaveAdsList.indexOf(adsEntity)
                if (indexOfOldData == -1) {
                    // Ads not found among the kept rows are inserted as new rows.
                    adsDao.insert(adsEntity)
                } else {
                    val oldEntity = needSaveAdsList[indexOfOldData]
                    //等于原有数据，采用原有的数值，不同则num值重新赋值为0
                    adsEntity.num = if (adsEntity == oldEntity) {
                        oldEntity.num
                    } else {
                        0
                    }
                    // The local fields firstTime, localPath and isShow come from the cached row,
                    // so a refreshed ad keeps its downloaded file and display state.
                    adsEntity.firstTime = oldEntity.firstTime
                    adsEntity.localPath = oldEntity.localPath
                    adsEntity.isShow = oldEntity.isShow
                    adsDao.update(adsEntity)
                }
            }
            resp
        }
    }


    /** 首页banner: fetched, filtered to their validity window and cached (GetBannersBody). */
    suspend fun getBanners() = withContext(Dispatchers.IO) { getBannersBody() }

    /** The banners cached by getBanners. */
    fun getCacheBanners(): List<BannerEntity> {
        val json = MmkvHelper.store { getCacheBannersJson(this) }
        // A missing or empty stored string gives an empty list rather than a parse attempt.
        return if (!TextUtils.isEmpty(json)) {
            moshi.adapter<List<BannerEntity>>(
                Types.newParameterizedType(MutableList::class.java, BannerEntity::class.java)
            ).fromJson(json!!) ?: emptyList()
        } else {
            emptyList()
        }
    }

    suspend fun getNoticeMsgList(offset: String, size: Int) =
        withContext(Dispatchers.IO) { getBaseRespResult { api.fetchBannerNotices(offset, size) } }

    /**
     * This call and getCallCenterList are not wrapped in withContext(Dispatchers.IO), so they run
     * on the caller's dispatcher.
     */
    suspend fun getSettingMenu() = getBaseRespResult { api.fetchSideMenu() }

    suspend fun getCallCenterList(type: Int) = getBaseRespResult { api.fetchServiceArticles(type) }

    /** 日行一善, at the location stored under "location" (GetEveryDayTaskLocation). */
    suspend fun getEveryDayTask() = withContext(Dispatchers.IO) {
        val location = MmkvHelper.store { getEveryDayTaskLocation(this) }
        // When no location is stored, both longitude and latitude are passed as null.
        getEveryDayTaskBaseRespResult { api.fetchDailyKindness(location?.longitude, location?.latitude) }
    }

    /**
     * Returns the call's response unchanged, after posting event 8, 9 or 10 for codes 200011,
     * 200021 and 200022.
     */
    private suspend fun <T> getBaseRespResult(call: suspend () -> BaseResp<T>): BaseResp<T> =
        try {
            call().also {
                when (it.code) {
                    200011 -> EventPoster.post(8)
                    200021 -> EventPoster.post(9)
                    200022 -> EventPoster.post(10)
                }

            }
        } catch (e: Exception) {
            Logs.error("getBaseRespResult: ${e.message}")
            // Every exception becomes a BaseResp with null data, so callers check the code instead
            // of catching. An HTTP error keeps its status and message. No connection or an unknown
            // host gives -2 with a no-network message. A timeout gives -3, and anything else gives
            // -1 with the exception message.
            when (e) {
                is HttpException -> {
                    BaseResp(e.code(), e.message(), null)
                }

                is ConnectException, is UnknownHostException -> BaseResp(-2, "当前无网络，请检查网络", null)
                is SocketTimeoutException -> BaseResp(-3, "", null)
                else -> BaseResp(-1, e.message, null)
            }
        }

}
