/*
 * Holds fourteen optional values, each bound to a snake_case JSON key by its @Json name; every
 * property defaults to null, so any subset of the keys can be decoded.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use JSParameterEntityJsonAdapter, whose defaults path relies
 * on these null defaults.
 */
@JsonClass(generateAdapter = true)
data class JSParameterEntity(
        @Json(name = "user_id") val userId: String? = null,
        @Json(name = "user_name") val userName: String? = null,
        @Json(name = "user_avatar") val userAvatar: String? = null,
        @Json(name = "version_name") val versionName: String? = null,
        @Json(name = "user_token") val token: String? = null,
        @Json(name = "status_bar_height") val statusBar: Int? = null,
        @Json(name = "longitude") val longitude: String? = null,
        @Json(name = "latitude") val latitude: String? = null,
        @Json(name = "auth_code") val authCode: String? = null,
        @Json(name = "notice_type") val noticeType: Int? = null,
        @Json(name = "share_type") val shareType: Int? = null,
        @Json(name = "activity_id") val activityId: String? = null,
        @Json(name = "tab_bar_height") val tabBarHeight: Int? = null,
        @Json(name = "upload_img") val uploadImg: String? = null,
)
