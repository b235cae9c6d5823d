/*
 * Serialises LiveLikeCountMessage with Moshi. Both type and count are required integers read
 * through one shared int adapter. fromJson gathers keys into local variables, builds the message
 * from type and count, and then fills in messageId and userInfo when they were present. toJson
 * writes all four keys in a fixed order.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import jr.yaodian.repository.model.user.UserInfoSimpleEntity

class LiveLikeCountMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveLikeCountMessage>() {
    /**
     * The branch numbers in fromJson are positions in this list, so reordering it would send keys
     * to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "count", "messageId",
        "userInfo")

    /**
     * Reused for type, count and messageId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "type")

    private val nullableUserInfoSimpleEntityAdapter: JsonAdapter<UserInfoSimpleEntity?> =
        moshi.adapter(UserInfoSimpleEntity::class.java, emptySet(), "userInfo")

    override fun toString(): String = "GeneratedJsonAdapter(LiveLikeCountMessage)"

    override fun fromJson(reader: JsonReader): LiveLikeCountMessage {
        var type: Int? = null
        var count: Int? = null
        var messageId: Int? = null
        var userInfo: UserInfoSimpleEntity? = null
        // Set only when a userInfo key is read, so an explicit null can overwrite the property but
        // a missing key cannot.
        var userInfoSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                // A JSON null for count throws, just as it does for type and messageId.
                1 -> count = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("count", "count", reader)
                2 -> messageId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("messageId", "messageId", reader)
                3 -> {
                    userInfo = nullableUserInfoSimpleEntityAdapter.fromJson(reader)
                    userInfoSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"type":1,"count":5}, the message is built with those two values, messageId keeps
        // its constructed value, and userInfo is untouched.
        return LiveLikeCountMessage(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader)
        ).apply {
            this.messageId = messageId ?: this.messageId
            if (userInfoSet) {
                this.userInfo = userInfo
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: LiveLikeCountMessage?) {
        // Nullable input is accepted only through nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)

        writer.name("count")
        intAdapter.toJson(writer, value_.count)

        writer.name("messageId")
        intAdapter.toJson(writer, value_.messageId)

        writer.name("userInfo")
        nullableUserInfoSimpleEntityAdapter.toJson(writer, value_.userInfo)

        writer.endObject()
    }
}
