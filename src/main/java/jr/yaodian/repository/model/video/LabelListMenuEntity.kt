/*
 * Holds one label menu entry from JSON: a required id and name, plus an optional priority and tag
 * that both default to 0.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LabelListMenuEntity(
    @Json(name = "lab_id") val lab_id: Int,
    @Json(name = "lab_name") val lab_name: String,
    @Json(name = "priority") val priority: Int? = 0,
    @Json(name = "tag") val tag: Int? = 0,
){

}
