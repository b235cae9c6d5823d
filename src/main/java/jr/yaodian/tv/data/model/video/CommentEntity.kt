/*
 * Holds one video comment decoded from JSON, with each property bound to a snake_case key;
 * comment_id and type fall back to an empty string and -1 when absent.
 */
package jr.yaodian.tv.data.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentEntity(
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "comment_id") val commentId: String = "",
    @Json(name = "content") val content: String,
    @Json(name = "create_time") val createTime: Long,
    @Json(name = "rural") val rural: String?,
    @Json(name = "type") val type: Int = -1,
    @Json(name = "uid") val uid: String?,
    @Json(name = "username") val username: String?,
    @Json(name = "video_id") val videoId: String
)
