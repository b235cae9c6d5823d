/*
 * Reads and writes NearLocationChildEntity as an object with three optional string keys: uid, name
 * and show_name. Each local starts null, so an absent key and an explicit null both give null, and
 * unknown keys are skipped. toJson writes all three names in a fixed order, passing null fields to
 * the String adapter.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NearLocationChildEntityJsonAdapter(moshi: Moshi) : JsonAdapter<NearLocationChildEntity>() {
    /**
     * Indices 0, 1 and 2 match the branches in fromJson; show_name maps to showName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "name", "show_name")

    /**
     * A single String adapter handles all three fields, both for reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uid")

    override fun toString(): String = "GeneratedJsonAdapter(NearLocationChildEntity)"

    override fun fromJson(reader: JsonReader): NearLocationChildEntity {
        var uid: String? = null
        var name: String? = null
        var showName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> showName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A repeated key keeps the last value read.
        return NearLocationChildEntity(uid = uid, name = name, showName = showName)
    }

    /**
     * A null field is written as a null value, so whether its key appears depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: NearLocationChildEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("show_name")
        nullableStringAdapter.toJson(writer, value_.showName)
        writer.endObject()
    }
}
