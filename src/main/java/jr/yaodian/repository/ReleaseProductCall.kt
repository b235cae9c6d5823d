/*
 * Builds the publish request for HomeRepository and sends it through api.releaseProduct.
 * releaseProduct wraps that call in releaseProductBaseResp, so failures come back as a BaseResp
 * rather than as thrown exceptions. The caller's values go into a nested map next to fixed values
 * for type, scene, share settings and dest.
 */
package jr.yaodian.repository

import jr.yaodian.repository.model.home.ReleaseResultEntity
import jr.yaodian.repository.network.BaseResp

internal suspend fun HomeRepository.releaseProductCall(
    stock: Int,
    getMode: Int,
    loveValue: Int,
    regionDesc: String,
    offLineDay: Int,
    longitude: String,
    latitude: String,
    postageType: Int,
    category: Int,
    description: String,
    albumPics: String
): BaseResp<ReleaseResultEntity> {
    // If getUserInfo returns null or orgId is null, org_id is sent as "0".
    val orgId = UserInfoManager.getUserInfo()?.orgId ?: "0"
    // Only category, description and albumPics go into the inner product map. The other arguments
    // sit at the top level, some under snake-case keys such as offline_day.
    val product = mapOf(
        "category" to category,
        "name" to "",
        "description" to description,
        "albumPics" to albumPics
    )
    val body = mapOf(
        "type" to 1,
        "org_id" to orgId,
        "stock" to stock,
        "getMode" to getMode,
        "loveValue" to loveValue,
        "region_desc" to regionDesc,
        "offline_day" to offLineDay,
        "lon" to longitude,
        "lat" to latitude,
        "postage_type" to postageType,
        "product" to product,
        "tasks" to listOf<String>(),
        "scene" to "H5_LOVE_MOMENT",
        "" to 38,
        "share_type" to 4,
        "ref" to "",
        "path" to "",
        "app_id" to "",
        "device_model" to "",
        "dest" to "DOWNLOAD_IMG"
    )
    return api.releaseProduct(body)
}

/** 发布闲置: the product with its pictures, answered with the deal and its share link. */
suspend fun HomeRepository.releaseProduct(
    stock: Int, getMode: Int, loveValue: Int, regionDesc: String, offLineDay: Int, longitude: String,
    latitude: String, postageType: Int, category: Int, description: String, albumPics: String
) = releaseProductBaseResp {
    // The call runs inside the wrapper's lambda, so its exceptions are caught and mapped to error
    // codes.
    releaseProductCall(
        stock, getMode, loveValue, regionDesc, offLineDay, longitude, latitude, postageType, category,
        description, albumPics
    )
}
