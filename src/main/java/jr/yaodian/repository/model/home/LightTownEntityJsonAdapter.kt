/*
 * Converts LightTownEntity to and from a JSON object for Moshi. Reading matches each name against
 * a fixed option table and hands both values to one nullable string adapter. Writing always emits
 * both names in the same order through that adapter.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LightTownEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LightTownEntity>() {
    /**
     * selectName returns the positions in this list, so 0 is uid and 1 is lightTownId; the when
     * branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "lightTownId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    override fun toString(): String = "GeneratedJsonAdapter(LightTownEntity)"

    override fun fromJson(reader: JsonReader): LightTownEntity {
        // A missing key leaves its field null, and a repeated key keeps the last value, so
        // {"uid":"a","uid":"b"} yields uid b.
        var uid: String? = null
        var lightTownId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> lightTownId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LightTownEntity(uid, lightTownId)
    }

    override fun toJson(writer: JsonWriter, value_: LightTownEntity?) {
        // A null entity is rejected here instead of being written as JSON null; wrapping the
        // adapter with nullSafe() covers that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("lightTownId")
        nullableStringAdapter.toJson(writer, value_.lightTownId)
        writer.endObject()
    }
}
