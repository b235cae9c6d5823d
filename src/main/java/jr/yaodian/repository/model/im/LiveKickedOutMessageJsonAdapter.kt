/*
 * Converts between JSON and LiveKickedOutMessage with Moshi, handing each field to a sub-adapter
 * that is fetched once from the Moshi instance at construction. fromJson reads keys in any order.
 * It collects type and content for the constructor, then sets messageId and userInfo on the built
 * object. toJson writes the same four keys back in a fixed order.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import jr.yaodian.repository.model.user.UserInfoSimpleEntity

class LiveKickedOutMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveKickedOutMessage>() {
    /**
     * selectName returns a matched key's index in this list, so the when branches 0 to 3 must stay
     * in the same order as these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "content", "messageId",
        "userInfo")

    /**
     * Used for both integer keys. It yields null for a JSON null, which the branches turn into an
     * exception instead of treating the key as absent.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "type")

    private val liveKickedOutMessageContentAdapter:
            JsonAdapter<LiveKickedOutMessageContent> = moshi.adapter(LiveKickedOutMessageContent::class.java,
        emptySet(), "content")

    private val nullableUserInfoSimpleEntityAdapter: JsonAdapter<UserInfoSimpleEntity?> =
        moshi.adapter(UserInfoSimpleEntity::class.java, emptySet(), "userInfo")

    override fun toString(): String = "GeneratedJsonAdapter(LiveKickedOutMessage)"

    override fun fromJson(reader: JsonReader): LiveKickedOutMessage {
        var type: Int? = null
        var content: LiveKickedOutMessageContent? = null
        var messageId: Int? = null
        var userInfo: UserInfoSimpleEntity? = null
        // Tells an absent userInfo key apart from an explicit null. Only a key that is present,
        // even as null, overwrites the property.
        var userInfoSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value replaces the earlier one.
                0 -> type = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                1 -> content = liveKickedOutMessageContentAdapter.fromJson(reader) ?: throw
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
                    // Unrecognised keys are dropped together with their values, so extra fields
                    // don't stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing required key throws only after the whole object has been read. For example,
        // {"type":3} fails on content.
        return LiveKickedOutMessage(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader)
        ).apply {
            // When messageId is absent, the property keeps whatever value it had right after
            // construction.
            this.messageId = messageId ?: this.messageId
            if (userInfoSet) {
                this.userInfo = userInfo
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: LiveKickedOutMessage?) {
        // Null is rejected here. Wrapping the adapter with nullSafe makes a null value be written
        // as JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)

        writer.name("content")
        liveKickedOutMessageContentAdapter.toJson(writer, value_.content)

        writer.name("messageId")
        intAdapter.toJson(writer, value_.messageId)

        writer.name("userInfo")
        nullableUserInfoSimpleEntityAdapter.toJson(writer, value_.userInfo)

        writer.endObject()
    }
}
