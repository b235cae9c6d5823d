/*
 * Holds an app list record with id, name, describe text, updateTime string, optional layout and
 * optional apps; Moshi generates its adapter.
 */
package jr.yaodian.repository.model.home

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
        var layout: Layout?,

        @Json(name = "apps")
        var apps: List<Apps>?
)
