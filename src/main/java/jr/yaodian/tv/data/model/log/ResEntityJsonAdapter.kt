/*
 * Moshi adapter that reads and writes ResEntity as a JSON object with keys x and y. fromJson
 * collects each key into a nullable local and skips unknown keys. It then builds the entity,
 * filling any absent key from the screen size rather than failing.
 */
package jr.yaodian.tv.data.model.log

import com.blankj.utilcode.util.ScreenUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ResEntityJsonAdapter(
  moshi: Moshi,
): JsonAdapter<ResEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("x", "y")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "x")

  override fun fromJson(reader: JsonReader): ResEntity {
    var x: Int? = null
    var y: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for x, 1 for y and -1 for any other name; an explicit JSON null for a
      // known key throws instead of falling back to the default.
      when (reader.selectName(options)) {
        0 -> x = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x", "x", reader)
        1 -> y = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y", "y", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"x":1280} the result is x=1280, with y read from ScreenUtils at parse time.
    return ResEntity(
        x = x ?: ScreenUtils.getScreenWidth(),
        y = y ?: ScreenUtils.getScreenHeight()
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ResEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("x")
    intAdapter.toJson(writer, value.x)
    writer.name("y")
    intAdapter.toJson(writer, value.y)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ResEntity").append(')')
    }
}
