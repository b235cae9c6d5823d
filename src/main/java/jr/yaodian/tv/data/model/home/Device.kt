/*
 * Holds a JSON device entry: a nullable url, a required install string and an integer version.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Device(
    @Json(name = "url")
    var url: String?,
    @Json(name = "install")
    var install: String,
    @Json(name = "version")
    var version: Int
)
