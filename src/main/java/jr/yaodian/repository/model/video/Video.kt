/*
 * Holds one video entry read from JSON: cover, play figures, title, link and optional activity
 * details.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at build time; keys absent from the JSON keep these defaults, so a
 * missing videoId reads as -1.
 */
@JsonClass(generateAdapter = true)
data class Video(
    @Json(name = "coverUrl") val coverUrl: String = "",
    @Json(name = "play") val play: Int = 0,
    @Json(name = "playNum") val playNum: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "videoId") val videoId: Int = -1,
    @Json(name= "videoUrl") val videoUrl: String = "",
    @Json(name = "activityInfo") val activityInfo: ActivityInfo? = null
)
