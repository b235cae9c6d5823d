/*
 * Maps LabelList to and from a JSON object keyed label_id, status and label_name. All three
 * constructor parameters have defaults, so fromJson clears one mask bit per key found. It builds
 * the object directly only when all three were present; otherwise it uses a default-argument
 * constructor, looked up by reflection once and kept in constructorRef. Explicit nulls are
 * rejected for every field, because none of the properties is nullable. toJson writes all three
 * properties in order.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class LabelListJsonAdapter(moshi: Moshi) : JsonAdapter<LabelList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label_id", "status", "label_name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "labelId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "labelName")

    /**
     * Cached after the first partial object. Volatile makes the stored reference visible to other
     * threads, and a race only causes a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LabelList>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(LabelList)"
    }

    override fun fromJson(reader: JsonReader): LabelList {
        // 0 and null are placeholders. Any value left unread is replaced by the constructor
        // default, because its mask bit stays set.
        var label_id: Int = 0
        reader.beginObject()
        var status: Int = label_id
        var label_name: String? = null
        // Bits 0, 1 and 2 stand for label_id, status and label_name. Clearing all three gives -1
        // and ~7 = -8, which selects the direct constructor call.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("labelId", "label_id", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    // A missing label_name falls back to an empty string, but a JSON null for it
                    // throws.
                    label_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("labelName", "label_name", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Bits still set in mask mark parameters that take their default values
        return if (mask == -8) {
            // The cast holds because a mask of -8 means label_name was read and null was rejected.
            LabelList(label_id, status, label_name as String)
        } else {
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                val constructorSignature = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER!!)
                localConstructor = LabelList::class.java.getDeclaredConstructor(*constructorSignature)
                this.constructorRef = localConstructor
            }
            // For {"label_id":5} the mask is -2. Bits 1 and 2 stay set, so the result is
            // LabelList(5, 1, ""). The 0 and null placeholders are discarded.
            localConstructor!!.newInstance(label_id, status, label_name, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LabelList?) {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("label_id")
        // Both integer fields share intAdapter. The non-null stringAdapter writes labelName, which
        // cannot be null here.
        intAdapter.toJson(writer, value_!!.labelId)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("label_name")
        stringAdapter.toJson(writer, value_.labelName)
        writer.endObject()
    }
}
