/*
 * Defines a custom chat-room message content type holding a text body plus the inherited user,
 * mention and extra fields. An instance is built either by decoding JSON bytes from the IM SDK or
 * by reading a Parcel, and encode and writeToParcel are the matching writers. The JSON form
 * carries user, mentionedInfo and content, while the Parcel form carries content, extra and
 * userInfo, so mention data does not survive parceling.
 */
package jr.yaodian.message.live

import android.os.Parcel
import android.os.Parcelable
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import java.io.UnsupportedEncodingException
import kotlin.jvm.JvmField
import logging.Logs
import org.json.JSONException
import org.json.JSONObject

@MessageTag(value = "JR:CHATROOM_LIVE", flag = 3)
class LiveChatRoomMessage : MessageContent {
    /**
     * Empty by default, so a message whose JSON lacks a content key still encodes it as an empty
     * string.
     */
    var content = ""
        private set

    private constructor() : super()

    constructor(parcel: Parcel) : this() {
        // Read order must match writeToParcel: content, then extra, then user info.
        content = ParcelUtils.readFromParcel(parcel)
        setExtra(ParcelUtils.readFromParcel(parcel))
        userInfo = ParcelUtils.readFromParcel(parcel, UserInfo::class.java)
    }

    constructor(data: ByteArray?) : super(data) {
        data ?: return
        val jsonStr: String?
        try {
            jsonStr = data.toString(Charsets.UTF_8)
        } catch (e: UnsupportedEncodingException) {
            Logs.error(e.toString())
            return
        }

        jsonStr ?: return

        // A parse failure partway leaves the fields set before it in place; the later ones keep
        // their defaults.
        try {
            val jsonObject = JSONObject(jsonStr)
            if (jsonObject.has("user")) {
                userInfo = parseJsonToUserInfo(jsonObject.getJSONObject("user"))
            }

            if (jsonObject.has("mentionedInfo")) {
                mentionedInfo = parseJsonToMentionInfo(jsonObject.getJSONObject("mentionedInfo"))
            }

            if (jsonObject.has("content")) {
                content = jsonObject.optString("content")
            }

        } catch (e: JSONException) {
            Logs.error(e.toString())
        }
    }

    override fun encode(): ByteArray? {
        val jsonObject = JSONObject()

        try {

            if (jsonUserInfo != null) {
                jsonObject.putOpt("user", jsonUserInfo)
            }

            if (jsonMentionInfo != null) {
                jsonObject.putOpt("mentionedInfo", jsonMentionInfo)
            }

            // Content is always written, even when empty, whereas the user and mention keys appear
            // only when present.
            jsonObject.put("content", content)

        } catch (e: JSONException) {
            Logs.error(e.toString())
        }

        try {
            return jsonObject.toString().encodeToByteArray()
        } catch (e: UnsupportedEncodingException) {
            Logs.error(e.toString())
        }

        return null
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        ParcelUtils.writeToParcel(dest, content)
        ParcelUtils.writeToParcel(dest, extra)
        ParcelUtils.writeToParcel(dest, userInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object OBTAIN {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveChatRoomMessage> {
            override fun createFromParcel(parcel: Parcel): LiveChatRoomMessage {
                return LiveChatRoomMessage(parcel)
            }

            override fun newArray(size: Int): Array<LiveChatRoomMessage?> {
                return arrayOfNulls(size)
            }

        }
    }
}
