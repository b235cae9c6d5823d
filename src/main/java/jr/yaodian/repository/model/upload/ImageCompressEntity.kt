/*
 * Carries one integer quality setting, serialized under the JSON key quality and passable in a
 * Parcel.
 */
package jr.yaodian.repository.model.upload

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ImageCompressEntity(
    @Json(name = "quality")
    val quality: Int
) : Parcelable
