/*
 * Reads and writes EntryDictItem as a JSON object with name, value and version, all required.
 * fromJson collects each field into a nullable local, so an explicit JSON null fails at once with
 * unexpectedNull, while a key never seen fails after the loop with missingProperty. Unknown keys
 * are skipped. toJson writes the three keys in a fixed order through the same three adapters.
 */
package jr.yaodian.tv.data.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class EntryDictItemJsonAdapter(moshi: Moshi) : JsonAdapter<EntryDictItem>() {

    private val options =
        JsonReader.Options.of("name", "value", "version")
    private val stringAdapter =
        moshi.adapter<String>(
            String::class.java,
            emptySet<Annotation>(), "name"
        )
    /**
     * MutableList::class.java is java.util.List, so this asks Moshi for an adapter of
     * List<EntryDictValue>.
     */
    private val valueAdapter =
        moshi.adapter<List<EntryDictValue>>(
            Types.newParameterizedType(
                MutableList::class.java,
                EntryDictValue::class.java
            ),
            emptySet<Annotation>(),
            "value"
        )
    /**
     * Uses the primitive int type; version is held in a nullable Int local only so an absent key
     * can be told apart from a real 0.
     */
    private val intAdapter =
        moshi.adapter<Int>(
            Int::class.javaPrimitiveType!!,
            emptySet<Annotation>(),
            "version"
        )

    override fun fromJson(reader: JsonReader): EntryDictItem {
        var name: String? = null
        var value_: List<EntryDictValue>? = null
        var version: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    name =
                        stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("name", "name", reader)

                1 ->
                    value_ =
                        valueAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("value__", "value", reader)

                2 ->
                    version =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("version", "version", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in field order, so an object lacking both name and version
        // reports name; errors call the property value__ while the JSON key is value.
        return EntryDictItem(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            version = version ?: throw Util.missingProperty("version", "version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EntryDictItem?) {
        val value = Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(")
                .append("EntryDictItem")
                .append(')')
        }

}
