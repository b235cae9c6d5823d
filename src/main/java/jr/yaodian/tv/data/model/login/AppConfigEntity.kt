/*
 * Carries the phone and theme strings, both required, decoded from JSON and passable between
 * Android components as a Parcelable.
 */
package jr.yaodian.tv.data.model.login

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfigEntity(
    @Json(name = "customer_phone") val phone: String,
    @Json(name = "theme") val theme: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Phone is written first, then theme. createFromParcel reads them in the same order, and
        // its !! throws if either string reads back null.
        parcel.writeString(phone)
        parcel.writeString(theme)
    }

    companion object CREATOR : Parcelable.Creator<AppConfigEntity> {
        override fun createFromParcel(parcel: Parcel) =
            AppConfigEntity(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<AppConfigEntity>(size)
    }
}
