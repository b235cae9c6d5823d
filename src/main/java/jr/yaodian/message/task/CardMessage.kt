/*
 * Carries a card payload as JSON text through the IM library under the tag JR:CARD. The byte-array
 * constructor decodes wire JSON into userInfo, mentionedInfo and content, and encode rebuilds that
 * same shape. The Parcel constructor and writeToParcel move content, extra and userInfo in a fixed
 * order. getCardInfo parses the stored content into a CardMessageEntity only when asked.
 */
package jr.yaodian.message.task

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Moshi
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import java.io.UnsupportedEncodingException
import jr.yaodian.repository.model.im.CardMessageEntity
import logging.Logs
import org.json.JSONException
import org.json.JSONObject

@MessageTag(value = "JR:CARD", flag = 3)
class CardMessage : MessageContent {
    companion object OBTAIN {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardMessage> {
            override fun createFromParcel(parcel: Parcel): CardMessage {
                return CardMessage(parcel)
            }

            override fun newArray(size: Int): Array<CardMessage?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Holds raw JSON text and is assigned only by the decoding constructors, so it keeps its empty
     * default when the input has no content key or fails to parse.
     */
    var content: String = ""
        private set

    private constructor() : super()

    /**
     * Reads in the order writeToParcel writes: content, extra, userInfo; mentionedInfo is not part
     * of the parcel form.
     */
    constructor(parcel: Parcel) : this() {
        content = ParcelUtils.readFromParcel(parcel);
        extra = ParcelUtils.readFromParcel(parcel);
        userInfo = ParcelUtils.readFromParcel(parcel, UserInfo::class.java);
    }

    constructor(data: ByteArray?) : super(data) {
        var jsonStr: String? = null
        if (data == null) return;
        try {
            jsonStr = String(data, Charsets.UTF_8)
        } catch (e: UnsupportedEncodingException) {
            Logs.error(e.toString())
        }

        if (jsonStr == null) return;
        try {

            // All keys are read inside one try, so a user value that is not an object throws and
            // leaves mentionedInfo and content unset.
            val jsonObj = JSONObject(jsonStr)

            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")))

            if (jsonObj.has("mentionedInfo"))
                mentionedInfo = parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo"))

            if (jsonObj.has("content")) {
                this.content = jsonObj.optString("content")
            }
        } catch (e: JSONException) {
            Logs.error(e.toString())
        }
    }

    /**
     * Absent sender or mention info is skipped, so content abc alone encodes as the UTF-8 bytes of
     * {"content":"abc"}.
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

    fun getCardInfo(): CardMessageEntity? {
        return try {
            // A new Moshi adapter is built on each call; any parse failure is logged with the raw
            // content and yields null.
            Moshi.Builder().build().adapter(CardMessageEntity::class.java).fromJson(content)
        } catch (e: Exception) {
            Logs.error("$content   $e")
            null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        ParcelUtils.writeToParcel(dest, this.content)
        ParcelUtils.writeToParcel(dest, this.extra)
        ParcelUtils.writeToParcel(dest, this.userInfo)
    }
}
