/*
 * Holds a nullable id, name and icon, read from JSON keys of the same names, and can be written to
 * a Parcel.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class NpCertEntity(
    @Json(name = "id")
    var id: Int?,
    @Json(name = "name")
    var name: String?,
    @Json(name = "icon")
    var icon: String?
) : Parcelable
