/*
 * Reads and writes ResDictItem as a JSON object with the keys name, value and version, and hands
 * the nested value object to the ResDictValue adapter from Moshi. All three properties are
 * required, so fromJson always calls the primary constructor directly and needs no bit mask or
 * reflection. Unknown keys are skipped, and a repeated key overwrites the earlier value.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty

class ResDictItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResDictItem>() {

    /**
     * This order fixes the indices 0 to 2 that the when branches in fromJson match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "value",
        "version"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )
    private val resDictValueAdapter: JsonAdapter<ResDictValue> = moshi.adapter(
        ResDictValue::class.java,
        emptySet(),
        "value"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "version"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ResDictItem)"

    override fun fromJson(reader: JsonReader): ResDictItem {
        reader.beginObject()
        var nameValue: String? = null
        var valueValue: ResDictValue? = null
        var versionValue: Int? = null
        while(reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for any of the three keys fails at once; absent keys fail later
                // through missingProperty.
                0 -> nameValue = this.stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("name", "name", reader)
                1 -> valueValue = this.resDictValueAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("value__", "value", reader)
                2 -> versionValue = this.intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("version", "version", reader)
            }
        }
        reader.endObject()
        // Each missing-key check runs after endObject, so the whole object has already been
        // consumed when it throws.
        return ResDictItem(
                    name = nameValue ?: throw missingProperty("name", "name", reader),
                    value = valueValue ?: throw missingProperty("value__", "value", reader),
                    version = versionValue ?: throw missingProperty("version", "version", reader))
    }

    override fun toJson(writer: JsonWriter, value: ResDictItem?) {
        // Writing null is refused; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("value")
        // The nested value is written as a full object by the ResDictValue adapter.
        this.resDictValueAdapter.toJson(writer, value.value)
        writer.name("version")
        this.intAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
