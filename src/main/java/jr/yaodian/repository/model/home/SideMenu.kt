/*
 * Holds one side-menu entry read from JSON; type and sort may be null, and the JSON key is_split
 * fills isSplit.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SideMenu(
    @Json(name = "name") var name: String,
    @Json(name = "icon") var icon: String,
    @Json(name = "type") var type: Int?,
    @Json(name = "url") var url: String,
    @Json(name = "sort") var sort: Int?,
    @Json(name = "is_split") var isSplit: Int
)
