/*
 * Describes an app entry read from JSON, with each property bound to a key of the same name.
 * device is the only nullable property, so a null or missing device key is accepted while the
 * others are required.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Apps(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "describe")
    val describe: String,
    @Json(name = "style")
    val style: Style,
    @Json(name = "logo")
    val logo: String,
    @Json(name = "image")
    val image: String,
    @Json(name = "device")
    val device: Device?,
    @Json(name = "state")
    val state: Int,
    @Json(name = "createTime")
    val createTime: String,
    @Json(name = "updateTime")
    val updateTime: String
)
