/*
 * Holds one app list mapped by Moshi: required id, name, describe, updateTime and layout, plus an
 * apps list that may be missing or null.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppListEntity(
    @Json(name = "id")
    var id: Int,
    @Json(name = "name")
    var name: String,
    @Json(name = "describe")
    var describe: String,
    @Json(name = "updateTime")
    var updateTime: String,
    @Json(name = "layout")
    var layout: Layout,
    @Json(name = "apps")
    var apps: List<Apps>?
)
