/*
 * Converts ShareSettingCallbackEntity to and from a JSON object with the keys event and context,
 * both required strings. One shared String adapter serves both fields.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class ShareSettingCallbackEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ShareSettingCallbackEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event", "context")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "event")

    /**
     * Unknown keys are skipped, and a key given twice keeps its last value. An explicit null for
     * either key fails at once with unexpectedNull. A key never seen fails after endObject with
     * missingProperty, and event is checked first.
     */
    override fun fromJson(reader: JsonReader): ShareSettingCallbackEntity {
        var event: String? = null
        var context: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> event = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
                1 -> context = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("context", "context", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ShareSettingCallbackEntity(
                event ?: throw Util.missingProperty("event", "event", reader),
                context ?: throw Util.missingProperty("context", "context", reader)
        )
    }

    /**
     * Always writes both keys, event first. A null value throws NullPointerException instead of
     * writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ShareSettingCallbackEntity?) {
        val value_: ShareSettingCallbackEntity = Objects.requireNonNull<ShareSettingCallbackEntity>(value,
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("event")
        stringAdapter.toJson(writer, value_.event)
        writer.name("context")
        stringAdapter.toJson(writer, value_.context)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShareSettingCallbackEntity)"
}
