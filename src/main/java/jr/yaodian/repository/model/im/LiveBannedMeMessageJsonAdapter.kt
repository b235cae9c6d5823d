/*
 * Reads and writes LiveBannedMeMessage as a JSON object. It holds type and content, plus messageId
 * and userInfo, which are set on the instance but are not constructor parameters. fromJson gathers
 * all four keys into locals and requires type and content. It builds the message from those two,
 * then assigns messageId and userInfo afterwards. toJson writes the four keys back in the same
 * order.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import jr.yaodian.repository.model.user.UserInfoSimpleEntity

class LiveBannedMeMessageJsonAdapter(moshi: Moshi) : JsonAdapter<LiveBannedMeMessage>() {

    /**
     * selectName maps type to 0, content to 1, messageId to 2, userInfo to 3, and any other key to
     * -1.
     */
    private val options = JsonReader.Options.of("type", "content", "messageId",
        "userInfo")

    /**
     * This one adapter serves both type and messageId, since both are read and written as Int.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "type")
    private val liveNormalMessageContentAdapter: JsonAdapter<LiveNormalMessageContent> =
        moshi.adapter(LiveNormalMessageContent::class.java, emptySet(), "content")
    private val nullableUserInfoSimpleEntityAdapter: JsonAdapter<UserInfoSimpleEntity?> =
        moshi.adapter(UserInfoSimpleEntity::class.java, emptySet(), "userInfo")

    override fun fromJson(reader: JsonReader): LiveBannedMeMessage {
        var messageId: Int? = null
        var type: Int? = null
        var content: LiveNormalMessageContent? = null

        // userSet records whether the userInfo key appeared, because user alone cannot tell an
        // explicit JSON null from an absent key.
        var user: UserInfoSimpleEntity? = null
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
                    content = liveNormalMessageContentAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                }
                2 -> {
                    // A JSON null for messageId is rejected, but an absent messageId is allowed
                    // and handled after construction.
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

        // type and content are the only required keys; the check runs after endObject, so the
        // whole object has been consumed first.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }

        if (content == null) {
            throw Util.missingProperty("content", "content", reader)
        }

        return LiveBannedMeMessage(
            type =type,
            content = content
        ).apply {
            // If messageId was absent, the property keeps the value the new instance already
            // holds. For example, {"type":1,"content":{}} leaves it untouched, while "messageId":7
            // sets it to 7.
            this.messageId = messageId ?: this.messageId
            // Only a present userInfo key overwrites the property. "userInfo":null clears it, and
            // a missing key leaves the value from construction.
            if (userSet){
                userInfo = user
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: LiveBannedMeMessage?) {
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
     * "GeneratedJsonAdapter(LiveBannedMeMessage)" is exactly 41 characters, the builder's starting
     * capacity.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
            .append("LiveBannedMeMessage")
            .append(')')
    }
}
