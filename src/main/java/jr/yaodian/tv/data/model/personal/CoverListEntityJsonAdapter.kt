/*
 * Reads and writes CoverListEntity objects as JSON objects with Moshi, using the keys height, id,
 * imgUrl, remark, width and isChooseBackground. fromJson matches each key against a fixed options
 * table and parses the values through shared Int, String and Boolean adapters. A bit mask records
 * whether isChooseBackground was present. If it was, the data class constructor is called
 * directly; otherwise a cached reflective handle to Kotlin's default-arguments constructor is
 * used, so the class's own default applies. toJson writes all six fields in a fixed order.
 */
package jr.yaodian.tv.data.model.personal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoverListEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CoverListEntity>() {
    /**
     * The order of these names fixes the indices returned by selectName, and the when branches in
     * fromJson depend on them, so reordering the names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("height", "id",
            "imgUrl", "remark", "width", "isChooseBackground")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "imgUrl")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isChooseBackground")

    /**
     * Looked up on the first read that lacks isChooseBackground and reused afterwards; volatile so
     * that a stored handle is seen by other threads.
     */
    @Volatile
    private var constructorCache: Constructor<CoverListEntity>? = null

    override fun fromJson(reader: JsonReader): CoverListEntity {
        var height: Int? = null
        var id: Int? = null
        var imgUrl: String? = null
        var remark: String? = null
        var width: Int? = null
        // When the key is absent, false is only a placeholder, because the bit still set in mask0
        // makes the constructor use its own default.
        var isChooseBackground: Boolean = false
        // -1 has every bit set, meaning every defaultable parameter still takes its default; only
        // bit 5 (0x20), for isChooseBackground, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is parsed twice, and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-null field throws at once, naming both the
                    // property and the JSON key.
                    height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height",
                            "height", reader)
                }
                1 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                2 -> {
                    imgUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "imgUrl", "imgUrl", reader)
                }
                3 -> {
                    remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "remark", "remark", reader)
                }
                4 -> {
                    width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width",
                            "width", reader)
                }
                5 -> {
                    isChooseBackground = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("isChooseBackground",
                            "isChooseBackground", reader)
                    // Clearing bit 5 records that isChooseBackground came from the input. Example:
                    // -1 and not 0x20 gives 0xffffffdf.
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // mask0 equals 0xffffffdf only when isChooseBackground was read; a missing one leaves
        // mask0 at -1 and takes the reflective branch. Either branch throws if any of the other
        // five fields is missing.
        if (mask0 == 0xffffffdf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CoverListEntity(
                    height = height ?: throw Util.missingProperty("height", "height", reader),
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    imgUrl = imgUrl ?: throw Util.missingProperty("imgUrl", "imgUrl",
                            reader),
                    remark = remark ?: throw Util.missingProperty("remark", "remark", reader),
                    width = width ?: throw Util.missingProperty("width", "width", reader),
                    isChooseBackground = isChooseBackground
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CoverListEntity> =
                    this.constructorCache ?: CoverListEntity::class.java.getDeclaredConstructor(
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorCache = it
                    }
            // The arguments follow the constructor signature looked up above: the six values, then
            // the mask telling which parameters to default, then a null marker.
            return localConstructor.newInstance(
                    height ?: throw Util.missingProperty("height", "height", reader),
                    id ?: throw Util.missingProperty("id", "id", reader),
                    imgUrl ?: throw Util.missingProperty("imgUrl", "imgUrl", reader),
                    remark ?: throw Util.missingProperty("remark", "remark", reader),
                    width ?: throw Util.missingProperty("width", "width", reader),
                    isChooseBackground,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CoverListEntity?) {
        // Null input is rejected rather than written as JSON null; callers that need null support
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("imgUrl")
        stringAdapter.toJson(writer, value_.imgUrl)
        writer.name("remark")
        stringAdapter.toJson(writer, value_.remark)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("isChooseBackground")
        booleanAdapter.toJson(writer, value_.isChooseBackground)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CoverListEntity").append(')')
    }
}
