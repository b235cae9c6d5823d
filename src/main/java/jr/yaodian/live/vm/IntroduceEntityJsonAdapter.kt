/*
 * Reads and writes IntroduceEntity as a JSON object with the keys introduce and isSelected,
 * delegating each field to a Moshi adapter. fromJson matches names against a prebuilt options
 * table, skips unknown keys, and rejects both null and missing values. toJson always writes both
 * fields in a fixed order.
 */
package jr.yaodian.live.vm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class IntroduceEntityJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<IntroduceEntity>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is introduce and 1 is
     * isSelected.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("introduce", "isSelected")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "introduce")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isSelected")

    override fun toString(): String = "GeneratedJsonAdapter(IntroduceEntity)"

    override fun fromJson(reader: JsonReader): IntroduceEntity {
        var introduce: String? = null
        var isSelected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name outside options.
            when (reader.selectName(options)) {
                0 -> introduce = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("introduce", "introduce", reader)
                1 -> isSelected = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isSelected", "isSelected", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys fail here; for example, {"introduce":"a"} throws a missing-property error
        // for isSelected.
        return IntroduceEntity(
            introduce = introduce ?: throw Util.missingProperty("introduce", "introduce", reader),
            isSelected = isSelected ?: throw Util.missingProperty("isSelected", "isSelected",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: IntroduceEntity?) {
        // Null input is rejected, so nullable values need this adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("introduce")
        stringAdapter.toJson(writer, value_.introduce)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }
}
