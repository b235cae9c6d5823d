/*
 * Maps between Tip and a JSON object with keys desc, id, show_count and title, where show_count
 * corresponds to the showCount property. One String adapter handles desc and title, and one Int
 * adapter handles both id and show_count. Reading fills nullable locals in a loop over the
 * object's keys and then calls Tip's constructor, so all four keys are required and none may be
 * null.
 */
package jr.yaodian.tv.data.model.login

import jr.yaodian.repository.model.user.Tip
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Tip>() {
    /**
     * selectName returns positions in this list, and the when branches in fromJson rely on them,
     * so adding a key means adding a branch with the next index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("desc", "id", "show_count",
            "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "desc")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    override fun fromJson(reader: JsonReader): Tip {
        var desc: String? = null
        var id: Int? = null
        var showCount: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc",
                            "desc", reader)
                }
                1 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                }
                2 -> {
                    // Error messages name both the property showCount and the JSON key show_count.
                    showCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "showCount", "show_count", reader)
                }
                3 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by position in the order desc, id, showCount, title; any key still
        // absent throws missingProperty.
        return Tip(
            desc ?: throw Util.missingProperty("desc", "desc", reader),
            id ?: throw Util.missingProperty("id", "id", reader),
            showCount ?: throw Util.missingProperty("showCount", "show_count", reader),
            title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Tip?) {
        requireNotNull(value) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        writer.beginObject()
        writer.name("desc")
        stringAdapter.toJson(writer, value.desc)

        writer.name("id")
        intAdapter.toJson(writer, value.id)

        // Written under the snake_case key so the output reads back through fromJson.
        writer.name("show_count")
        intAdapter.toJson(writer, value.showCount)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.endObject()
    }

    /**
     * 25 is the exact length of the built string.
     */
    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Tip").append(')')
    }
}
