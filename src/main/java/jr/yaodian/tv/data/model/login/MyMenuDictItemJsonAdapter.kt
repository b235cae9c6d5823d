/*
 * Converts MyMenuDictItem to and from a JSON object whose name, value and version keys are all
 * required. fromJson collects each key into a nullable local and rejects an explicit null as soon
 * as it is read. A missing key is caught only after the object closes, and then the constructor is
 * called. toJson writes the three keys in a fixed order. There is no defaults path, so an absent
 * key always fails the parse.
 */
package jr.yaodian.tv.data.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MyMenuDictItemJsonAdapter(moshi: Moshi) : JsonAdapter<MyMenuDictItem>() {

    /**
     * Positions 0, 1 and 2 in this list must match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val listAdapter: JsonAdapter<List<MyMenuDictValue>> = moshi.adapter<List<MyMenuDictValue>>(Types.newParameterizedType(List::class.java, MyMenuDictValue::class.java), emptySet(), "value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "version")

    override fun fromJson(reader: JsonReader): MyMenuDictItem {
        var name: String? = null
        var value: List<MyMenuDictValue>? = null
        var version: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name","name", reader)
                // Errors for this key report value__ as the property name and value as the JSON
                // name.
                1 -> value = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__","value", reader)
                2 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version","version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When several keys are absent, the error names whichever comes first in the order name,
        // value, version.
        return MyMenuDictItem(name ?: throw Util.missingProperty("name","name", reader), value ?: throw Util.missingProperty("value__","value", reader), version ?: throw Util.missingProperty("version","version", reader))
    }

    override fun toJson(writer: JsonWriter, value: MyMenuDictItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, although fromJson accepts them
        // in any order.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("value")
        listAdapter.toJson(writer, value.value)
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("MyMenuDictItem").append(')')
        }
    }
}
