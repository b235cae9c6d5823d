/*
 * Converts ImageLongTextEntity to and from a JSON object with the keys mode, word_num and style,
 * using the same scheme. Matched keys are decoded by per-type adapters, and the keys whose
 * parameters have constructor defaults clear bits in a mask. A partial object is built through the
 * default-arguments constructor, which is found by reflection and cached. toJson always writes all
 * three keys.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageLongTextEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageLongTextEntity>() {
    @Volatile
    private var constructorRef: Constructor<ImageLongTextEntity>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("mode", "word_num",
        "style")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "mode")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "wordNum")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "style")

    override fun toString(): String = "GeneratedJsonAdapter(ImageLongTextEntity)"

    override fun fromJson(reader: JsonReader): ImageLongTextEntity {
        var mode = 0
        var wordNum: Int? = null
        var style: String? = null
        // Only mode (bit 0) and word_num (bit 1) have constructor defaults, so only they clear
        // bits; reading both gives -1 with the low two bits cleared, which is -4.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mode", "mode", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    wordNum = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                // style has no default, so it clears no bit; if the key is absent it stays null
                // and is passed as null.
                2 -> style = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // 所有带默认值的字段均已读取时直接使用主构造器, 否则借助合成构造器补齐默认值
        if (mask == -4) {
            return ImageLongTextEntity(mode, wordNum, style)
        }
        val localConstructor: Constructor<ImageLongTextEntity> = this.constructorRef
            ?: ImageLongTextEntity::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: JSON holding only style leaves the mask at -1, so mode and wordNum take their
        // defaults 0 and 8000; the trailing null fills the marker parameter.
        return localConstructor.newInstance(mode, wordNum, style, mask, null)
    }

    /**
     * A null entity throws; wordNum and style go through nullable adapters, so their null values
     * are handed to the writer as null.
     */
    override fun toJson(writer: JsonWriter, entity: ImageLongTextEntity?) {
        if (entity == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("mode")
        intAdapter.toJson(writer, entity.mode)
        writer.name("word_num")
        nullableIntAdapter.toJson(writer, entity.wordNum)
        writer.name("style")
        nullableStringAdapter.toJson(writer, entity.style)
        writer.endObject()
    }
}
