/*
 * Delivers live-event payloads for chat rooms under the tag JR:CHATROOM_LIVE. Decoding fills
 * userInfo, mentionedInfo and content from a JSON object, and encode turns those fields back into
 * UTF-8 JSON bytes. Parceling keeps content, extra and userInfo in a fixed order. getLiveMessage
 * hands content to a repository parser and attaches this message's sender to the result.
 */
package jr.yaodian.message.task

import android.os.Parcel
import android.os.Parcelable
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import java.io.UnsupportedEncodingException
import jr.yaodian.repository.model.im.LiveMessageEntity
import jr.yaodian.repository.model.im.getLiveMessage
import jr.yaodian.repository.model.user.UserInfoSimpleEntity
import logging.Logs
import org.json.JSONException
import org.json.JSONObject

@MessageTag(value = "JR:CHATROOM_LIVE", flag = 3)
class LiveMessage : MessageContent {
    companion object OBTAIN {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveMessage> {
            override fun createFromParcel(parcel: Parcel): LiveMessage {
                return LiveMessage(parcel)
            }

            override fun newArray(size: Int): Array<LiveMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Raw payload text, settable only inside the class; getLiveMessage reads it when asked instead
     * of at decode time.
     */
    var content: String = ""
        private set

    private constructor() : super()

    /**
     * Reads content, extra and userInfo in the same order writeToParcel emits them.
     */
    constructor(parcel: Parcel) : this() {
        content = ParcelUtils.readFromParcel(parcel)
        extra = ParcelUtils.readFromParcel(parcel)
        userInfo = ParcelUtils.readFromParcel(parcel, UserInfo::class.java)
    }

    constructor(data: ByteArray?) : super(data) {
        if (data == null) {
            return
        }

        var jsonStr: String? = null

        try {
            jsonStr = String(data, Charsets.UTF_8)
        } catch (e: UnsupportedEncodingException) {
            Logs.error(e.toString())
        }

        if (jsonStr == null) {
            return
        }

        // The constructor catches a JSON error once for the whole object, so a bad user value
        // leaves mentionedInfo and content unread.
        try {
            val jsonObj = JSONObject(jsonStr)

            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")))

            if (jsonObj.has("mentionedInfo"))
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")))

            if (jsonObj.has("content")) {
                this.content = jsonObj.optString("content")
            }
        } catch (e: JSONException) {
            Logs.error(e.toString())
        }

    }

    /**
     * Mention info and sender are included only when present; content is always written, even when
     * empty.
     */
    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()

        try {
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo())

            if (getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo())

            jsonObj.put("content", content)
        } catch (e: JSONException) {
            Logs.error(e.toString())
        }

        return try {
            val postMessage = jsonObj.toString()

            postMessage.encodeToByteArray()
        } catch (e: UnsupportedEncodingException) {
            Logs.error(e.toString())
            null
        }
    }

    fun getLiveMessage(): LiveMessageEntity? {
        // A null from the parser is returned unchanged; otherwise the entity's userInfo is
        // replaced with this message's id, name and portrait text, and the inner return exits the
        // function with that entity.
        return getLiveMessage(content)?.let {
            it.userInfo = UserInfoSimpleEntity(userInfo.userId, userInfo.name, userInfo.portraitUri.toString())
            return it
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Mirrors the Parcel constructor's read sequence, so both must change together.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        ParcelUtils.writeToParcel(dest, this.content)
        ParcelUtils.writeToParcel(dest, this.extra)
        ParcelUtils.writeToParcel(dest, this.userInfo)
    }
}
