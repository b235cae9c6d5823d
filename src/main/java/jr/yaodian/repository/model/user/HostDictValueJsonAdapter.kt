/*
 * Maps HostDictValue to and from a JSON object with the keys domain, ip and name; it is the
 * element type of HostDictItem.value. One string adapter serves both domain and name, and a list
 * adapter built with Types.newParameterizedType reads ip. fromJson takes the keys in any order and
 * skips unknown ones. Every property is required, so a null value or an absent key throws, and
 * toJson rejects a null HostDictValue.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HostDictValueJsonAdapter(moshi: Moshi) : JsonAdapter<HostDictValue>() {
  val options: JsonReader.Options = JsonReader.Options.of("domain", "ip", "name")

  val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "domain")

  /**
   * Reads a JSON array of strings; an empty array gives an empty list, which passes the null
   * check.
   */
  val stringListAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "ip")

  override fun toString(): String = StringBuilder(35)
      .append("GeneratedJsonAdapter(").append("HostDictValue").append(')').toString()

  override fun fromJson(reader: JsonReader): HostDictValue {
    var domain: String? = null
    var ip: List<String>? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          domain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domain", "domain",
              reader)
        }
        1 -> {
          ip = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ip", "ip", reader)
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With ip absent, as in {"domain":"a","name":"b"}, this throws missingProperty for ip.
    return HostDictValue(
        domain = domain ?: throw Util.missingProperty("domain", "domain", reader),
        ip = ip ?: throw Util.missingProperty("ip", "ip", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HostDictValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("domain")
    stringAdapter.toJson(writer, value_.domain)
    writer.name("ip")
    stringListAdapter.toJson(writer, value_.ip)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
