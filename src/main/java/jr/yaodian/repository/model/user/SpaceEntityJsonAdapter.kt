/*
 * Converts SpaceEntity to and from a JSON object with one string field, "brief". fromJson walks
 * every name in the object, keeps only "brief" and builds the entity once the object is closed.
 * toJson always writes exactly that one field.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpaceEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SpaceEntity>() {
    /**
     * selectName returns 0 for "brief" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brief")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "brief")

    override fun fromJson(reader: JsonReader): SpaceEntity {
        var brief: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed, or the next loop step would
                    // read the stray value as a name.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected with an error instead of falling back to the
                // default. If the key appears twice, the last value wins.
                0 -> brief = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brief", "brief", reader)
            }
        }
        reader.endObject()
        // A missing "brief" falls back to the constructor default
        return SpaceEntity(
            brief = brief ?: ""
        )
    }

    override fun toJson(writer: JsonWriter, value: SpaceEntity?) {
        if (value === null) {
            // Null values have to be handled by wrapping the adapter in nullSafe(), which deals
            // with null before this method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brief")
        stringAdapter.toJson(writer, value.brief)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SpaceEntity)"
}
