/*
 * Holds one interaction entry: a message id, its content text, and a user's id, avatar and name.
 * All five are required strings; the entry is parcelable and mapped to JSON by a generated
 * adapter.
 */
package jr.yaodian.repository.model.im

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class InterActionEntity(
    @Json(name = "messageId") val messageId: String,
    @Json(name = "content") val content: String,
    @Json(name = "userId") val userId: String,
    @Json(name = "avatar") val avatar: String,
    @Json(name = "name") val name: String,
) : Parcelable
