/*
 * Groups optional scale, clip and compress settings; each defaults to null, so callers may set any
 * subset of them.
 */
package jr.yaodian.repository.model.upload

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ImageOptionsEntity(
    @Json(name = "scale")
    val scale: ImageScaleEntity? = null,
    @Json(name = "clip")
    val clip: ImageClipEntity? = null,
    @Json(name = "compress")
    val compress: ImageCompressEntity? = null
) : Parcelable
