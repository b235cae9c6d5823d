/*
 * Holds a latitude and longitude as strings, each with a default, and lets Android pass them
 * through a Parcel. writeToParcel writes latitude and then longitude, and Creator reads them back
 * in that same order.
 */
package jr.yaodian.tv.data.model.login

import android.os.Parcel
import android.os.Parcelable

data class LocationEntity(
    var latitude: String="39.92",
    var longitude: String="116.46"):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(latitude)
        parcel.writeString(longitude)
    }
    class Creator : Parcelable.Creator<LocationEntity> {
        override fun createFromParcel(parcel: Parcel): LocationEntity {
            // The read order must match writeToParcel; a null string from the parcel throws here.
            return LocationEntity(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(i: Int): Array<LocationEntity?> {
            return arrayOfNulls<LocationEntity?>(i)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationEntity> = Creator()
    }
}
