/*
 * Wraps each CommonService call in getBaseRespResult so callers get one result shape, and acts on
 * a few successful responses before returning them. Banner lists are cut down to entries whose
 * validity window covers the current time. A successful rural join updates the locally held user
 * info. A successful app config is saved through DataStore. onCleared does nothing because the
 * repository keeps no state of its own.
 */
package jr.yaodian.tv.data.repository

import android.text.TextUtils

import com.telbevex.common.base.IRepository

import javax.inject.Inject

import jr.yaodian.tv.data.model.home.BannerEntity
import jr.yaodian.tv.data.model.rural.RuralDetailEntity
import jr.yaodian.tv.data.network.api.CommonService
import jr.yaodian.tv.data.network.getBaseRespResult
import jr.yaodian.tv.extension.DataStore
import jr.yaodian.tv.extension.UserInfoManager

class CommonRepository @Inject constructor(private val service: CommonService) : IRepository {

    override fun onCleared() {

    }

    suspend fun getBanners() = getBaseRespResult {
        val resp = service.getBanners()
        // The filtered list replaces the one on the response object itself; when data is null, the
        // safe call skips the assignment.
        resp.data?.list = filterBanners(resp.data?.list)
        resp
    }

    /**
     * Keeps only the banners whose validity window (in seconds) contains the current time.
     */
    private fun filterBanners(list: List<BannerEntity>?): List<BannerEntity>? {
        if (list == null) return null
        val validList = arrayListOf<BannerEntity>()
        list.forEach {
            val start = it.validStart
            val end = it.validEnd
            // Read per banner in seconds, so it matches validStart and validEnd.
            val now =
                System.currentTimeMillis() / 1000
            // start + 1 <= now means start < now, and end is exclusive: with start=100 and
            // end=200, now=100 or now=200 is dropped and now=101 is kept.
            if (start + 1 <= now && end > now) {
                validList.add(it)
            }
        }
        return validList
    }

    /**
     * 获取分享连接
     */
    suspend fun getShareLink(type: String = "", ruralId: String = "", videoId: String = "") =
        getBaseRespResult {
            // The service takes ruralId, videoId, type, which is not this method's parameter
            // order.
            service.getShareLink(ruralId, videoId, type)
        }

    /**
     * 获取热门乡土
     */
    suspend fun getHotRuralList(more: Boolean = false) = getBaseRespResult {
        service.getHotRuralList(more)
    }

    /**
     * 搜索
     */
    suspend fun searchInfo(
        content: String,
        type: String,
        offset: String = "0",
        size: String = "20"
    ) = getBaseRespResult {
        service.searchInfo(content, type, offset, size)
    }

    /**
     * 投诉举报
     */
    suspend fun addComplaint(id: String, type: Int, reason: String) = getBaseRespResult {
        val jsonObject = mutableMapOf<String, Any>()
        // A non-numeric id throws NumberFormatException here, before any request is sent.
        jsonObject["object_id"] = id.toInt()
        jsonObject["object_type"] = type
        jsonObject["reason"] = reason
        jsonObject["evidence"] = ""
        service.addComplaint(jsonObject)
    }

    /**
     * 获取乡土详情
     */
    suspend fun getRuralInfo(ruralId: String) = getBaseRespResult {
        service.getRuralInfo(ruralId)
    }

    /**
     * 加入乡土
     */
    suspend fun joinRural(entity: RuralDetailEntity) = getBaseRespResult {
        val jsonObject = mutableMapOf<String, Any>()
        // A non-numeric ruralId throws NumberFormatException before the request.
        jsonObject["rural_id"] = entity.ruralId.toLong()
        service.joinRural(jsonObject).apply {
            if (success) {
                // TextUtils.isEmpty(null) is true, so this branch runs only when user info exists
                // and already has a rural name, meaning a switch rather than a first join. For
                // example, a change count of 2 becomes 3.
                if (!TextUtils.isEmpty(UserInfoManager.getUserInfo()?.ruralName)) {
                    UserInfoManager.refreshChangeRural(
                        UserInfoManager.getUserInfo()?.changeRuralCount!! + 1
                    )
                }
                // Runs after the count bump and also on a first join, so the new rural is recorded
                // in both cases.
                UserInfoManager.refreshRural(entity.ruralId, entity.ruralName)
            }
        }
    }

    /**
     * 加入乡土
     */
    suspend fun joinRural(ruralId: String, ruralName: String) = getBaseRespResult {
        // Same flow as the entity overload, using a raw id and name.
        val jsonObject = mutableMapOf<String, Any>()
        jsonObject["rural_id"] = ruralId.toLong()
        service.joinRural(jsonObject).apply {
            if (success) {
                if (!TextUtils.isEmpty(UserInfoManager.getUserInfo()?.ruralName)) {
                    UserInfoManager.refreshChangeRural(
                        UserInfoManager.getUserInfo()?.changeRuralCount!! + 1
                    )
                }
                UserInfoManager.refreshRural(ruralId, ruralName)
            }
        }
    }

    /**
     * 关注乡土
     */
    suspend fun followRural(ruralId: Long, follow: Boolean) = getBaseRespResult {
        service.followRural(mutableMapOf("rural_id" to ruralId, "follow" to follow))
    }

    /**
     * 获取成员信息
     */
    suspend fun getRuralMembers(ruralId: String, offset: String = "0", size: String = "10") =
        getBaseRespResult {
            service.getRuralMembers(ruralId, offset, size)
        }

    /**
     * 获取地区信息
     */
    suspend fun getRegionList(level: Int, parent_code: String) = getBaseRespResult {
        service.getRegionList(level, parent_code)
    }

    suspend fun getAppConfig() = getBaseRespResult {
        service.getAppConfig().apply {
            if (success) {
                // Saved only on success, so a failed fetch leaves any earlier stored config in
                // place.
                DataStore.store { it.encode("app_config", data) }
            }
        }
    }
}
