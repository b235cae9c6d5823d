/*
 * Converts MediaInfos to and from JSON objects with twelve fixed keys, handing each value to a
 * Moshi adapter for String, Long, Int or Boolean that is obtained once at construction. Reading
 * walks the object's names, stores each recognised value in a local and clears that key's bit in a
 * presence mask. The mask then decides whether the plain constructor or the default-argument
 * constructor builds the result. That reflective constructor is looked up once and cached in a
 * volatile field shared by later calls. Writing emits all twelve keys in the same order as the
 * options table.
 */
package jr.yaodian.tv.data.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-object state besides the cached constructor, so one instance can serve every read
 * and write of MediaInfos.
 */
class MediaInfosJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaInfos>() {
    /**
     * The index order here is the contract for the when branches in fromJson: position 0 is
     * filePath through 11 for id, and index i owns mask bit 1 shl i.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filePath", "fileUri", "title",
            "thumbnailPath", "thumbnailUri", "mimeType", "startTime", "addTime", "duration",
            "isSquare", "type", "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "filePath")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "startTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "duration")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isSquare")

    /**
     * Filled on the first read that lacks a key; concurrent first reads may each look it up, and
     * the later write replaces an equivalent reference.
     */
    @Volatile
    private var constructorRef: Constructor<MediaInfos>? = null

    override fun fromJson(reader: JsonReader): MediaInfos {
        var filePath: String? = null
        var fileUri: String? = null
        var title: String? = null
        var thumbnailPath: String? = null
        var thumbnailUri: String? = null
        var mimeType: String? = null
        // The primitive-typed locals start at zero or false rather than null because they are
        // later passed to newInstance for primitive parameters, which cannot receive null; when a
        // key is absent, the mask makes the constructor ignore this placeholder.
        var startTime: Long? = 0L
        var addTime: Long? = 0L
        var duration: Int? = 0
        var isSquare: Boolean? = false
        var type: Int? = 0
        var id: Int? = 0
        // Starts with every bit set; each key read clears its own bit, so bits still set mark
        // absent keys, and bits 12 to 31 are never touched.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that appears twice overwrites the earlier value and clears the same
                    // bit again.
                    filePath = stringAdapter.fromJson(reader)
                    if (filePath == null) {
                        // An explicit JSON null is rejected with a JsonDataException naming the
                        // key and the reader path, whereas an absent key is left to the
                        // constructor's default.
                        throw Util.unexpectedNull("filePath", "filePath", reader)
                    }
                    mask0 = mask0 and 0x001.inv()
                }
                1 -> {
                    fileUri = stringAdapter.fromJson(reader)
                    if (fileUri == null) {
                        throw Util.unexpectedNull("fileUri", "fileUri", reader)
                    }
                    mask0 = mask0 and 0x002.inv()
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask0 = mask0 and 0x004.inv()
                }
                3 -> {
                    thumbnailPath = stringAdapter.fromJson(reader)
                    if (thumbnailPath == null) {
                        throw Util.unexpectedNull("thumbnailPath", "thumbnailPath", reader)
                    }
                    mask0 = mask0 and 0x008.inv()
                }
                4 -> {
                    thumbnailUri = stringAdapter.fromJson(reader)
                    if (thumbnailUri == null) {
                        throw Util.unexpectedNull("thumbnailUri", "thumbnailUri", reader)
                    }
                    mask0 = mask0 and 0x010.inv()
                }
                5 -> {
                    mimeType = stringAdapter.fromJson(reader)
                    if (mimeType == null) {
                        throw Util.unexpectedNull("mimeType", "mimeType", reader)
                    }
                    mask0 = mask0 and 0x020.inv()
                }
                6 -> {
                    startTime = longAdapter.fromJson(reader)
                    if (startTime == null) {
                        throw Util.unexpectedNull("startTime", "startTime", reader)
                    }
                    mask0 = mask0 and 0x040.inv()
                }
                7 -> {
                    addTime = longAdapter.fromJson(reader)
                    if (addTime == null) {
                        throw Util.unexpectedNull("addTime", "addTime", reader)
                    }
                    mask0 = mask0 and 0x080.inv()
                }
                8 -> {
                    duration = intAdapter.fromJson(reader)
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    isSquare = booleanAdapter.fromJson(reader)
                    if (isSquare == null) {
                        throw Util.unexpectedNull("isSquare", "isSquare", reader)
                    }
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // Example: with all twelve keys the low twelve bits are cleared, leaving 0xfffff000; if
        // only duration is missing, bit 8 stays set, giving 0xfffff100, so the else branch is
        // taken.
        if (mask0 == 0xfffff000.toInt()) {
            // All parameters present, we can invoke the constructor.
            @Suppress("UNCHECKED_CAST")
            return MediaInfos(filePath as String, fileUri as String, title as String, thumbnailPath as String,
              thumbnailUri as String, mimeType as String, startTime!!, addTime!!, duration!!, isSquare!!, type!!,
              id!!)
        } else {
            // The parameter list is the twelve property types followed by the Int mask and the
            // DefaultConstructorMarker that Kotlin appends to a default-argument constructor, and
            // it must match the MediaInfos primary constructor in order. Absent strings arrive as
            // null and are replaced with the declared default where their mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                MediaInfos::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Call the constructor
            val `object` = localConstructor.newInstance(filePath, fileUri, title, thumbnailPath,
                    thumbnailUri, mimeType, startTime, addTime, duration, isSquare, type, id,
                    mask0, /*DefaultConstructorMarker*/null)
            return `object`
        }
    }

    /**
     * Writes every property, defaults included, so the output always has all twelve keys. A null
     * value throws instead of writing JSON null, so callers that need nulls must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MediaInfos?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("filePath")
        stringAdapter.toJson(writer, value_.filePath)

        writer.name("fileUri")
        stringAdapter.toJson(writer, value_.fileUri)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("thumbnailPath")
        stringAdapter.toJson(writer, value_.thumbnailPath)

        writer.name("thumbnailUri")
        stringAdapter.toJson(writer, value_.thumbnailUri)

        writer.name("mimeType")
        stringAdapter.toJson(writer, value_.mimeType)

        writer.name("startTime")
        longAdapter.toJson(writer, value_.startTime)

        writer.name("addTime")
        longAdapter.toJson(writer, value_.addTime)

        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)

        writer.name("isSquare")
        booleanAdapter.toJson(writer, value_.isSquare)

        writer.name("type")
        intAdapter.toJson(writer, value_.type)

        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.endObject()
    }

    /**
     * The capacity of 32 only presizes the builder; the result is
     * GeneratedJsonAdapter(MediaInfos).
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("MediaInfos").append(')')
    }
}
