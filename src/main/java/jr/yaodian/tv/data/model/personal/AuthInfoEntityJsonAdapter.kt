/*
 * Converts AuthInfoEntity to and from a JSON object with one auth_info key, which is required and
 * may not be null; other keys are skipped.
 */
package jr.yaodian.tv.data.model.personal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthInfoEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthInfoEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("auth_info")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "authInfo")

  override fun fromJson(reader: JsonReader): AuthInfoEntity {
    var authInfo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null fails immediately, before the missing-key check runs.
        0 -> authInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authInfo",
            "auth_info", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // With no default to fall back on, an absent auth_info key throws instead of building an
    // entity.
    return AuthInfoEntity(
        authInfo = authInfo ?: throw Util.missingProperty("authInfo", "auth_info", reader)
    )
  }

  /**
   * Null input throws; writing always produces exactly the one auth_info key.
   */
  override fun toJson(writer: JsonWriter, value_: AuthInfoEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("auth_info")
    stringAdapter.toJson(writer, value_.authInfo)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AuthInfoEntity").append(')') }
}
