/*
 * Holds a task title's text, color and background color as required strings, mapped to same-named
 * JSON keys and passable in a Parcel.
 */
package jr.yaodian.repository.model.im

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TaskTitleEntity(
    @Json(name = "content") val content: String,
    @Json(name = "color") val color: String,
    @Json(name = "backcolor") val backcolor: String
): Parcelable
