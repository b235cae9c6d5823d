/*
 * Converts IsCollectEntity to and from a one-key JSON object with Moshi, where the key is_collect
 * maps to isCollect. fromJson skips every other key, and toJson writes only is_collect.
 */
package jr.yaodian.tv.data.model.personal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IsCollectEntityJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<IsCollectEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_collect")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isCollect")

    override fun fromJson(reader: JsonReader): IsCollectEntity {
        var isCollect: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is is_collect, the only name in options; every other key yields -1, and its
            // value is skipped whatever its type.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Null is rejected here; if the key repeats, the last value is kept.
                    isCollect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCollect",
                            "is_collect", reader)
                }
            }
        }
        reader.endObject()
        // The field has no default, so an object without is_collect, such as {}, throws instead of
        // producing an entity.
        return IsCollectEntity(
                isCollect = isCollect ?: throw Util.missingProperty("isCollect", "is_collect", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: IsCollectEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_collect")
        booleanAdapter.toJson(writer, value_.isCollect)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("IsCollectEntity").append(')') }
}
