/*
 * Holds an access token, its expiry and a refresh-after value, all as strings from JSON keys. It
 * is also Parcelable: writeToParcel writes accessExpire, accessToken and refreshAfter in that
 * order, and Creator rebuilds the entity from that sequence.
 */
package jr.yaodian.tv.data.model.login

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenEntity(
    @Json(name = "access_expire")
    val accessExpire: String,
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "refresh_after")
    val refreshAfter: String
):Parcelable{
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(accessExpire)
    parcel.writeString(accessToken)
    parcel.writeString(refreshAfter)
  }
  class Creator : Parcelable.Creator<RefreshTokenEntity> {
    override fun createFromParcel(parcel: Parcel): RefreshTokenEntity {
      // Arguments are positional in the field order that writeToParcel uses, and a null string
      // throws.
      return RefreshTokenEntity(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!
      )
    }

    override fun newArray(i: Int): Array<RefreshTokenEntity?> {
      return arrayOfNulls<RefreshTokenEntity?>(i)
    }
  }


  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RefreshTokenEntity> = Creator()
  }
}
