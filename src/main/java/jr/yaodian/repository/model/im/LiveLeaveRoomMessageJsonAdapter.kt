/*
 * Moves LiveLeaveRoomMessage to and from JSON through Moshi, delegating each field to a
 * sub-adapter that is resolved once when the adapter is built. Reading collects the required type
 * and content for the constructor. The optional messageId and userInfo are applied to the new
 * object afterwards, and only when the input supplied them. Writing emits type, content, messageId
 * and userInfo in that order.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import jr.yaodian.repository.model.user.UserInfoSimpleEntity

class LiveLeaveRoomMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveLeaveRoomMessage>() {
    /**
     * Each name's position here is the number that selectName returns, matching the branches 0 to
     * 3 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "content", "messageId",
        "userInfo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "type")

    private val liveRoomMessageContentAdapter: JsonAdapter<LiveRoomMessageContent> =
        moshi.adapter(LiveRoomMessageContent::class.java, emptySet(), "content")

    private val nullableUserInfoSimpleEntityAdapter: JsonAdapter<UserInfoSimpleEntity?> =
        moshi.adapter(UserInfoSimpleEntity::class.java, emptySet(), "userInfo")

    override fun toString(): String = "GeneratedJsonAdapter(LiveLeaveRoomMessage)"

    override fun fromJson(reader: JsonReader): LiveLeaveRoomMessage {
        var type: Int? = null
        var content: LiveRoomMessageContent? = null
        var messageId: Int? = null
        var userInfo: UserInfoSimpleEntity? = null
        // Separates "userInfo missing" from "userInfo: null". An explicit null clears the
        // property, while a missing key leaves it as constructed.
        var userInfoSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Rejects an explicit null for type, because the shared int adapter returns null
                // for it rather than failing.
                0 -> type = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                1 -> content = liveRoomMessageContentAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("content", "content", reader)
                2 -> messageId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("messageId", "messageId", reader)
                3 -> {
                    userInfo = nullableUserInfoSimpleEntityAdapter.fromJson(reader)
                    userInfoSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader positioned at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both required fields are checked only here, after endObject. For example, {"content":{}}
        // throws a missing-property error for type.
        return LiveLeaveRoomMessage(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader)
        ).apply {
            // An absent messageId leaves the value already on the object.
            this.messageId = messageId ?: this.messageId
            if (userInfoSet) {
                this.userInfo = userInfo
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: LiveLeaveRoomMessage?) {
        // A null message cannot be written directly and must go through nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)

        writer.name("content")
        liveRoomMessageContentAdapter.toJson(writer, value_.content)

        writer.name("messageId")
        intAdapter.toJson(writer, value_.messageId)

        writer.name("userInfo")
        // userInfo is written through the nullable adapter, so a null value is still passed to the
        // writer under its key.
        nullableUserInfoSimpleEntityAdapter.toJson(writer, value_.userInfo)

        writer.endObject()
    }
}
