/*
 * Holds toggle settings, two share payloads, friend-share data and a context string read from
 * JSON. Defaults fill in any key the JSON leaves out. The class writes its Parcel form by hand,
 * with one shared order: switch always written, then a presence int and body for share, shareLocal
 * and shareFriends, then context. Top-level string constants beside it name share type codes,
 * share destinations and share-setting click events, plus a thumbnail width.
 */
package jr.yaodian.repository.model.user

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * The JSON key toggle maps to switch. Only switch is non-null and defaults to a new SwitchEntity;
 * the share fields default to null and context defaults to an empty string.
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


        // switch is never null, so it is written with no flag and the reader decodes it without
        // one.
        switch.writeToParcel(out, flags)

        if (share == null) {
            out.writeInt(0)
        } else {
            // apply returns out and run then writes the body; because share is a val, the null
            // check smart-casts it for the call.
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

        // context may be null; Parcel records this, so readString on the other side returns null.
        out.writeString(context)

     }
     
     
      class Creator :  Parcelable.Creator<ShareAndSettingEntity> {


        override fun createFromParcel(parcel: Parcel): ShareAndSettingEntity {
            // parcelableCreator finds each type's CREATOR. Each body must be read by the creator
            // of the type that wrote it, and shareLocal reuses ShareEntity.
            return ShareAndSettingEntity(


                parcelableCreator<SwitchEntity>().createFromParcel(parcel)!!,

                if (parcel.readInt() == 0)
                    null
                else
                    parcelableCreator<ShareEntity>().createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else
                    parcelableCreator<ShareEntity>().createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else
                    parcelableCreator<ShareFriendsEntity>().createFromParcel(parcel),
                parcel.readString()
            )
        }


        /**
         * Returns a null-filled array, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<ShareAndSettingEntity?> {
            return arrayOfNulls<ShareAndSettingEntity>(size)
        }


    }
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcel machinery
         * looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShareAndSettingEntity> = Creator()
    }


}

/**
 * Share type codes are strings from "0" to "8", so they compare equal only to strings, not to
 * ints.
 */
const val SHARE_TYPE_INTERNAL = "8"

const val SHARE_TYPE_VIDEO = "7"

const val SHARE_TYPE_SMALL_PROGRAM = "6"//小程序

const val SHARE_TYPE_SUPPLY_DEMAND = "5"//供求

const val SHARE_TYPE_WEB_ACTIVITY = "4"

const val SHARE_TYPE_TOPIC = "3"

const val SHARE_TYPE_USER = "2"

const val SHARE_TYPE_COUNTRYSIDE = "1"

const val SHARE_TYPE_VIDEO_OLD = "0"

/**
 * Destination names for where a share is sent.
 */
const val SHARE_DEST_SRD_SHARE = "SRD_SHARE"

const val SHARE_DEST_WX_MOMENTS = "WX_MOMENTS"

const val SHARE_DEST_WX_FRIENDS = "WX_FRIENDS"

const val THUMB_IMAGE_WIDTH = 192

/**
 * Event names for clicks in the share and settings UI; each is a distinct lowercase string.
 */
const val SHARE_SETTING_CLICK_EVENT_WECHAT = "wechat"

const val SHARE_SETTING_CLICK_EVENT_DOWNLOAD = "download"

const val SHARE_SETTING_CLICK_EVENT_SHIELDING = "shielding"

const val SHARE_SETTING_CLICK_EVENT_TOP = "top"

const val SHARE_SETTING_CLICK_EVENT_CANCEL_TOP = "cancel_top"

const val SHARE_SETTING_CLICK_EVENT_PERMISSIONS = "permissions"

const val SHARE_SETTING_CLICK_EVENT_REPORT = "report"

const val SHARE_SETTING_CLICK_EVENT_DELETE = "delete"

const val SHARE_SETTING_CLICK_EVENT_GOOD_FRIENDS = "good_friends"

const val SHARE_SETTING_CLICK_EVENT_CIRCLE_FRIENDS = "circle_friends"

const val SHARE_SETTING_CLICK_EVENT_PUBLIC = "public"

const val SHARE_SETTING_CLICK_EVENT_SET_PRIVATE = "set_private"

const val LOG_SCENE_PLAYER = "K_PLAYERVC" //log分析场景
