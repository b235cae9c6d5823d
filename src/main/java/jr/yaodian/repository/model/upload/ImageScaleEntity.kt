/*
 * Holds a required integer width and height under matching JSON names, and can be passed through a
 * Parcel.
 */
package jr.yaodian.repository.model.upload

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ImageScaleEntity(
    @Json(name = "width")
    val width: Int,
    @Json(name = "height")
    val height: Int
) : Parcelable
