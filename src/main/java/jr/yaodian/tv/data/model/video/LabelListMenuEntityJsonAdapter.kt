/*
 * Converts LabelListMenuEntity to and from JSON with Moshi's streaming API. lab_id and lab_name
 * are required: a JSON null for either throws unexpectedNull, and an absent key throws
 * missingProperty once the object is closed. priority and tag are optional and tracked in a mask.
 * If both appeared the primary constructor runs; otherwise a reflected, cached defaults
 * constructor fills in the absent ones.
 */
package jr.yaodian.tv.data.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class LabelListMenuEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LabelListMenuEntity>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("lab_id", "lab_name", "priority", "tag")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "lab_id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "lab_name")
    /**
     * Boxed Int adapter, so a JSON null for priority or tag is kept as null instead of throwing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "priority")

    @Volatile
    private var constructorRef: Constructor<LabelListMenuEntity>? = null

    override fun fromJson(reader: JsonReader): LabelListMenuEntity {
        reader.beginObject()
        // Each bit that stays set marks an optional field absent from the JSON
        var mask = -1
        var labId: Int? = null
        var labName: String? = null
        var priority: Int? = null
        var tag: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required keys clear no mask bit; whether they were present is shown by the
                // non-null locals checked after the loop.
                0 -> labId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lab_id", "lab_id", reader)
                1 -> labName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lab_name", "lab_name", reader)
                2 -> {
                    // An explicit null still clears the bit, so {"priority": null} gives null
                    // while a missing key gives the default 0.
                    priority = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    tag = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with the values 4 and 8 cleared is -13, meaning both optional keys appeared. With
        // only tag present the mask is -9, which leaves priority's bit set so priority defaults to
        // 0.
        if (mask == -13) {
            return LabelListMenuEntity(
                labId ?: throw Util.missingProperty("lab_id", "lab_id", reader),
                labName ?: throw Util.missingProperty("lab_name", "lab_name", reader),
                priority,
                tag
            )
        }
        // Missing optional fields are filled in by the synthetic defaults constructor
        val localConstructor = constructorRef ?: LabelListMenuEntity::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot; mask tells the constructor
        // which of priority and tag to default.
        return localConstructor.newInstance(
            labId ?: throw Util.missingProperty("lab_id", "lab_id", reader),
            labName ?: throw Util.missingProperty("lab_name", "lab_name", reader),
            priority,
            tag,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: LabelListMenuEntity?) {
        // Writing a null entity throws; callers that need null output must wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lab_id")
        intAdapter.toJson(writer, value.lab_id)
        writer.name("lab_name")
        stringAdapter.toJson(writer, value.lab_name)
        writer.name("priority")
        nullableIntAdapter.toJson(writer, value.priority)
        writer.name("tag")
        nullableIntAdapter.toJson(writer, value.tag)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LabelListMenuEntity)"
}
