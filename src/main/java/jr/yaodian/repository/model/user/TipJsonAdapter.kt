/*
 * Converts a JSON object into a Tip and back, with all four keys required and non-null. fromJson
 * throws as soon as a known key holds JSON null, and throws after the object closes if any key
 * never appeared; because Tip's constructor has no defaults, no mask or reflected constructor is
 * needed. toJson writes the four keys, mapping showCount to "show_count".
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class TipJsonAdapter(moshi: Moshi) : JsonAdapter<Tip>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("desc", "id", "show_count", "title")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "desc")

    /**
     * One primitive int adapter is shared by "id" and "show_count".
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(${"Tip"})"

    override fun fromJson(reader: JsonReader): Tip {
        var tip_desc: String? = null
        var tip_id: Int? = null
        var tip_showCount: Int? = null
        var tip_title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped along with their values so parsing resumes at the
                    // next name.
                    reader.skipValue()
                }
                // A JSON null fails at once with an exception naming both the property and its
                // JSON key, such as "showCount" and "show_count" below.
                0 ->
                    tip_desc = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("desc", "desc", reader)
                1 ->
                    tip_id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                2 ->
                    tip_showCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("showCount", "show_count", reader)
                3 ->
                    tip_title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
            }
        }
        reader.endObject()
        // Presence is checked only here, after endObject, so a key given twice keeps its last
        // value; the checks run in argument order, so when several keys are missing the first one
        // in the order desc, id, showCount, title is reported.
        return Tip(
                desc = tip_desc ?: throw Util.missingProperty("desc", "desc", reader),
                id = tip_id ?: throw Util.missingProperty("id", "id", reader),
                showCount = tip_showCount ?: throw Util.missingProperty("showCount", "show_count", reader),
                title = tip_title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, tip: Tip?) {
        // A null Tip is rejected; nullable output needs nullSafe().
        Objects.requireNonNull(tip, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("desc")
        stringAdapter.toJson(writer, tip!!.desc)
        writer.name("id")
        intAdapter.toJson(writer, tip.id)
        writer.name("show_count")
        intAdapter.toJson(writer, tip.showCount)
        writer.name("title")
        stringAdapter.toJson(writer, tip.title)
        writer.endObject()
    }
}
