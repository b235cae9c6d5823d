/*
 * Holds the names of a region at four administrative levels, can be parcelled and read from JSON,
 * and compares by the text of all four names.
 */
package jr.yaodian.repository.model.video

import android.os.Parcelable
import android.text.TextUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RegionInfo(
    @Json(name = "provice_name")
    var province_name: String?,
    @Json(name = "city_name")
    var city_name: String?,
    @Json(name = "county_name")
    var county_name: String?,
    @Json(name = "town_name")
    var town_name: String?
) : Parcelable {
    /**
     * TextUtils.equals treats two nulls as equal and compares strings by content, so two instances
     * holding the same four names are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is RegionInfo) return false
        return TextUtils.equals(province_name, other.province_name)
                && TextUtils.equals(city_name, other.city_name)
                && TextUtils.equals(county_name, other.county_name)
                && TextUtils.equals(town_name, other.town_name)
    }

    /**
     * Hashes the same four fields that equals compares, using 0 for null. With province "A" and
     * the rest null, the result goes 65, 2015, 62465, then 1936415. Because the fields are var,
     * changing one alters the hash of an object already stored in a hash set or map.
     */
    override fun hashCode(): Int {
        var result = province_name?.hashCode() ?: 0
        result = 31 * result + (city_name?.hashCode() ?: 0)
        result = 31 * result + (county_name?.hashCode() ?: 0)
        result = 31 * result + (town_name?.hashCode() ?: 0)
        return result
    }
}
