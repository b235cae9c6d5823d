/*
 * Reads and writes Style as a JSON object of four integer keys, using one int adapter from the
 * given Moshi for all of them. fromJson stores each matched key in a nullable local and skips
 * unknown keys. After the object ends, all four are required, so a missing or null value throws
 * instead of becoming zero.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Style>() {
    private val options: JsonReader.Options = JsonReader.Options.of("x",
        "y",
        "w",
        "h")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "x")

    override fun fromJson(reader: JsonReader): Style {
        var x: Int? = null
        var y: Int? = null
        var w: Int? = null
        var h: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order of options: x=0, y=1, w=2, h=3; a repeated key keeps its
            // last value.
            when (reader.selectName(options)) {
                0 -> x = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("x", "x", reader)
                1 -> y = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("y", "y", reader)
                2 -> w = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("w", "w", reader)
                3 -> h = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("h", "h", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"x":1,"y":2,"w":3} the loop ends with h still null, so this throws for the missing
        // h.
        return Style(
            x = x ?: throw Util.missingProperty("x", "x", reader),
            y = y ?: throw Util.missingProperty("y", "y", reader),
            w = w ?: throw Util.missingProperty("w", "w", reader),
            h = h ?: throw Util.missingProperty("h", "h", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Style?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("x")
        intAdapter.toJson(writer, value.x)
        writer.name("y")
        intAdapter.toJson(writer, value.y)
        writer.name("w")
        intAdapter.toJson(writer, value.w)
        writer.name("h")
        intAdapter.toJson(writer, value.h)
        writer.endObject()
    }

    /**
     * 27 is the exact length of GeneratedJsonAdapter(Style).
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Style").append(')')
    }
}
