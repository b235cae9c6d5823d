/*
 * Describes one video item from JSON; every field has a default, so absent keys give empty
 * strings, a play count of 0, a videoId of -1 and no activityInfo.
 */
package jr.yaodian.tv.data.model.personal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Video(
    @Json(name = "coverUrl")
    val coverUrl: String = "",
    @Json(name = "play")
    val play: Int = 0,
    @Json(name = "playNum")
    val playNum: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "videoId")
    val videoId: Int = -1,
    @Json(name = "videoUrl")
    val videoUrl: String = "",
    @Json(name = "activityInfo")
    val activityInfo: ActivityInfo? = null,
)
