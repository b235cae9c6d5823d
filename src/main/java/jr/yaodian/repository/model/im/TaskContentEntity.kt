/*
 * Holds an item's image, name, list of label strings and url, all required, read from JSON by
 * Moshi and Parcelable between Android components.
 */
package jr.yaodian.repository.model.im

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TaskContentEntity(
    @Json(name = "image") val image: String,
    @Json(name = "name") val name: String,
    @Json(name = "labels") val labels: List<String>,
    @Json(name = "url") val url: String
) :Parcelable
