package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonClass

/**
 * What the app hands to an H5 page through the JS bridge ("getWebData", "WebNotice"): the user,
 * the app version, the status bar height, the location and the notice that is sent.
 */
@JsonClass(generateAdapter = true)
data class JSParameterEntity(
    val userId: String? = null,
    val userName: String? = null,
    val headimgurl: String? = null,
    val version: String? = null,
    val token: String? = null,
    val statuebarheight: Int? = null,
    val longitude: String? = null,
    val latitude: String? = null,
    val actionStatus: String? = null,
    val appType: Int? = null,
    val authToken: String? = null,
    val deviceType: Int? = null,
    val noticeType: Int? = null,
    val lifecycle: Int? = null,
    val type: Int? = null,
    val extendType: Int? = null,
    val id: String? = null,
)
