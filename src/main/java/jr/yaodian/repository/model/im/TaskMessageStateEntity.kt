/*
 * Holds one task message state, an integer state plus a content body, mapped to the JSON keys
 * state and body and passable in a Parcel.
 */
package jr.yaodian.repository.model.im

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TaskMessageStateEntity(
    @Json(name = "state") val state: Int,
    @Json(name = "body") val body: TaskMessageContentEntity
): Parcelable
