/*
 * Holds one video identifier, read from and written as the JSON key video_id.
 */
package jr.yaodian.repository.model.upload

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddVideoEntity(
    @Json(name = "video_id")
    val VideoId: String
)
