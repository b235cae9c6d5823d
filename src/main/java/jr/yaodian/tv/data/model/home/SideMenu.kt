/*
 * Holds one side-menu entry read from JSON through a Moshi-generated adapter; type and sort accept
 * JSON null, while the other four fields must be non-null.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SideMenu(
    @Json(name = "name")
    val name: String,
    @Json(name = "icon")
    val icon: String,
    @Json(name = "type")
    val type: Int?,
    @Json(name = "url")
    val url: String,
    @Json(name = "sort")
    val sort: Int?,
    @Json(name = "is_split")
    val isSplit: Int
)
