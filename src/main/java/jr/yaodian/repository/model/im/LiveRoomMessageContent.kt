/*
 * Pairs a message text with its sending user; both are required and non-null, unlike the fields of
 * LiveNormalMessageContent.
 */
package jr.yaodian.repository.model.im

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LiveRoomMessageContent(
    @Json(name = "message") val message: String,
    @Json(name = "user") val user: LiveMessageUserInfo
) : Parcelable {
}
