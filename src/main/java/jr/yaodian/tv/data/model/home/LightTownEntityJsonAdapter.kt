/*
 * Reads and writes LightTownEntity as a JSON object with string keys uid and lightTownId. Both
 * fields are nullable, so a missing key or a JSON null simply leaves that field null, and no error
 * is raised. Keys other than these two are skipped. toJson always writes both keys.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * @see LightTownEntity
 */
class LightTownEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LightTownEntity>() {

  /**
   * Index 0 is uid and index 1 is lightTownId, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "lightTownId")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uid")

  override fun fromJson(reader: JsonReader): LightTownEntity {
    var uid: String? = null
    var lightTownId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> uid = stringAdapter.fromJson(reader)
        1 -> lightTownId = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // No default handling is needed, because the constructor has no default parameters.
    return LightTownEntity(
        uid = uid,
        lightTownId = lightTownId
    )
  }

  /**
   * A null value is rejected here. Null fields are written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: LightTownEntity?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("lightTownId")
    stringAdapter.toJson(writer, value.lightTownId)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("LightTownEntity").append(')')
  }
}
