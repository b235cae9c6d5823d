/*
 * Converts LoveEntity to and from a JSON object with the keys love_cash and love_moment. Both keys
 * are read and written through one nullable Int adapter obtained from the supplied Moshi instance.
 * Reading accepts absent, null and unknown keys, so either field of the result may be null.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoveEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LoveEntity>() {

    /**
     * Index order here decides the when branches in fromJson: 0 is love_cash and 1 is love_moment.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("love_cash", "love_moment")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "loveCash")

    override fun fromJson(reader: JsonReader): LoveEntity {
        var loveCash: Int? = null
        var loveMoment: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their value; a repeated key
            // overwrites the earlier read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> loveCash = nullableIntAdapter.fromJson(reader)
                1 -> loveMoment = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LoveEntity(
            loveCash = loveCash,
            loveMoment = loveMoment
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoveEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("love_cash")
        nullableIntAdapter.toJson(writer, value_.loveCash)
        writer.name("love_moment")
        nullableIntAdapter.toJson(writer, value_.loveMoment)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LoveEntity)"
    }
}
