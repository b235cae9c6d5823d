/*
 * Holds six optional string fields read from JSON keys of the same names; any key may be missing
 * or null, so each property is nullable.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WakeUpEntity(
    @Json(name = "shareSource") val shareSource: String?,
    @Json(name = "fromUid") val fromUid: String?,
    @Json(name = "shareUid") val shareUid: String?,
    @Json(name = "ruralId") val ruralId: String?,
    @Json(name = "videoId") val videoId: String?,
    @Json(name = "timeStamp") val timeStamp: String?
)
