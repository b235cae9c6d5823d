/*
 * Reads and writes MyMenuDictItem as a JSON object with the keys name, value and version, handing
 * each field to a Moshi adapter built once in the constructor. fromJson collects fields in any
 * order into nullable locals and builds the item only after the object closes, so a missing key is
 * reported after the whole object has been consumed. Every field is required: an explicit JSON
 * null fails at once with unexpectedNull, and an absent key fails at construction with
 * missingProperty.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MyMenuDictItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyMenuDictItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "version")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The list adapter is resolved from the parameterized type List<MyMenuDictValue>, so each
     * element goes through whichever MyMenuDictValue adapter Moshi supplies.
     */
    private val mutableListOfMyMenuDictValueAdapter: JsonAdapter<List<MyMenuDictValue>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MyMenuDictValue::class.java
            ), emptySet(), "value"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "version")

    override fun fromJson(reader: JsonReader): MyMenuDictItem {
        var name: String? = null
        var list: List<MyMenuDictValue>? = null
        var version: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys are matched by their position in options (0 name, 1 value, 2 version); unknown
            // keys are skipped, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> list = mutableListOfMyMenuDictValueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader
                    )
                2 -> version = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("version", "version", reader)
            }
        }
        reader.endObject()
        // Example: {"name":"m","version":2} leaves list null, so construction throws
        // missingProperty for value before any item exists.
        return MyMenuDictItem(
            name = name ?: throw Util.missingProperty(
                "name",
                "name",
                reader
            ),
            value = list ?: throw Util.missingProperty("value__", "value", reader),
            version = version ?: throw Util.missingProperty(
                "version",
                "version",
                reader
            )
        )
    }

    /**
     * Writes all three keys in a fixed order, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: MyMenuDictItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        mutableListOfMyMenuDictValueAdapter.toJson(writer, value_.value)
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MyMenuDictItem)"
    }
}
