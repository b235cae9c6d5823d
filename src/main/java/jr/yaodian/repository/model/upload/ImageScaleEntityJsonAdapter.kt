/*
 * Reads and writes ImageScaleEntity as a JSON object with required integer "width" and "height"
 * keys, using one Int adapter for both. Unknown keys are skipped. An explicit null fails as soon
 * as it is read, while a missing key fails only after the whole object is consumed.
 */
package jr.yaodian.repository.model.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageScaleEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageScaleEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("width", "height")

    /**
     * The third argument only names the field for Moshi's error messages; the same adapter also
     * serves height.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "width")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ImageScaleEntity" + ")"
    }

    override fun fromJson(reader: JsonReader): ImageScaleEntity {
        var width: Int? = null
        var height: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    width = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("width", "width", reader)
                1 ->
                    height = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("height", "height", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"width":10} height is still null here, so missingProperty is thrown for height; a
        // repeated key keeps its last value.
        return ImageScaleEntity(
            width = width ?: throw
            Util.missingProperty("width", "width", reader),
            height = height ?: throw
            Util.missingProperty("height", "height", reader)
        )
    }

    /**
     * Both properties are non-null Ints, so both keys are always written; only a null entity is
     * rejected.
     */
    override fun toJson(writer: JsonWriter, entity: ImageScaleEntity?) {
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        intAdapter.toJson(writer, entity.width)
        writer.name("height")
        intAdapter.toJson(writer, entity.height)
        writer.endObject()
    }
}
