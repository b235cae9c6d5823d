/*
 * Builds a form map of post fields plus the current user id, signs it with signParams and posts it
 * to the given URL.
 */
package jr.yaodian.repository

import jr.yaodian.repository.network.BaseResp
import app.util2.signParams

@Suppress("MaxLineLength")
suspend fun UploadRepository.postCallback(
    mode: String,
    content: String,
    pics: String,
    videoId: String,
    visible: Int,
    lon: String,
    lat: String,
    location: String,
    manualSite: String,
    payload: Any?,
    extend: String,
    url: String
): BaseResp<*> {
    val map: MutableMap<String, Any?> = mutableMapOf()
    map["mode"] = mode
    map["uid"] = UserInfoManager.getUserId()
    map["content"] = content
    map["pics"] = pics
    map["video_id"] = videoId
    map["visible"] = visible
    map["lon"] = lon
    map["lat"] = lat
    map["location"] = location
    map["manualSite"] = manualSite
    map["payload"] = payload
    // The signature covers only the fields set above; sign and extend are added afterwards, so
    // extend is not signed.
    val sign = signParams(map)
    map["sign"] = sign
    map["extend"] = extend
    // Null values, such as a null payload, stay in the map despite this cast.
    @Suppress("UNCHECKED_CAST")
    return apiService.postToUrl(url, map as Map<String, Any>)
}
