/*
 * Converts ReleaseDictItem to and from a JSON object with name, value and version keys. All three
 * properties are required and have no defaults. During reading, a key with a JSON null value fails
 * at once. A key that never appears fails after the object ends, so there is no bitmask and no
 * default-constructor path.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ReleaseDictItemJsonAdapter(moshi: Moshi) : JsonAdapter<ReleaseDictItem>() {
    /**
     * Indices from selectName follow this order: 0 is name, 1 is value and 2 is version.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "version")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")
    private val listOfReleaseDictValueAdapter: JsonAdapter<List<ReleaseDictValue>> =
            moshi.adapter(newParameterizedType(List::class.java, ReleaseDictValue::class.java),
            emptySet(), "value")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "version")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ReleaseDictItem").append(')') }

    override fun fromJson(reader: JsonReader): ReleaseDictItem {
        var name: String? = null
        var value_: List<ReleaseDictValue>? = null
        var version: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                // Errors for this field report the Kotlin property as value__, while the JSON key
                // is reported as value.
                1 -> value_ = listOfReleaseDictValueAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value", reader)
                2 -> version = intAdapter.fromJson(reader) ?: throw unexpectedNull("version",
                        "version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys not listed in options are consumed along with their values so that
                    // reading can continue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field still null here had no key in the input, and missingProperty reports the
        // first such field in this order.
        return ReleaseDictItem(
            name = name ?: throw missingProperty("name", "name", reader),
            value = value_ ?: throw missingProperty("value__", "value", reader),
            version = version ?: throw missingProperty("version", "version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReleaseDictItem?) {
        if (value == null) {
            // Writing a null item throws; callers who need null output must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("value")
        listOfReleaseDictValueAdapter.toJson(writer, value.value)
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
