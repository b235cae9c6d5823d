/*
 * Holds four required integers, x, y, w and h, read from JSON keys of the same names.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Style(
    @Json(name = "x")
    var x: Int,
    @Json(name = "y")
    var y: Int,
    @Json(name = "w")
    var w: Int,
    @Json(name = "h")
    var h: Int
)
