/*
 * Converts ParamsEntity to and from a two-key JSON object. fromJson collects both values, skips
 * unknown keys and then builds the entity; it fails if keyName is absent or null. toJson writes
 * both keys in a fixed order and rejects a null entity.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ParamsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ParamsEntity>() {
  /**
   * Positions here are the numbers selectName returns, matched by the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("keyName", "keyValue")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "keyName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "keyValue")

  override fun toString(): String = "GeneratedJsonAdapter(ParamsEntity)"

  override fun fromJson(reader: JsonReader): ParamsEntity {
    var keyName: String? = null
    var keyValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here at once, while an absent keyName fails only after the whole
        // object is read.
        0 -> keyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "keyName", "keyName", reader)
        // keyValue has no default, so an absent key and a JSON null both end as null.
        1 -> keyValue = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ParamsEntity(
        keyName = keyName ?: throw Util.missingProperty("keyName", "keyName",
            reader),
        keyValue = keyValue
    )
  }

  override fun toJson(writer: JsonWriter, value_: ParamsEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keyName")
    stringAdapter.toJson(writer, value_.keyName)
    writer.name("keyValue")
    nullableStringAdapter.toJson(writer, value_.keyValue)
    writer.endObject()
  }
}
