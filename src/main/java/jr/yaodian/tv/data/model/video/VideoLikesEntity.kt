/*
 * Moshi model for a video's like state, read from the keys video_id and is_likes.
 */
package jr.yaodian.tv.data.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoLikesEntity(
    @Json(name = "video_id")
    val videoId: String,
    @Json(name = "is_likes")
    val isLike: Boolean
)
