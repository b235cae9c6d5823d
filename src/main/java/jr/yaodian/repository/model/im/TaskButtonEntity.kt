/*
 * Holds one button's name, text and background colours, optional url, flex and value, read from
 * JSON by Moshi and Parcelable for passing between Android components.
 */
package jr.yaodian.repository.model.im

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TaskButtonEntity(
    @Json(name = "name") val name: String,
    @Json(name = "color") val color: String,
    @Json(name = "backcolor") val backcolor: String,
    @Json(name = "url") val url: String?,
    @Json(name = "flex") val flex: Int,
    @Json(name = "value") val value: Int
) :Parcelable
