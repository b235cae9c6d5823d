/*
 * Holds one notice read from JSON, where "h5url" becomes the required url and the other four
 * fields may be null; instances can also be passed in a Parcel.
 */
package jr.yaodian.repository.model.home

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class NoticeEntity(
    @Json(name = "h5url") val url: String,
    @Json(name = "module") val module: String?,
    @Json(name = "uid") val uid: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "username") val username: String?
) : Parcelable
