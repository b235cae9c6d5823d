/*
 * Converts label menu entries between JSON objects and LabelListMenuEntity. fromJson reads the
 * fields in any order and skips names it does not know. It throws if lab_id or lab_name is null or
 * absent, and it records in a bit mask which optional fields appeared. When either optional field
 * is missing, it uses the class's default-argument constructor, looked up once by reflection and
 * cached, so the Kotlin default of 0 applies. toJson writes all four names in a fixed order.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LabelListMenuEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<LabelListMenuEntity>() {
    /**
     * Positions in this list are the indices selectName returns, so they must match the when
     * branches 0 to 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lab_id",
            "lab_name",
            "priority",
            "tag")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            kotlin.collections.emptySet(),
            "lab_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            kotlin.collections.emptySet(),
            "lab_name")
    /**
     * The boxed Int type lets a JSON null through; priority and tag share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            kotlin.collections.emptySet(),
            "priority")
    /**
     * Volatile so that a constructor cached on one thread is seen by others; if two threads race,
     * both look it up, which gives the same result.
     */
    @Volatile
    private var constructorRef: Constructor<LabelListMenuEntity>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("LabelListMenuEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): LabelListMenuEntity {
        var labId: Int? = null
        var labName: String? = null
        var priority: Int? = null
        var tag: Int? = null
        // All bits start set; bit value 4 stands for priority and 8 for tag, and each is cleared
        // when its field is read, so a set bit means use the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws unexpectedNull here, while an absent key throws
                    // missingProperty after the loop.
                    labId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lab_id",
                        "lab_id",
                        reader)
                }
                1 -> {
                    labName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lab_name",
                        "lab_name",
                        reader)
                }
                2 -> {
                    priority = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so "priority": null gives
                    // null rather than the default 0.
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    tag = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // Both optional properties were present, so no defaults are needed
        if (mask0 == 0xfffffff3.toInt()) {
            return LabelListMenuEntity(
                lab_id = labId ?: throw Util.missingProperty("lab_id", "lab_id", reader),
                lab_name = labName ?: throw Util.missingProperty("lab_name", "lab_name", reader),
                priority = priority,
                tag = tag
            )
        }
        // The looked-up signature has the four properties, an int mask and a marker parameter;
        // null is passed for the marker.
        val localConstructor: Constructor<LabelListMenuEntity> = this.constructorRef ?:
                LabelListMenuEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            labId ?: throw Util.missingProperty("lab_id", "lab_id", reader),
            labName ?: throw Util.missingProperty("lab_name", "lab_name", reader),
            priority,
            tag,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, entity: LabelListMenuEntity?) {
        if (entity == null) {
            // A null entity throws; callers must wrap the adapter with nullSafe() to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lab_id")
        intAdapter.toJson(writer, entity.lab_id)
        writer.name("lab_name")
        stringAdapter.toJson(writer, entity.lab_name)
        writer.name("priority")
        nullableIntAdapter.toJson(writer, entity.priority)
        writer.name("tag")
        nullableIntAdapter.toJson(writer, entity.tag)
        writer.endObject()
    }
}
