/*
 * Moshi adapter that maps TrackEntity to and from a JSON object with float keys x and y. Parsing
 * walks the object once, storing recognised keys and skipping the rest. The entity is constructed
 * only after endObject. Unlike ResEntity, both keys are mandatory.
 */
package jr.yaodian.tv.data.model.log

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class TrackEntityJsonAdapter(
  moshi: Moshi,
): JsonAdapter<TrackEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("x", "y")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "x")

  override fun fromJson(reader: JsonReader): TrackEntity {
    var x: Float? = null
    var y: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for x or y throws at once rather than being treated as missing.
        0 -> x = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x", "x", reader)
        1 -> y = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y", "y", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are detected only here, after the whole object is read: {"x":1.5} fails with a
    // missing-property error for y.
    return TrackEntity(
        x = x ?: throw Util.missingProperty("x", "x", reader),
        y = y ?: throw Util.missingProperty("y", "y", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: TrackEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("x")
    floatAdapter.toJson(writer, value.x)
    writer.name("y")
    floatAdapter.toJson(writer, value.y)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TrackEntity").append(')')
    }
}
