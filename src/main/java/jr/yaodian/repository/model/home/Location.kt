/*
 * Holds longitude and latitude as strings, read from the JSON names "lng" and "lat", and can be
 * passed in an Android Parcel.
 */
package jr.yaodian.repository.model.home

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Location(@Json(name = "lng") val lng: String,
    @Json(name = "lat") val lat: String) : Parcelable
