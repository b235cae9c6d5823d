/*
 * Represents a custom RongIM message (tag "JR:CONFIRM") whose only own payload is the `content`
 * string holding task JSON. The byte constructor and `encode` convert between wire bytes and a
 * JSON object with optional "user", optional "mentionedInfo" and a "content" key. The Parcel
 * constructor and `writeToParcel` copy content, extra and userInfo across processes, and must keep
 * the same field order. At display time, `getTaskMessage` parses `content` with Moshi, and
 * `getTaskMessageContent` uses that result with the message's extra state to choose which entries
 * to pass to a caller-supplied action.
 */
package jr.yaodian.message.task

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import rong.chat.SilentBooleanCallback
import com.squareup.moshi.Moshi
import io.rong.common.ParcelUtils
import io.rong.imkit.model.UiMessage
import io.rong.imlib.MessageTag
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import java.io.UnsupportedEncodingException
import jr.yaodian.message.base.MessageManager
import jr.yaodian.repository.model.im.TaskMessageContentEntity
import jr.yaodian.repository.model.im.TaskMessageEntity
import logging.Logs
import org.json.JSONException
import org.json.JSONObject
import com.squareup.moshi.Types

@MessageTag(value = "JR:CONFIRM", flag = 3)
class TaskMessage : MessageContent {

    /**
     * Raw task JSON that `getTaskMessage` parses; it is set only by the constructors and stays
     * empty when the bytes are null or carry no "content" key.
     */
    var content: String = ""
        private set

    /**
     * Leaves every field at its default so the Parcel constructor can fill them.
     */
    private constructor()

    /**
     * A null array leaves content empty; malformed JSON is logged and keeps whatever fields were
     * assigned before the parse failed.
     */
    constructor(data: ByteArray?) : super(data) {
        if (data == null) return
        var jsonStr: String? = null
        try {
            jsonStr = String(data, Charsets.UTF_8)

        } catch (e: UnsupportedEncodingException) {
            Logs.error(e.toString())
        }
        if (jsonStr == null) return
        try {
            val jsonObj = JSONObject(jsonStr)
            // userInfo and mentionedInfo are inherited MessageContent fields, filled through the
            // base-class parse helpers.
            if (jsonObj.has("user")) userInfo =
                parseJsonToUserInfo(jsonObj.getJSONObject("user"))
            if (jsonObj.has("mentionedInfo"))
                mentionedInfo =
                    parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo"))

            if (jsonObj.has("content")) {
                content = jsonObj.optString("content")
            }
        } catch (e: JSONException) {
            Logs.error(e.toString())
        }

    }

    /**
     * Reads content, extra, then userInfo, which is the order `writeToParcel` writes them;
     * changing one side without the other mixes up the fields.
     */
    constructor(parcel: Parcel) : this() {
        content = ParcelUtils.readFromParcel(parcel)
        extra = ParcelUtils.readFromParcel(parcel)
        userInfo = ParcelUtils.readFromParcel(parcel, UserInfo::class.java)
    }

    /**
     * Uses the same keys the byte constructor reads, so an encoded message decodes back to the
     * same content, user and mention data; "content" is always written, even when empty.
     */
    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {
            if (jsonUserInfo != null) {
                jsonObj.putOpt("user", jsonUserInfo)
            }
            if (jsonMentionInfo != null) {
                jsonObj.putOpt("mentionedInfo", jsonMentionInfo)
            }

            jsonObj.put("content", this.content)
        } catch (e: JSONException) {
            Logs.error(e.toString())
        }

        var data: ByteArray? = null
        try {
            // `encodeToByteArray` yields UTF-8, which matches the charset the byte constructor
            // decodes with.
            data = jsonObj.toString().encodeToByteArray()
        } catch (e: UnsupportedEncodingException) {
            Logs.error(e.toString())
        }

        return data
    }

    /**
     * Builds a fresh Moshi adapter on every call; any parse exception is logged together with the
     * content and turns into a null result.
     */
    fun getTaskMessage(): TaskMessageEntity? {
        var contentEntity: TaskMessageEntity? = null
        try {
            contentEntity = Moshi.Builder().build().adapter(TaskMessageEntity::class.java).fromJson(content)
        } catch (exception: Exception) {
            Logs.error("$content   $exception")
        }
        return contentEntity
    }

    /**
     * Calls [action] with the body of every state entry that matches the state stored in the
     * message's extra. Own messages use the sender entries, others the target entries.
     */
    fun getTaskMessageContent(message: UiMessage?, action: (contentEntity: TaskMessageContentEntity) -> Unit) {
        if (message == null) {
            Logs.debug("message is empty")
            return
        }
        // When parsing fails, the action is never called.
        val taskMessageEntity = getTaskMessage()
        if (taskMessageEntity != null) {
            val type = message.senderUserId
            val messageManager = MessageManager
            val userInfo = messageManager.userInfo
            // A message counts as "own" when its sender id equals the logged-in user's id from
            // MessageManager.
            val taskMessageCache =  if (TextUtils.equals(type, userInfo?.userId)) {
               taskMessageEntity.sender
            } else {
               taskMessageEntity.target
            }
            val extraJson = message.extra
            // An empty extra is treated as state 0 and written back to the message as {"state":0},
            // so later calls take the parse branch; the write result is ignored by the silent
            // callback.
            val map: MutableMap<String, Int>? = if (TextUtils.isEmpty(extraJson)) {
                val map = mapOf<String, Int>("state" to 0)
                // `Int::class.javaObjectType` makes Moshi read map values as boxed Integers.
                val adapter = Moshi.Builder().build().adapter<Map<String, Int>>(Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType))
                RongIMClient.getInstance().setMessageExtra(message.messageId, adapter.toJson(map), SilentBooleanCallback())
                map.toMutableMap()
            } else {
                val adapter = Moshi.Builder().build().adapter<Map<String, Int>>(Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType))
                adapter.fromJson(extraJson)?.toMutableMap()
            }
            val state = map?.get("state");
            // Entries are checked in list order, and every entry whose state matches triggers the
            // action, so one message can render more than once.
            taskMessageCache.forEach(action = { taskMessageContentEntity ->
                if (state == taskMessageContentEntity.state) {
                    action(taskMessageContentEntity.body)
                }
            })
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        ParcelUtils.writeToParcel(dest, content)
        ParcelUtils.writeToParcel(dest, extra)
        ParcelUtils.writeToParcel(dest, userInfo)
    }

    companion object OBTAIN {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TaskMessage> {
            override fun createFromParcel(parcel: Parcel): TaskMessage {
                return TaskMessage(parcel)
            }

            override fun newArray(size: Int): Array<TaskMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
