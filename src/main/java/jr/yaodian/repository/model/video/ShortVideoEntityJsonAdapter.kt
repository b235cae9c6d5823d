/*
 * Converts ShortVideoEntity to and from a JSON object that has one integer key, "mode", through
 * Moshi. fromJson records in a bit mask whether "mode" was read. It then builds the entity either
 * with its plain constructor or with a reflected default-argument constructor, which is cached in
 * constructorRef. toJson writes the one key back.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// 生成类
internal class ShortVideoEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShortVideoEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("mode")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "mode")

    @Volatile
    private var constructorRef: Constructor<ShortVideoEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ShortVideoEntity"})"

    override fun fromJson(reader: JsonReader): ShortVideoEntity {
        var mode: Int? = 0
        // Bit 0 set means "mode" has not been read, so an object without that key leaves the mask
        // at -1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mode = intAdapter.fromJson(reader)
                    if (mode == null) {
                        throw Util.unexpectedNull("mode", "mode", reader)
                    }
                    // A JSON null for mode has already thrown above, so clearing the bit here
                    // turns -1 into -2 only for a real integer.
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2 means mode came from JSON, so the plain constructor runs. Otherwise the synthetic
        // constructor receives mask -1 and applies mode's declared default, ignoring the local 0
        // passed to it.
        return if (mask0 == -2) {
            ShortVideoEntity(
                mode = mode!!
            )
        } else {
            val constructor0 = constructorRef ?: ShortVideoEntity::class.java
                .getDeclaredConstructor(Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            constructor0.newInstance(
                mode,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShortVideoEntity?) { if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
        writer.beginObject()
        writer.name("mode")
        intAdapter.toJson(writer, value_.mode)

        writer.endObject()
    }
    }
}
