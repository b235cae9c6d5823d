/*
 * Holds one cover image record with its size, URL and remark, decoded by Moshi. isChooseBackground
 * defaults to false when absent.
 */
package jr.yaodian.tv.data.model.personal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
