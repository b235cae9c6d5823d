/*
 * Describes one cover image entry read from JSON: its id, image URL, remark, dimensions and a
 * selection flag.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isChooseBackground is the only mutable field, and it falls back to false when the JSON omits it.
 */
@JsonClass(generateAdapter = true)
data class CoverListEntity(
    @Json(name = "height")
    val height: Int,
    @Json(name = "id")
    val id: Int,
    @Json(name = "imgUrl")
    val imgUrl: String,
    @Json(name = "remark")
    val remark: String,
    @Json(name = "width")
    val width: Int,
    @Json(name = "isChooseBackground")
    var isChooseBackground: Boolean = false
)
