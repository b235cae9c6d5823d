/*
 * Converts between RefreshTokenEntity and a JSON object with three string keys. fromJson loops
 * over the object's names and fills a nullable local for each known key, skipping unknown ones; it
 * builds the entity only after endObject. toJson writes all three keys in a fixed order.
 */
package jr.yaodian.tv.data.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshTokenEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RefreshTokenEntity>() {
  /**
   * The order here sets the selectName indices: 0 is access_expire, 1 is access_token and 2 is
   * refresh_after.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_expire", "access_token",
      "refresh_after")

  /**
   * One string adapter serves all three fields, because they share the same type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessExpire")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RefreshTokenEntity").append(')') }

  override fun fromJson(reader: JsonReader): RefreshTokenEntity {
    var accessExpire: String? = null
    var accessToken: String? = null
    var refreshAfter: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three keys throws on the spot, and a repeated key keeps its
        // last value.
        0 -> accessExpire = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accessExpire", "access_expire", reader)
        1 -> accessToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accessToken", "access_token", reader)
        2 -> refreshAfter = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("refreshAfter", "refresh_after", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field is checked in turn, so {"access_token":"t"} fails on accessExpire first.
    return RefreshTokenEntity(
        accessExpire = accessExpire ?: throw Util.missingProperty("accessExpire", "access_expire",
            reader),
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token",
            reader),
        refreshAfter = refreshAfter ?: throw Util.missingProperty("refreshAfter", "refresh_after",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RefreshTokenEntity?) {
    // A null value is rejected here rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_expire")
    stringAdapter.toJson(writer, value.accessExpire)
    writer.name("access_token")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("refresh_after")
    stringAdapter.toJson(writer, value.refreshAfter)
    writer.endObject()
  }
}
