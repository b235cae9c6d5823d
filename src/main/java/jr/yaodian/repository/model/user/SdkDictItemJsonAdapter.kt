/*
 * Converts SdkDictItem to and from a JSON object with the keys name, value and version. Each key
 * has its own Moshi sub-adapter, looked up once in the constructor. fromJson reads keys in any
 * order and matches them by index against the options table. It builds the item only after the
 * closing brace, so every key is required and none may be JSON null. toJson writes all three keys
 * in a fixed order and throws on a null item.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.io.IOException

import jr.yaodian.repository.model.video.GlobalVideoParams

class SdkDictItemJsonAdapter (moshi: Moshi) : JsonAdapter<SdkDictItem>() {
    /**
     * Index order must match the when branches in fromJson: 0 is name, 1 is value, 2 is version;
     * selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "value",
        "version"
    )


    /**
     * Looked up once per adapter instance and reused for every read and write of name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )


    private val globalVideoParamsAdapter: JsonAdapter<GlobalVideoParams> = moshi.adapter(
        GlobalVideoParams::class.java,
        emptySet(), "value")


    /**
     * Reads version through the primitive Int type; fromJson turns a null result into an
     * unexpectedNull error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "version")


    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SdkDictItem {
        var name: String? = null

        var value: GlobalVideoParams? = null

        // These locals stay null until their key is read, so a null after the loop means the key
        // was absent.
        var version: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but JSON null fails here at once; an absent key fails
                // later, in the constructor call.
                0 ->
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                // The error reports the property as value__ while the JSON key is value.
                1 ->
                    value = globalVideoParamsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "value__",
                            "value",
                            reader
                        )

                2 ->
                    version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "version",
                        "version",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next key, so unknown
                    // keys are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"a","version":2} has no value key, so this throws missingProperty for
        // value even though name and version were read. A repeated key keeps its last value.
        return SdkDictItem(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            version = version ?: throw Util.missingProperty("version", "version", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SdkDictItem?) {
        // A caller that may write a null item must wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        globalVideoParamsAdapter.toJson(writer, value_.value)
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    /**
     * 39 is only the initial buffer size; the result is always GeneratedJsonAdapter(SdkDictItem).
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("SdkDictItem")
        append(')')
    }
}
