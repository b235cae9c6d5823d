/*
 * Holds the video id read from the "video_id" JSON field.
 */
package jr.yaodian.tv.data.model.upload

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddVideoEntity(
    @Json(name = "video_id")
    val VideoId: String,
)
