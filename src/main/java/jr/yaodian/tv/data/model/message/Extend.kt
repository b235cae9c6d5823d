/*
 * Holds a message's optional extra fields (follow state, ids, cover link, rural id and name), read
 * from JSON by Moshi under the keys in the annotations and passed between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the same sequence: a presence
 * flag for follow, its value if present, then five strings in declaration order.
 */
package jr.yaodian.tv.data.model.message

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Extend(
    @Json(name = "is_follow")
    var follow:Boolean?,
    @Json(name = "uid")
    val uid:String?,
    @Json(name = "coverUrl")
    val cover:String?,
    @Json(name = "videoId")
    val videoId:String?,
    @Json(name = "rural_id")
    val ruralId: String?,
    @Json(name = "rural_name")
    val ruralName: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Extend> = Creator()
    }

    class Creator : Parcelable.Creator<Extend> {
        override fun createFromParcel(parcel: Parcel): Extend {
            // A leading flag tells whether the follow state was written
            return Extend(
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Extend?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // follow is a var, so it is copied to a local before the null check to allow the smart
        // cast.
        val follow = follow
        if (follow != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (follow) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // These five strings must stay in the order the Creator passes them to the constructor.
        parcel.writeString(uid)
        parcel.writeString(cover)
        parcel.writeString(videoId)
        parcel.writeString(ruralId)
        parcel.writeString(ruralName)
    }

}
