/*
 * Describes one rural location that Moshi builds from snake_case JSON keys and Android passes
 * between components as a Parcelable. writeToParcel flattens the fields into the Parcel one by
 * one, and CREATOR rebuilds the object by reading them back in the same order through the
 * positional constructor. Parcel carries no field names, so the writer, the reader and the
 * constructor's parameter order must stay in lockstep. A field added to one of them must go in the
 * same position in all three.
 */
package jr.yaodian.tv.data.model.home

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RuralEntity(
        @Json(name = "city_code")
        val cityCode: Int,
        @Json(name = "city_name")
        val cityName: String,
        @Json(name = "code")
        val ruralId: String,
        @Json(name = "country_code")
        val countryCode: Int,
        @Json(name = "country_name")
        val countryName: String,
        @Json(name = "cover")
        var cover: String?,
        @Json(name = "latitude")
        val latitude: String,
        @Json(name = "level")
        val level: Int,
        @Json(name = "longitude")
        val longitude: String,
        @Json(name = "name")
        val ruralName: String,
        @Json(name = "province_code")
        val provinceCode: Int,
        @Json(name = "province_name")
        val provinceName: String,
        @Json(name = "sort")
        val sort: Long?,
        @Json(name = "town_code")
        val townCode: Int,
        @Json(name = "town_name")
        val townName: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(cityCode)
            writeString(cityName)
            writeString(ruralId)
            writeInt(countryCode)
            writeString(countryName)
            // cover is the one nullable String, so it is read back without the non-null assertion.
            writeString(cover)
            writeString(latitude)
            writeInt(level)
            writeString(longitude)
            writeString(ruralName)
            writeInt(provinceCode)
            writeString(provinceName)
            // A flag Int comes before the nullable Long: a sort of 5 writes 1 and then 5L, and a
            // null sort writes only 0.
            if (sort == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(sort)
            }
            writeInt(townCode)
            writeString(townName)
        }
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<RuralEntity> = object : Parcelable.Creator<RuralEntity> {

            override fun createFromParcel(source: Parcel): RuralEntity {
                // Arguments follow the constructor's declaration order. If a non-null String reads
                // back as null, its !! throws.
                return RuralEntity(
                        source.readInt(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                        source.readString()!!,
                        source.readString(),
                        source.readString()!!,
                        source.readInt(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                        source.readString()!!,
                        if (source.readInt() != 0) source.readLong() else null,
                        source.readInt(),
                        source.readString()!!)
            }

            // Parcel uses this to size arrays of the type, and the slots start as null.
            override fun newArray(size: Int): Array<RuralEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
