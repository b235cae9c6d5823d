/*
 * Holds four optional parts of a region's name, can be passed in a Parcel, and is read from JSON
 * in which the province is stored under the key "provice_name".
 */
package jr.yaodian.tv.data.model.video

import android.os.Parcelable
import android.text.TextUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RegionInfo(
        @Json(name = "provice_name") var province_name: String?,
        @Json(name = "city_name") var city_name: String?,
        @Json(name = "county_name") var county_name: String?,
        @Json(name = "town_name") var town_name: String?
) : Parcelable {

    /**
     * Two regions are equal when each pair of names is equal as text, with two nulls counting as
     * equal; a value of any other type is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is RegionInfo) {
            return false
        }
        return TextUtils.equals(province_name, other.province_name) &&
                TextUtils.equals(city_name, other.city_name) &&
                TextUtils.equals(county_name, other.county_name) &&
                TextUtils.equals(town_name, other.town_name)
    }
}
