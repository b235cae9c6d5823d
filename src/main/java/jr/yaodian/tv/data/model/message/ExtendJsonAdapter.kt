/*
 * Converts Extend to and from JSON objects with Moshi. fromJson walks the object's names, matches
 * each against options to get an index, and hands the value to a shared nullable Boolean or String
 * adapter. toJson writes all six keys in a fixed order. The position of each name in options must
 * match the when branches in fromJson, and the key strings must match those toJson writes.
 */
package jr.yaodian.tv.data.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtendJsonAdapter(moshi: Moshi) : JsonAdapter<Extend>() {

    /**
     * selectName returns each name's position here, 0 to 5, or -1 for any other name; the when in
     * fromJson depends on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "is_follow",
            "uid",
            "coverUrl",
            "videoId",
            "rural_id",
            "rural_name")

    /**
     * The boxed Boolean class is used so the adapter can return null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "follow")

    /**
     * A single String adapter is shared by all five string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uid")

    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("Extend").append(')') }

    override fun fromJson(reader: JsonReader): Extend {
        // Every local starts as null, so a key missing from the JSON leaves that Extend field
        // null.
        var follow: Boolean? = null
        var uid: String? = null
        var cover: String? = null
        var videoId: String? = null
        var ruralId: String? = null
        var ruralName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped to keep the reader positioned on
                    // the next name.
                    reader.skipValue()
                }
                0 -> follow = this.nullableBooleanAdapter.fromJson(reader)
                1 -> uid = this.nullableStringAdapter.fromJson(reader)
                2 -> cover = this.nullableStringAdapter.fromJson(reader)
                3 -> videoId = this.nullableStringAdapter.fromJson(reader)
                4 -> ruralId = this.nullableStringAdapter.fromJson(reader)
                5 -> ruralName = this.nullableStringAdapter.fromJson(reader)
            }

        }
        reader.endObject()
        // Every Extend field is nullable, so no missing-key check is needed before construction.
        return Extend(
                follow,
                uid,
                cover,
                videoId,
                ruralId,
                ruralName)
    }

    override fun toJson(writer: JsonWriter, value: Extend?) {
        if (value == null) {
            // A null value throws here rather than writing anything.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Keys are written in the same order and spelling as options, so output from toJson can be
        // read back by fromJson.
        writer.name("is_follow")
        this.nullableBooleanAdapter.toJson(writer, value.follow)

        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value.uid)

        writer.name("coverUrl")
        this.nullableStringAdapter.toJson(writer, value.cover)

        writer.name("videoId")
        this.nullableStringAdapter.toJson(writer, value.videoId)

        writer.name("rural_id")
        this.nullableStringAdapter.toJson(writer, value.ruralId)

        writer.name("rural_name")
        this.nullableStringAdapter.toJson(writer, value.ruralName)
        writer.endObject()
    }
}
