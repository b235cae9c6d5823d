/*
 * Holds the optional payload of a live message (a count, the sending user, a minute value and an
 * intro text), parcelable and read from JSON.
 */
package jr.yaodian.repository.model.im

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LiveNormalMessageContent(
    @Json(name = "count") val count: Int?,
    @Json(name = "user") val user: LiveMessageUserInfo?,
    @Json(name = "minute") val minute: Int?,
    @Json(name = "intro") val intro: String?
) : Parcelable {
}
