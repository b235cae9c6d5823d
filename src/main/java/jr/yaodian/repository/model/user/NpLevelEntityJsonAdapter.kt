/*
 * Reads and writes NpLevelEntity as a JSON object of "id", "name" and "icon", with the same shape
 * and steps as NpCertEntityJsonAdapter. Keys are matched to nullable locals, and the entity is
 * built only after the object closes.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NpLevelEntityJsonAdapter(moshi: Moshi) : JsonAdapter<NpLevelEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "icon")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    /**
     * Reused for both name and icon; a JSON null reads as null rather than failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(NpLevelEntity)"

    override fun fromJson(reader: JsonReader): NpLevelEntity {
        var id: Int? = null
        var name: String? = null
        var icon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A non-integer id such as 1.5 makes the Int adapter throw, which aborts the whole
                // read.
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> icon = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NpLevelEntity(id = id, name = name, icon = icon)
    }

    override fun toJson(writer: JsonWriter, value_: NpLevelEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        // For a null field the writer omits the pair unless it serializes nulls, so a read after a
        // write still sees null.
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }
}
