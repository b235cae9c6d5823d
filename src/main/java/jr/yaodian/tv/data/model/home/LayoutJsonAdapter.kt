/*
 * Converts Layout to and from a JSON object with integer keys w and h, skipping any other keys.
 * Both keys are required. A key that is missing, or a key set to JSON null, makes fromJson throw
 * instead of building a Layout. toJson writes w and then h.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * @see Layout
 */
class LayoutJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Layout>() {

  private val options: JsonReader.Options = JsonReader.Options.of("w", "h")

  /**
   * One non-null Int adapter serves both w and h.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "w")

  override fun fromJson(reader: JsonReader): Layout {
    // These locals stay null until their key is read, and that is how a missing key is detected
    // after the loop.
    var w: Int? = null
    var h: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for w or h throws unexpectedNull right away.
        0 -> w = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("w", "w", reader)
        1 -> h = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("h", "h", reader)
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty. For example, {"w":5} fails on h.
    return Layout(
        w = w ?: throw Util.missingProperty("w", "w", reader),
        h = h ?: throw Util.missingProperty("h", "h", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Layout?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

    writer.beginObject()
    writer.name("w")
    intAdapter.toJson(writer, value.w)
    writer.name("h")
    intAdapter.toJson(writer, value.h)
    writer.endObject()
  }

  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("Layout").append(')')
  }
}
