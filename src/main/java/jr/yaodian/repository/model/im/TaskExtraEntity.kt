/*
 * Holds a title, sub and content string, all required, read from JSON by Moshi and Parcelable
 * between Android components.
 */
package jr.yaodian.repository.model.im

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TaskExtraEntity(
    @Json(name = "title") val title: String,
    @Json(name = "sub") val sub: String,
    @Json(name = "content") val content: String
) :Parcelable
