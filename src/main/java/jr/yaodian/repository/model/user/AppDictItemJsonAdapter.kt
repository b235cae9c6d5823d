/*
 * Converts AppDictItem to and from a JSON object with the keys name, value and version. Each field
 * goes through a Moshi adapter that is built once in the constructor. Reading collects fields in
 * any order into nullable locals and skips unknown keys. The item is built only after the object
 * closes. Writing emits the three keys in a fixed order.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppDictItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppDictItem>() {
    /**
     * selectName returns indexes 0, 1 and 2 in this key order, so the when branches in fromJson
     * depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name")

    private val listOfAppDictValueAdapter: JsonAdapter<List<AppDictValue>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AppDictValue::class.java),
        emptySet(), "value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "version")

    override fun toString(): String = "GeneratedJsonAdapter(AppDictItem)"

    override fun fromJson(reader: JsonReader): AppDictItem {
        var name: String? = null
        var value: List<AppDictValue>? = null
        var version: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here at once, while an absent key throws only later
                // as a missing property.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                1 -> value = listOfAppDictValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                        reader)
                2 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
                        reader)
            }
        }
        reader.endObject()
        // Every field is required, and a duplicated key keeps the last value read.
        return AppDictItem(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            version = version ?: throw Util.missingProperty("version", "version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppDictItem?) {
        // A null item is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("value")
        listOfAppDictValueAdapter.toJson(writer, value.value)
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
