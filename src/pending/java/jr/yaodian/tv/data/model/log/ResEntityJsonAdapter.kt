package jr.yaodian.tv.data.model.log

import com.blankj.utilcode.util.v_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import x8.b_2
import yb.e0_2

class ResEntityJsonAdapter(
  moshi: Moshi,
): JsonAdapter<ResEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("x", "y")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, e0_2.b(), "x")

  override fun fromJson(reader: JsonReader): ResEntity {
    var x: Int? = null
    var y: Int? = null
    reader.c()
    while (reader.q()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null throws here rather than falling back to the default.
        0 -> x = intAdapter.fromJson(reader) ?: throw b_2.t("x", "x", reader)
        1 -> y = intAdapter.fromJson(reader) ?: throw b_2.t("y", "y", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.X()
          reader.Y()
        }
      }
    }
    reader.m()
    // Keys absent from the JSON take the same defaults as the constructor, so partial objects
    // still parse.
    return ResEntity(
        x = x ?: v_2.c(),
        y = y ?: v_2.b()
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ResEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.x("x")
    intAdapter.toJson(writer, value.x)
    writer.x("y")
    intAdapter.toJson(writer, value.y)
    writer.n()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ResEntity").append(')')
    }
}
