/*
 * Reads and writes AtlasEntity without delegating to other adapters. fromJson starts from a
 * default entity and replaces one field per recognised key through copy, and toJson writes all
 * three keys.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AtlasEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AtlasEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "cover", "sort")

    override fun toString(): String = "GeneratedJsonAdapter(AtlasEntity)"

    /** Absent or null fields keep the defaults: url "", cover 0, sort 0. */
    override fun fromJson(reader: JsonReader): AtlasEntity {
        var entity = AtlasEntity()
        reader.beginObject()
        while (reader.hasNext()) {
            // The -1 test comes first because an unmatched name is not consumed, so peek would
            // still see the name rather than the value.
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
            } else when (index) {
                0 -> entity = entity.copy(url = reader.nextString())
                // nextInt throws on a number that is not a whole Int, such as 2.5, so one bad
                // cover or sort fails the whole entity.
                1 -> entity = entity.copy(cover = reader.nextInt())
                2 -> entity = entity.copy(sort = reader.nextInt())
            }
        }
        reader.endObject()
        return entity
    }

    override fun toJson(writer: JsonWriter, value_: AtlasEntity?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("url").value(value_.url)
        // The Int fields are widened to Long to use JsonWriter's long value overload.
        writer.name("cover").value(value_.cover.toLong())
        writer.name("sort").value(value_.sort.toLong())
        writer.endObject()
    }
}
