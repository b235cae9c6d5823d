/*
 * Converts LiveChangeRoomInfoMessage to and from JSON with the same four keys and rules as the
 * banned-message adapter. type and content are required and go to the constructor. messageId and
 * userInfo are optional and are assigned on the built instance. Unknown keys are skipped while
 * reading. Writing always emits all four keys in order: type, content, messageId, userInfo.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import jr.yaodian.repository.model.user.UserInfoSimpleEntity

class LiveChangeRoomInfoMessageJsonAdapter(moshi: Moshi) : JsonAdapter<LiveChangeRoomInfoMessage>() {

    /**
     * The list order fixes the indices used below: 0 type, 1 content, 2 messageId, 3 userInfo.
     */
    private val options = JsonReader.Options.of(
        "type", "content",
        "messageId",
        "userInfo"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "type")
    private val liveNormalMessageContentAdapter: JsonAdapter<LiveNormalMessageContent> =
        moshi.adapter(LiveNormalMessageContent::class.java, emptySet(), "content")
    private val nullableUserInfoSimpleEntityAdapter: JsonAdapter<UserInfoSimpleEntity?> =
        moshi.adapter(UserInfoSimpleEntity::class.java, emptySet(), "userInfo")

    override fun fromJson(reader: JsonReader): LiveChangeRoomInfoMessage {
        var messageId: Int? = null
        var type: Int? = null
        // text holds the value of the "content" key, which is why error messages for it name
        // content.
        var text: LiveNormalMessageContent? = null

        var user: UserInfoSimpleEntity? = null
        // This flag separates "userInfo key absent" from "userInfo key present with null"; only
        // the second clears the property.
        var userSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    text = liveNormalMessageContentAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                }
                2 -> {
                    // messageId must be a number when present, and a JSON null throws
                    // unexpectedNull with the reader's current path.
                    messageId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("messageId", "messageId", reader)
                }
                3 -> {
                    user = nullableUserInfoSimpleEntityAdapter.fromJson(reader)
                    userSet = true
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required key that never appeared fails with missingProperty; this is distinct from the
        // unexpectedNull error for a key sent as null.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }

        if (text == null) {
            throw Util.missingProperty("content", "content", reader)
        }

        // The constructor takes only type and content, so the optional fields are applied in the
        // following block.
        return LiveChangeRoomInfoMessage(
            type =type,
            content = text
        ).apply {
            // The elvis operator keeps the instance's existing messageId when the key was absent.
            // {"messageId":12,...} yields 12, and omitting the key keeps the value from
            // construction.
            this.messageId = messageId ?: this.messageId
            // When userSet is true, user is copied even if it is null.
            if (userSet){
                userInfo = user
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: LiveChangeRoomInfoMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)

        writer.name("content")
        liveNormalMessageContentAdapter.toJson(writer, value_.content)

        writer.name("messageId")
        intAdapter.toJson(writer, value_.messageId)

        writer.name("userInfo")
        nullableUserInfoSimpleEntityAdapter.toJson(writer, value_.userInfo)
        writer.endObject()
    }

    /**
     * The builder starts at 41 characters and grows to fit the 47 of
     * "GeneratedJsonAdapter(LiveChangeRoomInfoMessage)".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
            .append("LiveChangeRoomInfoMessage")
            .append(')')
    }
}
