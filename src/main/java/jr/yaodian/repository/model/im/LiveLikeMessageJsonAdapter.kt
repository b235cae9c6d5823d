/*
 * Converts a LiveLikeMessage to and from a JSON object with the fields type, content, messageId
 * and userInfo, and hands each field to an adapter taken from the Moshi instance passed in.
 * fromJson reads fields in any order into locals, building the object from type and content and
 * only then assigning messageId and userInfo as mutable properties. toJson writes all four fields
 * in a fixed order.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import jr.yaodian.repository.model.user.UserInfoSimpleEntity

/**
 * 点赞消息的 JSON 适配器
 */
class LiveLikeMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveLikeMessage>() {
    /**
     * selectName returns a name's index in this table, so reordering it means renumbering the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "content",
        "messageId",
        "userInfo"
    )

    /**
     * One Int adapter serves both type and messageId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "type")

    /**
     * A JSON null or an absent content field both leave content null without an error.
     */
    private val nullableLiveNormalMessageContentAdapter:
            JsonAdapter<LiveNormalMessageContent?> =
        moshi.adapter(LiveNormalMessageContent::class.java,
            emptySet(), "content")

    private val nullableUserInfoSimpleEntityAdapter:
            JsonAdapter<UserInfoSimpleEntity?> =
        moshi.adapter(UserInfoSimpleEntity::class.java,
            emptySet(), "userInfo")

    override fun toString(): String = "GeneratedJsonAdapter(LiveLikeMessage)"

    override fun fromJson(reader: JsonReader): LiveLikeMessage {
        var type: Int? = null
        var content: LiveNormalMessageContent? = null
        var messageId: Int? = null
        var userInfo: UserInfoSimpleEntity? = null
        // Tells an absent userInfo field apart from an explicit null: a null is assigned, but an
        // absent field leaves the property as constructed.
        var userInfo_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null type fails here with unexpectedNull; an absent type fails
                    // later with missingProperty.
                    type = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    content = nullableLiveNormalMessageContentAdapter.fromJson(reader)
                }
                2 -> {
                    // An explicit null is rejected, but an absent messageId is allowed and leaves
                    // the constructed value untouched.
                    messageId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("messageId", "messageId",
                                reader)
                }
                3 -> {
                    userInfo = nullableUserInfoSimpleEntityAdapter.fromJson(reader)
                    userInfo_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"type":10,"messageId":5} the result has type 10, content null and messageId 5, and
        // userInfo is left as constructed.
        val result = LiveLikeMessage(
            type = type ?: throw Util.missingProperty("type", "type",
                reader),
            content = content
        )

        if (messageId != null) {
            result.messageId = messageId
        }
        if (userInfo_set) {
            result.userInfo = userInfo
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value_: LiveLikeMessage?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("content")
        nullableLiveNormalMessageContentAdapter.toJson(writer, value_.content)
        writer.name("messageId")
        intAdapter.toJson(writer, value_.messageId)
        writer.name("userInfo")
        nullableUserInfoSimpleEntityAdapter.toJson(writer, value_.userInfo)
        writer.endObject()
    }
}
