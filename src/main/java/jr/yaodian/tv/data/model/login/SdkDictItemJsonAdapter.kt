/*
 * Converts SdkDictItem to and from a JSON object with keys name, value and version, delegating
 * each value to a String, GlobalVideoParams or Int adapter from the Moshi instance. Every key is
 * required. fromJson collects values in nullable locals and builds the item only after the object
 * is closed.
 */
package jr.yaodian.tv.data.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jr.yaodian.tv.data.model.video.GlobalVideoParams

class SdkDictItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SdkDictItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val globalVideoParamsAdapter: JsonAdapter<GlobalVideoParams> =
      moshi.adapter(GlobalVideoParams::class.java, emptySet(), "value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

  override fun fromJson(reader: JsonReader): SdkDictItem {
      var name: String? = null
      var value: GlobalVideoParams? = null
      var version: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // Branch indexes follow the options list. An explicit null throws unexpectedNull at once,
        // and a repeated key overwrites the earlier value.
        when (reader.selectName(options)) {
          0 -> name = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("name", "name", reader)
          1 -> value = globalVideoParamsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("value__", "value", reader)

          2 -> version = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("version", "version", reader)

          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipValue discards the whole value, including nested objects or arrays, for any key
            // not in options.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // A key that never appeared throws missingProperty here, after the whole object has been
      // consumed.
      return SdkDictItem(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          value = value ?: throw Util.missingProperty("value__", "value", reader),
          version = version ?: throw Util.missingProperty("version", "version", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value: SdkDictItem?) {
      // Null items are rejected, and the message points callers to nullSafe() for nullable writes.
      requireNotNull(value) {
          "value_ was null! Wrap in .nullSafe() to write nullable values."
      }
      writer.beginObject()
      writer.name("name")
      stringAdapter.toJson(writer, value.name)
      writer.name("value")
      globalVideoParamsAdapter.toJson(writer, value.value)

      writer.name("version")
      intAdapter.toJson(writer, value.version)

      writer.endObject()
  }

  /**
   * 33 is the exact length of the built string.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SdkDictItem").append(')')
    }
}
