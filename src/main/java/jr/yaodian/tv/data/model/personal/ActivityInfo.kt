/*
 * Carries one activity entry read from JSON through Moshi's generated adapter; every field has a
 * default, and only relatedTopicId and jumpUrl may hold null.
 */
package jr.yaodian.tv.data.model.personal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityInfo(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "title") val title: String = "",
    @Json(name = "subTitle") val subTitle: String = "",
    @Json(name = "origin") val origin: Int = 0,
    @Json(name = "originObj") val originObj: String = "",
    @Json(name = "relatedTopicId") val relatedTopicId: Int? = 0,
    @Json(name = "jumpUrl") val jumpUrl: String? = ""
)
