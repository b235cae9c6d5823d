/*
 * Converts LiveMessageUserInfo to and from a JSON object with three string fields, id, name and
 * portrait, all of them required. fromJson collects the fields in any order and skips unknown
 * names. It rejects an explicit null at once and an absent field when it builds the object, and
 * toJson writes the three fields in a fixed order.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class LiveMessageUserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LiveMessageUserInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "portrait"
    )

    /**
     * A single String adapter serves id, name and portrait. The "id" argument only labels the
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    override fun toString(): String = "GeneratedJsonAdapter(LiveMessageUserInfo)"

    override fun fromJson(reader: JsonReader): LiveMessageUserInfo {
        var id: String? = null
        var name: String? = null
        var portrait: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the order of names in options: 0 is id, 1 is name and 2 is
            // portrait.
            when (reader.selectName(options)) {
                0 -> {
                    // For {"id":null} this throws unexpectedNull naming id and the reader's path.
                    id = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    portrait = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("portrait", "portrait", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"id":"1","name":"a"} the missing portrait throws missingProperty here, after the
        // whole object has been read.
        return LiveMessageUserInfo(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            portrait = portrait ?: throw Util.missingProperty("portrait",
                "portrait", reader)
        )
    }

    /**
     * A null value throws, so callers with nullable values must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: LiveMessageUserInfo?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("portrait")
        stringAdapter.toJson(writer, value_.portrait)
        writer.endObject()
    }
}
