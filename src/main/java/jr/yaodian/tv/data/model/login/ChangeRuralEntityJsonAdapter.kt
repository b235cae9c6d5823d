/*
 * Maps ChangeRuralEntity to and from a JSON object with one required integer key, change_rural.
 * fromJson throws when that key is absent or null, and toJson always writes it.
 */
package jr.yaodian.tv.data.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangeRuralEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ChangeRuralEntity>() {

  private val options: JsonReader.Options = JsonReader.Options.of("change_rural")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "changeRuralCount")

  /**
   * 39 = 21 for the prefix + 17 for ChangeRuralEntity + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ChangeRuralEntity").append(')') }

  override fun fromJson(reader: JsonReader): ChangeRuralEntity {
    // The Int is boxed so that null marks a key not yet seen; any integer read, including 0, is a
    // valid value.
    var changeRuralCount: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> changeRuralCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("changeRuralCount", "change_rural", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped whole, so {"change_rural":2,"x":1} still yields a count of 2.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChangeRuralEntity(
        changeRuralCount = changeRuralCount ?: throw Util.missingProperty("changeRuralCount",
            "change_rural", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ChangeRuralEntity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("change_rural")
    intAdapter.toJson(writer, value.changeRuralCount)
    writer.endObject()
  }
}
