/*
 * JSON-only menu label: lab_id and lab_name have no defaults and so are required, while priority
 * and tag default to 0.
 */
package jr.yaodian.tv.data.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LabelListMenuEntity(
    @Json(name = "lab_id")
    val lab_id: Int,
    @Json(name = "lab_name")
    val lab_name: String,
    @Json(name = "priority")
    val priority: Int? = 0,
    @Json(name = "tag")
    val tag: Int? = 0
)
