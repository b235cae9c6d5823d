/*
 * A width and height pair, stored under JSON keys w and h.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Layout(
    @Json(name = "w")
    var w: Int,
    @Json(name = "h")
    var h: Int
)
