/*
 * Converts LocalMediaEntity to and from a JSON object with twelve named properties, using one
 * Moshi adapter per value type that is fetched once in the constructor and shared by both
 * directions. fromJson collects each property into a local and rejects JSON null for id, path,
 * realPath, fileName and mimeType. It then calls either the plain constructor or a reflective one
 * that lets the entity fill in isChecked itself. toJson writes all twelve names in a fixed order.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class LocalMediaEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalMediaEntity>() {
    /**
     * selectName returns the index of a name in this list, so the order here must match the case
     * numbers 0 to 11 in fromJson; for example "mimeType" is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "path", "realPath", "fileName", "duration",
                "position", "mimeType", "width", "height", "size", "dateAddedTime", "isChecked")

    /**
     * Each adapter below is reused for every property of its type; for example, stringAdapter
     * serves path, realPath, fileName and mimeType, while longAdapter serves only id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "path")

    /**
     * The nullable adapters serve properties that may be absent or JSON null; such values stay
     * null instead of raising an error.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "duration")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "position")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isChecked")

    @Volatile
    private var constructorRef: Constructor<LocalMediaEntity>? = null

    override fun fromJson(reader: JsonReader): LocalMediaEntity {
        var id: Long? = null
        var path: String? = null
        var realPath: String? = null
        var fileName: String? = null
        var duration: Long? = null
        var position: Int? = null
        var mimeType: String? = null
        var width: Int? = null
        var height: Int? = null
        var size: Long? = null
        var dateAddedTime: Long? = null
        var isChecked: Boolean? = null
        // A set bit means the constructor should use that parameter's default; -1 starts with
        // every bit set, and only bit 11 (0x800, the twelfth parameter, isChecked) is ever cleared
        // below.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A name that appears twice overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required property fails at once; an absent one
                    // is reported after the object ends, by missingProperty.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
                }
                2 -> {
                    realPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realPath", "realPath", reader)
                }
                3 -> {
                    fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName", "fileName", reader)
                }
                4 -> duration = nullableLongAdapter.fromJson(reader)
                5 -> position = nullableIntAdapter.fromJson(reader)
                6 -> mimeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mimeType", "mimeType", reader)
                7 -> width = nullableIntAdapter.fromJson(reader)
                8 -> height = nullableIntAdapter.fromJson(reader)
                9 -> size = nullableLongAdapter.fromJson(reader)
                10 -> dateAddedTime = nullableLongAdapter.fromJson(reader)
                11 -> {
                    // The bit is cleared for a JSON null as well, so an explicit null reaches the
                    // entity as null rather than as its default.
                    isChecked = nullableBooleanAdapter.fromJson(reader)
                    // "isChecked" was present, so its default value is not used.
                    mask = mask and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // -1 with 0x800 cleared is -2049, so this holds exactly when isChecked was present and
        // every argument can go to the primary constructor.
        if (mask == -2049) {
            return LocalMediaEntity(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    path ?: throw Util.missingProperty("path", "path", reader),
                    realPath ?: throw Util.missingProperty("realPath", "realPath", reader),
                    fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
                    duration,
                    position,
                    mimeType ?: throw Util.missingProperty("mimeType", "mimeType", reader),
                    width,
                    height,
                    size,
                    dateAddedTime,
                    isChecked
            )
        } else {
            // Otherwise isChecked was absent; the Kotlin default-arguments constructor takes all
            // twelve values plus the int mask and a marker, and it is looked up by reflection only
            // while the cache is empty.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                LocalMediaEntity::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    Long::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType,
                    Long::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With bit 11 set in mask, the null passed for isChecked is ignored and the class
            // default is used; other nullable properties that were absent still arrive as null.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    path ?: throw Util.missingProperty("path", "path", reader),
                    realPath ?: throw Util.missingProperty("realPath", "realPath", reader),
                    fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
                    duration,
                    position,
                    mimeType ?: throw Util.missingProperty("mimeType", "mimeType", reader),
                    width,
                    height,
                    size,
                    dateAddedTime,
                    isChecked,
                    mask,
                    null
            )
        }
    }

    /**
     * Writes every property, including nullable ones, whose null values go through the nullable
     * adapters; whether a null pair appears in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: LocalMediaEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("realPath")
        stringAdapter.toJson(writer, value_.realPath)
        writer.name("fileName")
        stringAdapter.toJson(writer, value_.fileName)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value_.duration)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("mimeType")
        stringAdapter.toJson(writer, value_.mimeType)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value_.width)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.height)
        writer.name("size")
        nullableLongAdapter.toJson(writer, value_.size)
        writer.name("dateAddedTime")
        nullableLongAdapter.toJson(writer, value_.dateAddedTime)
        writer.name("isChecked")
        nullableBooleanAdapter.toJson(writer, value_.isChecked)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LocalMediaEntity)"
}
