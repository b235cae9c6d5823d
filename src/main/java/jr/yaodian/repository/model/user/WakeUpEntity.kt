/*
 * Holds the fields of one JSON object as thirteen nullable strings, so any of them can be absent
 * or null. The JsonClass annotation asks Moshi to generate an adapter, and each Json annotation
 * fixes the wire name whatever the Kotlin property is called.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WakeUpEntity(
    @Json(name = "shareSource")
    val shareSource: String?,
    @Json(name = "from_uid")
    val from_uid: String?,
    @Json(name = "share_uid")
    val share_uid: String?,
    @Json(name = "rural_id")
    val rural_id: String?,
    @Json(name = "video_id")
    val video_id: String?,
    @Json(name = "topic_id")
    val topicId: String?,
    @Json(name = "channel_code")
    val channel_code: String?,
    @Json(name = "timestamp")
    val timestamp: String?,
    @Json(name = "url")
    val url: String?,
    @Json(name = "cCode")
    val cCode: String?,
    @Json(name = "share_id")
    val shareId: String?,
    @Json(name = "app_id")
    val appId: String?,
    @Json(name = "biz_id")
    val bizId: String?
)
