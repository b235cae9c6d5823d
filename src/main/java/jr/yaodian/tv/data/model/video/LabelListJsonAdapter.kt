/*
 * Reads and writes LabelList JSON with Moshi's streaming reader and writer. fromJson walks the
 * object once, storing each known key in a local and clearing that key's bit in a mask. If every
 * key was seen it calls the plain constructor; otherwise it passes the mask to Kotlin's synthetic
 * defaults constructor, which is found by reflection and cached in constructorRef. toJson writes
 * all three keys in a fixed order.
 */
package jr.yaodian.tv.data.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class LabelListJsonAdapter(moshi: Moshi) : JsonAdapter<LabelList>() {
    /**
     * The position of each name is the index selectName returns, so it must match the when
     * branches below; reordering only one of them swaps fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("label_id", "status", "label_name")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "labelId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "labelName")

    /**
     * Cached after the first read that needs defaults; concurrent first reads may each look it up,
     * and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<LabelList>? = null

    override fun fromJson(reader: JsonReader): LabelList {
        // Locals start at 0 or null only as placeholders; for an absent key the defaults
        // constructor replaces them, so a missing label_id yields 1, not 0.
        var labelId: Int = 0
        reader.beginObject()
        var status: Int = 0
        var labelName: String? = null
        // Each bit that stays set marks a field absent from the JSON
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    labelId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "labelId", "label_id", reader
                    )
                    mask = mask and 1.inv()
                }
                1 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status", reader
                    )
                    mask = mask and 2.inv()
                }
                2 -> {
                    labelName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "labelName", "label_name", reader
                    )
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with the values 1, 2 and 4 cleared is -8, so all three keys appeared; if only
        // label_name was absent the mask is -4, value 4 stays set, and the defaults path runs.
        if (mask == -8) {
            return LabelList(labelId, status, labelName as String)
        }
        // Missing fields are filled in by the synthetic defaults constructor
        val localConstructor = constructorRef ?: LabelList::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        return localConstructor.newInstance(labelId, status, labelName, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: LabelList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label_id")
        intAdapter.toJson(writer, value.labelId)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("label_name")
        stringAdapter.toJson(writer, value.labelName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LabelList)"
}
