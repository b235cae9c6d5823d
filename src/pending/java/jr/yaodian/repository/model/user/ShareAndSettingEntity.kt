package jr.yaodian.repository.model.user

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defaults apply when the JSON omits a key: switch gets a new SwitchEntity and context an empty
 * string.
 */
@JsonClass(generateAdapter = true)
data class ShareAndSettingEntity
    (
        @Json(name = "toggle")
        val switch: SwitchEntity = SwitchEntity(),
        @Json(name = "share")
        val share: ShareEntity? = null,
        @Json(name = "shareLocal")
        val shareLocal: ShareEntity? = null,
        @Json(name = "share_friends")
        val shareFriends: ShareFriendsEntity? = null,
        @Json(name = "context")
        val context: String? = ""
) : Parcelable {



    override fun describeContents(): Int {
        return 0
    }

     // Nullable entities are written as a presence flag followed by the entity.
     override fun writeToParcel(out: Parcel, flags: Int) {


        // switch is non-null, so it is written with no presence flag, and the reader calls
        // SwitchEntity.CREATOR directly at the same position.
        switch.writeToParcel(out, flags)

        // Each nullable entity gets an int flag: 0 for null, or 1 followed by the entity's own
        // parcel data.
        if (share == null) {
            out.writeInt(0)
        } else {
            out.apply { writeInt(1) }.run {
                share.writeToParcel(out, flags)
            }
        }
         if (shareLocal == null) {
             out.writeInt(0)
         } else {
             out.apply { writeInt(1) }.run {
                 shareLocal.writeToParcel(out, flags)
             }
         }
         if (shareFriends == null) {
             out.writeInt(0)
         } else {
             out.apply { writeInt(1) }.run {
                 shareFriends.writeToParcel(out, flags)
             }
         }

        // context goes last and is read last. A new field must take the same position in both
        // methods.
        out.writeString(context)

     }
     
     
      class Creator :  Parcelable.Creator<ShareAndSettingEntity> {


        override fun createFromParcel(parcel: Parcel): ShareAndSettingEntity {
            // Arguments follow the write order. share and shareLocal both use ShareEntity.CREATOR,
            // so only their position tells them apart.
            return ShareAndSettingEntity(


                SwitchEntity.CREATOR.createFromParcel(parcel)!!,

                if (parcel.readInt() == 0)
                    null
                else
                    ShareEntity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else
                    ShareEntity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else
                    ShareFriendsEntity.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }


        override fun newArray(size: Int): Array<ShareAndSettingEntity?> {
            return arrayOfNulls<ShareAndSettingEntity>(size)
        }


    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareAndSettingEntity> = Creator()
    }


}
