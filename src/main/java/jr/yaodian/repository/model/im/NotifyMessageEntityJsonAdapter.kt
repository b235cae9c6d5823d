/*
 * Maps NotifyMessageEntity to and from a two-field JSON object with Moshi, sharing one String
 * adapter for name and data. fromJson reads both names in any order, and toJson writes name then
 * data.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class NotifyMessageEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotifyMessageEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = "GeneratedJsonAdapter(NotifyMessageEntity)"

  override fun fromJson(reader: JsonReader): NotifyMessageEntity {
    var name: String? = null
    var data_: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        // Both keys are required and non-null, and a repeated key keeps its last value. An
        // explicit null throws here, and a missing key throws when the entity is built below. The
        // error reports data_ as the property and data as the JSON name.
        1 -> data_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotifyMessageEntity(
        name = name ?: throw missingProperty("name", "name", reader),
        data = data_ ?: throw missingProperty("data_", "data", reader)
    )
  }

  /**
   * A null value is rejected with NullPointerException. Wrapping this adapter with nullSafe lets
   * nulls through as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: NotifyMessageEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("data")
    stringAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
