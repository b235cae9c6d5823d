/*
 * Holds one user's profile as decoded from snake_case JSON by Moshi, and makes it Parcelable so it
 * can be passed between Android components. `writeToParcel` and `CREATOR.createFromParcel` are a
 * matched pair: the reader consumes values in exactly the order the writer emits them. Strings are
 * written directly. Each nullable Int or Boolean is written as a presence flag followed, when
 * present, by its value.
 */
package jr.yaodian.tv.data.model.login

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfoEntity(
    @Json(name = "access_expire") var accessExpire: String?,
    @Json(name = "access_token") var token: String?,
    @Json(name = "avatar") var avatar: String?,
    @Json(name = "birth") val birth: String?,
    @Json(name = "gender") val gender: Int?,
    @Json(name = "need_bind") val needBind: Boolean?,
    @Json(name = "number") val number: String?,
    @Json(name = "oauth_openid") val openid: String?,
    @Json(name = "platform") val platform: Int?,
    @Json(name = "refresh_after") var refreshAfter: String?,
    @Json(name = "uid") val uid: String?,
    @Json(name = "username") var userName: String?,
    @Json(name = "verified") val verified: Boolean?,
    @Json(name = "rural_id") var ruralId: String? = "",
    @Json(name = "rural_name") var ruralName: String? = "",
    @Json(name = "mobile") var mobile: String?,
    @Json(name = "change_rural") var changeRuralCount: Int? = 0,
    @Json(name = "is_follow") var isFollow: Boolean? = false,
    @Json(name = "self") var self: Boolean?,
    @Json(name = "likes") var likes: Int? = 0,
    @Json(name = "fans") var fans: Int? = 0,
    @Json(name = "followers") var followers: Int? = 0,
    @Json(name = "is_blocked") var isBlocked: Boolean? = false
) : Parcelable {
    /**
     * This is true for any `ruralId` other than the string "0", including null. For example, "12"
     * gives true and "0" gives false.
     */
    val joinRural: Boolean
        get() = !TextUtils.equals(ruralId, "0")

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must stay identical to the argument order in `createFromParcel`. Each
     * nullable number or flag takes one int (0) when null, or two ints (1, then the value) when
     * present. Booleans are stored as 1 or 0, so `gender = 2` writes 1, 2 and `needBind = false`
     * writes 1, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(accessExpire)
        writeString(token)
        writeString(avatar)
        writeString(birth)
        if (gender != null) {
            writeInt(1)
            writeInt(gender)
        } else {
            writeInt(0)
        }
        if (needBind != null) {
            writeInt(1)
            writeInt(if (needBind) 1 else 0)
        } else {
            writeInt(0)
        }
        writeString(number)
        writeString(openid)
        if (platform != null) {
            writeInt(1)
            writeInt(platform)
        } else {
            writeInt(0)
        }
        writeString(refreshAfter)
        writeString(uid)
        writeString(userName)
        if (verified != null) {
            writeInt(1)
            writeInt(if (verified) 1 else 0)
        } else {
            writeInt(0)
        }
        writeString(ruralId)
        writeString(ruralName)
        writeString(mobile)
        // Because these properties are `var`, Kotlin cannot smart-cast them after the null check,
        // so `?: 0` is needed to obtain a non-null Int.
        if (changeRuralCount != null) {
            writeInt(1)
            writeInt(changeRuralCount ?: 0)
        } else {
            writeInt(0)
        }
        if (isFollow != null) {
            writeInt(1)
            writeInt(if (isFollow == true) 1 else 0)
        } else {
            writeInt(0)
        }
        if (self != null) {
            writeInt(1)
            writeInt(if (self == true) 1 else 0)
        } else {
            writeInt(0)
        }
        if (likes != null) {
            writeInt(1)
            writeInt(likes ?: 0)
        } else {
            writeInt(0)
        }
        if (fans != null) {
            writeInt(1)
            writeInt(fans ?: 0)
        } else {
            writeInt(0)
        }
        if (followers != null) {
            writeInt(1)
            writeInt(followers ?: 0)
        } else {
            writeInt(0)
        }
        if (isBlocked != null) {
            writeInt(1)
            writeInt(if (isBlocked == true) 1 else 0)
        } else {
            writeInt(0)
        }

    }

    /**
     * Naming the companion `CREATOR` gives the class the static `CREATOR` field that Android looks
     * up when recreating this type from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<UserInfoEntity> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Kotlin evaluates these named arguments in the order they are written, so this order
            // is the read order and must mirror `writeToParcel`. In each conditional, the first
            // `readInt()` is the presence flag. The value is read only when that flag is non-zero,
            // so a null consumes one int and a value consumes two.
            UserInfoEntity(
                accessExpire = readString(),
                token = readString(),
                avatar = readString(),
                birth = readString(),
                gender = if (readInt() != 0) readInt() else null,
                needBind = if (readInt() != 0) (readInt() != 0) else null,
                number = readString(),
                openid = readString(),
                platform = if (readInt() != 0) readInt() else null,
                refreshAfter = readString(),
                uid = readString(),
                userName = readString(),
                verified = if (readInt() != 0) (readInt() != 0) else null,
                ruralId = readString(),
                ruralName = readString(),
                mobile = readString(),
                changeRuralCount = if (readInt() != 0) readInt() else null,
                isFollow = if (readInt() != 0) (readInt() != 0) else null,
                self = if (readInt() != 0) (readInt() != 0) else null,
                likes = if (readInt() != 0) readInt() else null,
                fans = if (readInt() != 0) readInt() else null,
                followers = if (readInt() != 0) readInt() else null,
                isBlocked = if (readInt() != 0) (readInt() != 0) else null
            )
        }

        /**
         * Parcel uses this to allocate arrays of this type, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<UserInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

}
