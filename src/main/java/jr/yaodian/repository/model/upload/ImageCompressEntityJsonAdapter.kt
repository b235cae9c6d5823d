/*
 * Converts ImageCompressEntity to and from a JSON object holding one integer, quality, through an
 * Int adapter from the constructor's Moshi instance. Unknown keys are skipped, and the entity is
 * built only after the whole object is read.
 */
package jr.yaodian.repository.model.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageCompressEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ImageCompressEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("quality")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quality")

  override fun toString(): String = "GeneratedJsonAdapter(ImageCompressEntity)"

  override fun fromJson(reader: JsonReader): ImageCompressEntity {
    var quality: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The Int adapter rejects a value that is not exactly an integer, so a quality of 80.5
        // throws instead of being rounded.
        0 -> quality = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quality",
            "quality", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} throws here as a missing property, while {"quality":null} has already
    // thrown inside the loop.
    return ImageCompressEntity(
        quality = quality ?: throw Util.missingProperty("quality", "quality", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ImageCompressEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quality")
    intAdapter.toJson(writer, value.quality)
    writer.endObject()
  }
}
