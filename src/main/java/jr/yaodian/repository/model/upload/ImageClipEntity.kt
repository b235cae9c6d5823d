/*
 * Describes a rectangle by integer x, y, width and height, each serialized under the same JSON
 * key, and can be passed in a Parcel.
 */
package jr.yaodian.repository.model.upload

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ImageClipEntity(
    @Json(name = "x")
    val x: Int,
    @Json(name = "y")
    val y: Int,
    @Json(name = "width")
    val width: Int,
    @Json(name = "height")
    val height: Int
) : Parcelable
