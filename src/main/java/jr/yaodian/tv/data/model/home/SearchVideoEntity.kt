/*
 * Describes one video search result as Moshi reads it from JSON, with each property bound to a
 * snake_case key through its Json annotation.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi's code generator builds the adapter. Since no property is
 * nullable or has a default, every key must be present and non-null. rural_id is read as a Long,
 * while the other ids are Int.
 */
@JsonClass(generateAdapter = true)
data class SearchVideoEntity(
    @Json(name = "video_id") val videoId: Int,
    @Json(name = "uid") val uid: Int,
    @Json(name = "file_id") val fileId: Int,
    @Json(name = "video_url") val videoUrl: String,
    @Json(name = "cover_id") val coverId:Int,
    @Json(name = "cover_url") val coverUrl: String,
    @Json(name = "duration") val duration: Int,
    @Json(name = "width") val width:Int,
    @Json(name = "height") val height:Int,
    @Json(name = "status") val status:Int,
    @Json(name = "audit_status") val auditStatus: Int,
    @Json(name = "likes") val likes:Int,
    @Json(name = "comment") val comment:Int,
    @Json(name = "share") val share:Int,
    @Json(name = "username") val username: String,
    @Json(name = "create_time") val createTime: Int,
    @Json(name = "play") val play:Int,
    @Json(name = "latitude") val latitude: String,
    @Json(name = "longitude") val longitude: String,
    @Json(name = "title") val title:String,
    @Json(name = "topic") val topic: String,
    @Json(name = "avatar") val avatar: String,
    @Json(name = "rural") val rural: String,
    @Json(name = "is_follow") val isFollow: Boolean,
    @Json(name = "rural_id") val ruralId: Long
)
