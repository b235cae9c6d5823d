/*
 * Converts ImageClipEntity to and from a JSON object with four integer keys, sharing one Int
 * adapter from Moshi for every field. Reading puts each value into a nullable local as its key
 * appears, in any order, and builds the entity only after the object ends, so every key must be
 * present.
 */
package jr.yaodian.repository.model.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageClipEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ImageClipEntity>() {
  /**
   * The positions 0 to 3 in this list decide which local a value fills, so reordering it would
   * assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("x", "y", "width", "height")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "x")

  override fun toString(): String = "GeneratedJsonAdapter(ImageClipEntity)"

  override fun fromJson(reader: JsonReader): ImageClipEntity {
    var x: Int? = null
    var y: Int? = null
    var width: Int? = null
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> x = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x", "x",
            reader)
        1 -> y = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y", "y",
            reader)
        2 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width",
            "width", reader)
        3 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height",
            "height", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys are dropped, so {"x":1,"y":2,"width":3,"height":4,"z":5} still reads and z
          // is ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value: for "x":1 followed by "x":7, x becomes 7.
    return ImageClipEntity(
        x = x ?: throw Util.missingProperty("x", "x", reader),
        y = y ?: throw Util.missingProperty("y", "y", reader),
        width = width ?: throw Util.missingProperty("width", "width", reader),
        height = height ?: throw Util.missingProperty("height", "height", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ImageClipEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("x")
    intAdapter.toJson(writer, value.x)
    writer.name("y")
    intAdapter.toJson(writer, value.y)
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.endObject()
  }
}
