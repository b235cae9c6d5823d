/*
 * Converts HostDictItem to and from a JSON object with the keys name, value and version. fromJson
 * walks the object once and sends each key through options to a child adapter. Those child
 * adapters are taken from the Moshi instance when the adapter is built. toJson writes the three
 * keys in a fixed order. All three properties are required: a JSON null or a missing key throws,
 * and any other key is skipped.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HostDictItemJsonAdapter(moshi: Moshi) : JsonAdapter<HostDictItem>() {
  val options: JsonReader.Options = JsonReader.Options.of("name", "value", "version")

  val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "name")

  val valueAdapter: JsonAdapter<List<HostDictValue>> =
      moshi.adapter<List<HostDictValue>>(Types.newParameterizedType(List::class.java,
      HostDictValue::class.java), emptySet(), "value")

  val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "version")

  override fun toString(): String = StringBuilder(34)
      .append("GeneratedJsonAdapter(").append("HostDictItem").append(')').toString()

  override fun fromJson(reader: JsonReader): HostDictItem {
    var name: String? = null
    var value: List<HostDictValue>? = null
    var version: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching entry in options (0 name, 1 value, 2
      // version), or -1 for any other key.
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          value = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        2 -> {
          version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value. The missing checks run only after the whole
    // object is read, and in name, value, version order. So an object lacking both name and
    // version reports name.
    return HostDictItem(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HostDictItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
