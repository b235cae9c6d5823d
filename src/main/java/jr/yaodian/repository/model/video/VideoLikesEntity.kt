/*
 * Holds a video id and like flag under the JSON keys video_id and is_likes.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoLikesEntity(
    @Json(name = "video_id") val videoId: String,
    @Json(name = "is_likes") val isLike: Boolean

)
