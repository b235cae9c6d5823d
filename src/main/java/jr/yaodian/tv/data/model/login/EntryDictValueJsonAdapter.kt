/*
 * Reads and writes EntryDictValue as a JSON object whose url and name keys must both be present
 * and non-null. Unknown keys are skipped, and a repeated key keeps its last value.
 */
package jr.yaodian.tv.data.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class EntryDictValueJsonAdapter(moshi: Moshi) : JsonAdapter<EntryDictValue>() {
    private val options = JsonReader.Options.of("url", "name")

    /**
     * One String adapter serves both url and name; the "url" argument is only the field name given
     * to the lookup.
     */
    private val stringAdapter =
        moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "url")

    override fun fromJson(reader: JsonReader): EntryDictValue {
        var url: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run url first, so an empty object {} reports url as missing, not name.
        return EntryDictValue(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: EntryDictValue?) {
        val value = Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * The capacity of 36 is the exact length: 21 for GeneratedJsonAdapter( plus 14 for
     * EntryDictValue plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("EntryDictValue").append(')')
    }
}
