/*
 * Converts InterActionEntity to and from a JSON object of five string fields, all required and
 * non-null, with one shared String adapter serving every field. fromJson collects values into
 * nullable locals in any key order and checks them only after the object closes. toJson writes the
 * five keys in a fixed order.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InterActionEntityJsonAdapter(moshi: Moshi) : JsonAdapter<InterActionEntity>() {

    /**
     * Indices 0 to 4 follow this list and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("messageId", "content",
            "userId", "avatar", "name")

    /**
     * Reused for all five properties, since each is a plain non-null String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "messageId")

    override fun toString(): String {
        return "GeneratedJsonAdapter(InterActionEntity)"
    }

    override fun fromJson(reader: JsonReader): InterActionEntity {
        reader.beginObject()
        var messageId: String? = null
        var content: String? = null
        var userId: String? = null
        var avatar: String? = null
        var name: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value. An explicit JSON null throws at
                // once rather than waiting for the missing-property check.
                0 -> messageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId",
                    "messageId", reader)
                1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                    "content", reader)
                2 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                    "userId", reader)
                3 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
                    "avatar", reader)
                4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
            }
        }
        reader.endObject()
        // Absent keys are reported in declaration order, so an object missing both messageId and
        // name fails naming messageId.
        return InterActionEntity(
            messageId = messageId ?: throw Util.missingProperty("messageId",
                "messageId", reader),
            content = content ?: throw Util.missingProperty("content",
                "content", reader),
            userId = userId ?: throw Util.missingProperty("userId",
                "userId", reader),
            avatar = avatar ?: throw Util.missingProperty("avatar",
                "avatar", reader),
            name = name ?: throw Util.missingProperty("name",
                "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InterActionEntity?) {
        // Null is rejected, so writing JSON null needs a nullSafe wrapper around this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("messageId")
        stringAdapter.toJson(writer, value.messageId)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
