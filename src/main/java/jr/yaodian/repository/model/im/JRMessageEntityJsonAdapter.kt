/*
 * Converts JRMessageEntity to and from a JSON object with the keys msgId, state and extra, using
 * Moshi's streaming reader and writer. fromJson stores each recognized key in a local and skips
 * unknown keys. It then checks that state and extra were seen before building the entity. toJson
 * writes all three keys in a fixed order. The field adapters are fetched from the Moshi instance
 * once, at construction, and reused on every call.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JRMessageEntityJsonAdapter(moshi: Moshi) : JsonAdapter<JRMessageEntity>() {

    /**
     * selectName returns the position in this list: 0 for msgId, 1 for state, 2 for extra, and -1
     * for any other key.
     */
    private val options = JsonReader.Options.of("msgId", "state", "extra")

    // boxed Integer adapter, so a JSON null is accepted
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "msgId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "state")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "extra")

    override fun fromJson(reader: JsonReader): JRMessageEntity {

        // Each local starts as null, so a null after the loop means its key never appeared.
        var msgId: Int? = null
        var state: Int? = null
        var extra: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    msgId = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    state = intAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }
                }
                2 -> {
                    extra = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extra", "extra", reader)
                }
                else -> {
                    // An unknown key and its whole value, nested objects included, are consumed so
                    // the loop can move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent key raises missingProperty here, while a key present with a JSON null was
        // already rejected inside the loop by unexpectedNull.
        if (state == null) {
            throw Util.missingProperty("state", "state", reader)
        }

        if (extra == null) {
            throw Util.missingProperty("extra", "extra", reader)
        }

        // msgId stays null when its key is missing or its value is null.
        return JRMessageEntity(msgId = msgId, state = state, extra = extra)
    }

    override fun toJson(writer: JsonWriter, value_: JRMessageEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msgId")
        nullableIntAdapter.toJson(writer, value_.msgId)
        writer.name("state")
        intAdapter.toJson(writer, value_.state)
        writer.name("extra")
        stringAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }

    /**
     * The starting capacity of 41 covers the 37 characters of
     * "GeneratedJsonAdapter(JRMessageEntity)".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("JRMessageEntity")
            .append(')')
    }

}
