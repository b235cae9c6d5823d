/*
 * Holds three required strings from JSON keys access_expire, access_token and refresh_after; it is
 * parsed by Moshi and can be written to a Parcel.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RefreshTokenEntity (@Json(name = "access_expire")
    val accessExpire: String,
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "refresh_after")
    val refreshAfter: String) : Parcelable
