/*
 * Holds optional latitude and longitude strings and exposes fallback values that are fixed when
 * the object is built and left out of the Parcel.
 */
package jr.yaodian.repository.model.home

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LocationEntity(@Json(name = "latitude") var latitude: String? = null,
    @Json(name = "longitude") var longitude: String? = null) : Parcelable {
    /**
     * Set once from longitude at construction; assigning longitude later leaves this value
     * unchanged.
     */
    @IgnoredOnParcel
    val defaultLongitude = longitude ?: "116.46" // 默认北京longitude字段
    @IgnoredOnParcel
    val defaultLatitude = latitude ?: "39.92" // 默认北京latitude字段
}
