/*
 * Holds a token string and its user id, both required, mapped to same-named JSON keys and passable
 * in a Parcel.
 */
package jr.yaodian.repository.model.im

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TokenEntity(
    @Json(name = "token") val token: String,
    @Json(name = "userId") val userId: String
) : Parcelable
