/*
 * Converts LiveEnterRoomMessage to and from a JSON object with the keys type, content, messageId
 * and userInfo. fromJson reads each known key into a local and requires type and content. It
 * builds the message from those two values, then assigns messageId and userInfo onto it. toJson
 * writes all four keys back in the same order.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import jr.yaodian.repository.model.user.UserInfoSimpleEntity

class LiveEnterRoomMessageJsonAdapter(moshi: Moshi) : JsonAdapter<LiveEnterRoomMessage>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "content", "messageId", "userInfo")


    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")
    private val liveRoomMessageContentAdapter: JsonAdapter<LiveRoomMessageContent> =
        moshi.adapter(LiveRoomMessageContent::class.java, emptySet(), "content")
    private val nullableUserInfoSimpleEntityAdapter: JsonAdapter<UserInfoSimpleEntity?> =
        moshi.adapter(UserInfoSimpleEntity::class.java, emptySet(), "userInfo")


    /**
     * No constructor parameter has a default, so this always calls the plain constructor and needs
     * no mask or reflection.
     */
    override fun fromJson(reader: JsonReader): LiveEnterRoomMessage {
        reader.beginObject()
        var type: Int? = null
        var content: LiveRoomMessageContent? = null
        var messageId: Int? = null
        var userInfo: UserInfoSimpleEntity? = null
        // userInfo may be an explicit null, so track whether it was present
        var userInfoSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for type, content or messageId throws unexpectedNull. Unknown keys
                // are skipped together with their values.
                0 -> type = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> content = liveRoomMessageContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                2 -> messageId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("messageId", "messageId", reader)
                3 -> {
                    userInfo = nullableUserInfoSimpleEntityAdapter.fromJson(reader)
                    userInfoSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing type or content throws missingProperty here, only after the whole object has
        // been read.
        val result = LiveEnterRoomMessage(
            type ?: throw Util.missingProperty("type", "type", reader),
            content ?: throw Util.missingProperty("content", "content", reader)
        )
        // If messageId is absent, the object's existing value is kept.
        result.messageId = messageId ?: result.messageId
        if (userInfoSet) {
            result.userInfo = userInfo
        }
        return result
    }

    /**
     * Passing null throws instead of writing a JSON null; use nullSafe for nullable values.
     */
    override fun toJson(writer: JsonWriter, value: LiveEnterRoomMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("content")
        liveRoomMessageContentAdapter.toJson(writer, value.content)
        writer.name("messageId")
        intAdapter.toJson(writer, value.messageId)
        writer.name("userInfo")
        nullableUserInfoSimpleEntityAdapter.toJson(writer, value.userInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LiveEnterRoomMessage)"
}
