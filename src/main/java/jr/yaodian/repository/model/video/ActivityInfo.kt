/*
 * Holds the data for one activity. Its JSON keys are all camelCase and match the property names.
 * Every property has a default, so a missing key yields zero or an empty string instead of
 * failing.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityInfo(
        @Json(name = "id")
        val id: Int = 0,
        @Json(name = "title")
        val title: String = "",
        @Json(name = "subTitle")
        val subTitle: String = "",
        @Json(name = "origin")
        val origin: Int = 0,
        @Json(name = "originObj")
        val originObj: String = "",
        @Json(name = "relatedTopicId")
        val relatedTopicId: Int? = 0,
        @Json(name = "jumpUrl")
        val jumpUrl: String? = ""
)
