/*
 * Holds one nearby-location record that Moshi reads from JSON and that can be passed between
 * Android components as a Parcelable. Only name is required; every other field defaults to null,
 * and children nests further child records.
 */
package jr.yaodian.repository.model.home

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class NearLocationEntity(
@Json(name = "name")
val name: String,
@Json(name = "location")
val location: Location? = null,
@Json(name = "address")
val address: String? = null,
@Json(name = "province")
val province: String? = null,
@Json(name = "city")
val city: String? = null,
@Json(name = "area")
val area: String? = null,
@Json(name = "district")
val district: String? = null,
@Json(name = "business")
val business: String? = null,
@Json(name = "cityid")
val cityid: String? = null,
@Json(name = "tag")
val tag: String? = null,
@Json(name = "detail")
val detail: Int? = null,
@Json(name = "uid")
val uid: String? = null,
@Json(name = "adcode")
val adcode: String? = null,
@Json(name = "children")
val children: List<NearLocationChildEntity>? = null
) : Parcelable {
    /**
     * Returns city, or an empty string when city is null. No other region field is consulted.
     */
    fun getRegion():String{
        return city.orEmpty()
    }
}
