/*
 * Reads and writes VerifiedEntity as a JSON object whose only known key is verified, mapped to the
 * success property through Moshi's Boolean adapter.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class VerifiedEntityJsonAdapter(moshi: Moshi) : JsonAdapter<VerifiedEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("verified")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  override fun toString(): String = "GeneratedJsonAdapter(VerifiedEntity)"

  override fun fromJson(reader: JsonReader): VerifiedEntity {
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws here; unknown keys are skipped, and a repeated verified key
        // keeps the last value.
        0 -> success = booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("success", "verified", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // success has no default, so an object without verified fails with missingProperty once the
    // whole object is consumed.
    return VerifiedEntity(
        success = success ?: throw missingProperty("success", "verified", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerifiedEntity?) {
    if (value_ == null) {
      // Wrapping the adapter with nullSafe() writes a null entity as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("verified")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
