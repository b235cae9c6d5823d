/*
 * Reads and writes OkEntity as {"ok": boolean}, mapping the JSON key ok to the success property.
 * The flag is required: a null value or a missing key throws with both names reported, and other
 * keys are skipped. toJson always writes the single ok key and throws on a null OkEntity.
 */
package jr.yaodian.repository.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OkEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OkEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ok")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("OkEntity").append(')') }

  override fun fromJson(reader: JsonReader): OkEntity {
    var success: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Util.unexpectedNull takes the property name and then the JSON name, so the error names
        // success together with the key ok.
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "ok",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OkEntity(
        success = success ?: throw Util.missingProperty("success", "ok", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OkEntity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ok")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
