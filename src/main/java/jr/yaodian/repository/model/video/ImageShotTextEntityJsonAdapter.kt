/*
 * Reads and writes ImageShotTextEntity as a JSON object with mode, word_num and style. fromJson
 * skips unknown keys, lets a repeated key overwrite the earlier value, and tracks the two
 * defaultable parameters in a bitmask. When both were seen, it calls the constructor directly.
 * Otherwise it goes through a reflected default-argument constructor, cached in constructorRef, so
 * that the declared defaults of 1 and 200 apply. toJson emits the three properties in a fixed
 * order.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class ImageShotTextEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ImageShotTextEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mode", "word_num", "style")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "mode")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "wordNum")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "style")

    /**
     * Filled on the first read that lacks mode or word_num. Volatile publishes the reference
     * across threads, and concurrent first reads at most look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<ImageShotTextEntity>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ImageShotTextEntity)"
    }

    override fun fromJson(reader: JsonReader): ImageShotTextEntity {
        var mode: Int = 0
        reader.beginObject()
        var word_num: Int? = null
        var style: String? = null
        // Bit 0 tracks mode and bit 1 tracks word_num; style has no default and is not tracked, so
        // an absent style is simply null. Both present gives mask -4.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Only a missing mode gets the default of 1; an explicit JSON null throws.
                    mode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode", "mode", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit null still clears bit 1, so {"word_num":null} yields null and
                    // not 200.
                    word_num = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    style = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Bits still set in mask mark parameters that take their default values
        return if (mask == -4) {
            ImageShotTextEntity(mode, word_num, style)
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                val constructorSignature = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER!!)
                localConstructor = ImageShotTextEntity::class.java.getDeclaredConstructor(*constructorSignature)
                constructorRef = localConstructor
            }
            // For {"style":"a"} the mask stays -1. The constructor then ignores the placeholder 0
            // and null and uses mode 1 and wordNum 200. The trailing null fills the marker
            // parameter of the synthetic signature.
            localConstructor!!.newInstance(mode, word_num, style, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ImageShotTextEntity?) {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("mode")
        // All three keys are written on every call. A null wordNum or style is written through the
        // nullable adapter, and serializeNulls decides whether it is kept.
        intAdapter.toJson(writer, value_!!.mode)
        writer.name("word_num")
        nullableIntAdapter.toJson(writer, value_.wordNum)
        writer.name("style")
        nullableStringAdapter.toJson(writer, value_.style)
        writer.endObject()
    }
}
