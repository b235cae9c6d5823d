package jr.yaodian.tv.data.model.log

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import x8.b_2
import yb.e0_2

class TrackEntityJsonAdapter(
  moshi: Moshi,
): JsonAdapter<TrackEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("x", "y")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, e0_2.b(),
      "x")

  override fun fromJson(reader: JsonReader): TrackEntity {
    var x: Float? = null
    var y: Float? = null
    reader.c()
    while (reader.q()) {
      when (reader.selectName(options)) {
        // An explicit null is rejected as soon as the key is read, before the remaining keys.
        0 -> x = floatAdapter.fromJson(reader) ?: throw b_2.t("x", "x", reader)
        1 -> y = floatAdapter.fromJson(reader) ?: throw b_2.t("y", "y", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.X()
          reader.Y()
        }
      }
    }
    reader.m()
    // Unlike ResEntity, a missing key throws here because the fields have no defaults to fall back
    // on.
    return TrackEntity(
        x = x ?: throw b_2.l("x", "x", reader),
        y = y ?: throw b_2.l("y", "y", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: TrackEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.x("x")
    floatAdapter.toJson(writer, value.x)
    writer.x("y")
    floatAdapter.toJson(writer, value.y)
    writer.n()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TrackEntity").append(')')
    }
}
