/*
 * Converts TaskTitleEntity to and from a JSON object with three string keys, content, color and
 * backcolor, all read and written through one shared String adapter. fromJson accepts the keys in
 * any order and skips unknown ones. toJson writes them in declaration order.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class TaskTitleEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaskTitleEntity>() {
    /**
     * selectName returns 0, 1 or 2 for these names in this order, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "color", "backcolor")

    /**
     * Shared by content, color and backcolor, since all three are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "content")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("TaskTitleEntity").append(')') }

    override fun fromJson(reader: JsonReader): TaskTitleEntity {
        var content: String? = null
        var color: String? = null
        var backcolor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three keys throws unexpectedNull instead of being
                // stored.
                0 -> content = stringAdapter.fromJson(reader) ?: throw unexpectedNull("content",
                        "content", reader)
                1 -> color = stringAdapter.fromJson(reader) ?: throw unexpectedNull("color", "color",
                        reader)
                2 -> backcolor = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("backcolor", "backcolor", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three keys are required, so {"content":"x","color":"y"} fails with missingProperty
        // for backcolor.
        return TaskTitleEntity(
            content = content ?: throw missingProperty("content", "content", reader),
            color = color ?: throw missingProperty("color", "color", reader),
            backcolor = backcolor ?: throw missingProperty("backcolor", "backcolor", reader)
        )
    }

    /**
     * Writes all three keys every time, in the order content, color, backcolor.
     */
    override fun toJson(writer: JsonWriter, value_: TaskTitleEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("backcolor")
        stringAdapter.toJson(writer, value_.backcolor)
        writer.endObject()
    }
}
