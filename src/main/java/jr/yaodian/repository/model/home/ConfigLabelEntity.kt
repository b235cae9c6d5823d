/*
 * Holds a label's required id and name plus a mutable selection flag, read by Moshi.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigLabelEntity(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    var isSelected: Boolean? = false,
)
