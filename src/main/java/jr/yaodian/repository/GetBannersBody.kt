/*
 * Fetches banners through getBannersBaseRespResult and keeps only those valid right now. Each kept
 * banner gets the list's loopDuration, the kept list is cached as JSON under "home_banner", and it
 * replaces the response's list, so callers and cache see the same banners.
 */
package jr.yaodian.repository

import jr.yaodian.repository.model.home.BannerEntity
import jr.yaodian.repository.network.BaseListResp
import jr.yaodian.repository.network.BaseResp
import app.ui2.MmkvHelper
import com.squareup.moshi.Types

suspend fun HomeRepository.getBannersBody(): BaseResp<BaseListResp<BannerEntity>> {
    // Filtering and caching run inside the wrapped call, so an exception thrown there also becomes
    // an error response.
    return getBannersBaseRespResult {
        val response = api.fetchBanners()
        val body = response.data
        body?.let { dto ->
            moshi.adapter<List<BannerEntity>>(
                Types.newParameterizedType(
                    MutableList::class.java,
                    BannerEntity::class.java
                )
            ).let {
                val list = dto.list?.filter { entity ->
                    val currentTime = System.currentTimeMillis() / 1000
                    // Times are in epoch seconds and both ends are excluded: validStart 100 and
                    // validEnd 200 keep 101 through 199.
                    currentTime in (entity.validStart + 1) until entity.validEnd
                }
                list?.forEach { entity ->
                    entity.loopDuration = dto.loopDuration
                }
                // Cache the filtered banners
                MmkvHelper.store {
                    putString(
                        "home_banner",
                        it.toJson(list)
                    )
                }
                dto.list = list
            }
        }
        response
    }
}
