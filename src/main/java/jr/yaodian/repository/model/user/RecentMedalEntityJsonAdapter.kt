/*
 * Maps JSON objects with keys id and image to RecentMedalEntity and back through Moshi. fromJson
 * collects each field when it meets its key, in any order, and builds the entity after the object
 * closes; toJson writes id and then image. Both fields are required, so a JSON null or an absent
 * key throws.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecentMedalEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecentMedalEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "image")

    /**
     * javaPrimitiveType selects Moshi's int adapter, which reads through nextInt, so a fractional
     * number such as 1.5 fails instead of being truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "image")

    override fun toString(): String = "GeneratedJsonAdapter(${"RecentMedalEntity"})"

    override fun fromJson(reader: JsonReader): RecentMedalEntity {
        // Boxed holders let a real 0 or an empty string be told apart from a key never seen until
        // the final check.
        var id: Int? = null
        var image: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)

                1 -> image = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("image", "image", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-property checks run in argument order, so when both keys are absent the
        // error names id.
        return RecentMedalEntity(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecentMedalEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("image")
        this.stringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
