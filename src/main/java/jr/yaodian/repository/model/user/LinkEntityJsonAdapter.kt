/*
 * Converts LinkEntity to and from a one-key JSON object in which "rel_mod" holds relMod. The shape
 * and the handling match LinkDataEntityJsonAdapter key for key.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinkEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LinkEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rel_mod")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "relMod")

    override fun toString(): String = "GeneratedJsonAdapter(LinkEntity)"

    override fun fromJson(reader: JsonReader): LinkEntity {
        var relMod: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "rel_mod" and -1 for anything else. On -1 the name is still
            // unread, so the name and its value are skipped together.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> relMod = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An object without "rel_mod", including {}, still builds, with relMod null.
        return LinkEntity(relMod = relMod)
    }

    override fun toJson(writer: JsonWriter, value_: LinkEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rel_mod")
        nullableIntAdapter.toJson(writer, value_.relMod)
        writer.endObject()
    }
}
