/*
 * Holds an id, five integer counts that default to 0 and three time strings, read from JSON by
 * Moshi and passed between Android components as a Parcelable; id and createTime must be present.
 */
package jr.yaodian.repository.model.live

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LiveStatEntity(
    @Json(name = "id") val id: String,
    @Json(name = "likes") var likes: Int = 0,
    @Json(name = "onlines") val onLines: Int = 0,
    @Json(name = "members") val members: Int = 0,
    @Json(name = "duration") val duration: Int = 0,
    @Json(name = "pause") val pause: Int = 0,
    @Json(name = "startTime") val startTime: String?,
    @Json(name = "stopTime") val stopTime: String?,
    @Json(name = "createTime") val createTime: String
) : Parcelable
