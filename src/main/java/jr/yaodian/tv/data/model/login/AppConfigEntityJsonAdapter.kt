/*
 * Reads and writes AppConfigEntity JSON with customer_phone and theme keys, both strictly
 * required. The locals start null so fromJson can tell an absent key from an explicit JSON null.
 * An absent key is reported as a missing property, and a JSON null as an unexpected null.
 */
package jr.yaodian.tv.data.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppConfigEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AppConfigEntity>() {

  private val options: JsonReader.Options = JsonReader.Options.of("customer_phone", "theme")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  /**
   * 37 = 21 for the prefix + 15 for AppConfigEntity + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AppConfigEntity").append(')') }

  override fun fromJson(reader: JsonReader): AppConfigEntity {
    var phone: String? = null
    var theme: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both the Kotlin name phone and the JSON name customer_phone are passed, so the error
        // message can cite both.
        0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
            "customer_phone", reader)
        1 -> theme = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppConfigEntity(
        phone = phone ?: throw Util.missingProperty("phone", "customer_phone", reader),
        theme = theme ?: throw Util.missingProperty("theme", "theme", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AppConfigEntity?) {
    // Null values are refused; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customer_phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("theme")
    stringAdapter.toJson(writer, value.theme)
    writer.endObject()
  }
}
