/*
 * Reads and writes VideoDictItem as a JSON object with keys name, value and version, each required
 * and non-null. fromJson keeps each field in a nullable local, skips unknown keys and builds the
 * item only after endObject. toJson writes the three keys in the same order.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class VideoDictItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoDictItem>() {
  /**
   * Position in this list is the index returned by selectName: 0 name, 1 value, 2 version.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
          "name",
          "value",
          "version"
      )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
      String::class.java,
      emptySet(),
      "name"
  )

  private val videoDictValueAdapter: JsonAdapter<VideoDictValue> =
      moshi.adapter<VideoDictValue>(VideoDictValue::class.java, emptySet(), "value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
      Int::class.javaPrimitiveType,
      emptySet(),
      "version"
  )

  override fun toString(): String = "GeneratedJsonAdapter(VideoDictItem)"

  override fun fromJson(reader: JsonReader): VideoDictItem {
    var name: String? = null
    var value__: VideoDictValue? = null
    var version: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws unexpectedNull with the Kotlin name, then the JSON name; a
        // repeated key overwrites the earlier value.
        0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        1 -> value__ = videoDictValueAdapter.fromJson(reader) ?: throw unexpectedNull("value__",
            "value", reader)
        2 -> version = intAdapter.fromJson(reader) ?: throw unexpectedNull("version", "version",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws missingProperty; checks run in name, value, version order, so the first
    // absent one is reported.
    return VideoDictItem(
        name = name ?: throw missingProperty("name", "name", reader),
        value = value__ ?: throw missingProperty("value__", "value", reader),
        version = version ?: throw missingProperty("version", "version", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoDictItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    videoDictValueAdapter.toJson(writer, value_.value)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
