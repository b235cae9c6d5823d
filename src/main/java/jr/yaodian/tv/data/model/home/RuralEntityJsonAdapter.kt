/*
 * Converts RuralEntity values to and from JSON objects with Moshi, mapping snake_case keys such as
 * city_code and name onto the entity's properties. The Options table fixes the index each key gets
 * from selectName, and fromJson dispatches on that index to one of four delegate adapters taken
 * from the Moshi instance at construction. Reading collects each field into a nullable local and
 * builds the entity only after the object closes. Every key except cover and sort must therefore
 * be present and non-null. Writing emits every property under its key, in the same order as the
 * table.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RuralEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RuralEntity>() {
  /**
   * Key order here defines the indices matched in fromJson, with city_code as 0 and town_name as
   * 14. Inserting or reordering a key shifts every later index, so the when arms must change with
   * it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city_code", "city_name", "code",
      "country_code", "country_name", "cover", "latitude", "level", "longitude", "name",
      "province_code", "province_name", "sort", "town_code", "town_name")

  /**
   * One Int adapter serves cityCode, countryCode, level, provinceCode and townCode, and it rejects
   * a JSON null for any of them.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cityCode")

  /**
   * Non-null String adapter shared by the eight required text fields, including latitude and
   * longitude, which are kept as strings rather than numbers.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cityName")

  /**
   * Only cover uses this adapter, so a null cover is accepted instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cover")

  /**
   * The boxed Long class lets sort hold null, where the primitive long type could not.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "sort")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RuralEntity").append(')')
  }

  /**
   * Unknown keys are skipped, and a repeated key keeps its last value. A required key that is
   * explicitly null fails at once through unexpectedNull, while one that never appears fails after
   * endObject through missingProperty.
   */
  override fun fromJson(reader: JsonReader): RuralEntity {
    // Each local stays null until its key is read, and that null is how absence is detected after
    // the loop.
    var cityCode: Int? = null
    var cityName: String? = null
    var ruralId: String? = null
    var countryCode: Int? = null
    var countryName: String? = null
    var cover: String? = null
    var latitude: String? = null
    var level: Int? = null
    var longitude: String? = null
    var ruralName: String? = null
    var provinceCode: Int? = null
    var provinceName: String? = null
    var sort: Long? = null
    var townCode: Int? = null
    var townName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the name matches none of them;
      // for example a key "region" yields -1 and falls to the skip branch.
      when (reader.selectName(options)) {
        0 -> {
          cityCode = intAdapter.fromJson(reader) ?: throw unexpectedNull("cityCode", "city_code",
              reader)
        }
        1 -> {
          cityName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("cityName", "city_name",
              reader)
        }
        2 -> {
          ruralId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("ruralId", "code",
              reader)
        }
        3 -> {
          countryCode = intAdapter.fromJson(reader) ?: throw unexpectedNull("countryCode",
              "country_code", reader)
        }
        4 -> {
          countryName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("countryName",
              "country_name", reader)
        }
        5 -> {
          // No null check here, because cover is optional and may be null.
          cover = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          latitude = stringAdapter.fromJson(reader) ?: throw unexpectedNull("latitude", "latitude",
              reader)
        }
        7 -> {
          level = intAdapter.fromJson(reader) ?: throw unexpectedNull("level", "level", reader)
        }
        8 -> {
          longitude = stringAdapter.fromJson(reader) ?: throw unexpectedNull("longitude",
              "longitude", reader)
        }
        9 -> {
          ruralName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("ruralName", "name",
              reader)
        }
        10 -> {
          provinceCode = intAdapter.fromJson(reader) ?: throw unexpectedNull("provinceCode",
              "province_code", reader)
        }
        11 -> {
          provinceName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("provinceName",
              "province_name", reader)
        }
        12 -> {
          // sort is optional: an absent key and an explicit null both leave it null.
          sort = nullableLongAdapter.fromJson(reader)
        }
        13 -> {
          townCode = intAdapter.fromJson(reader) ?: throw unexpectedNull("townCode", "town_code",
              reader)
        }
        14 -> {
          townName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("townName", "town_name",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: selectName does not consume an unmatched name, and the value
          // must also be consumed so that the next hasNext sees the following key.
          reader.skipValue()
        }
      }
    }
    // Closing the object before returning leaves the reader positioned after it, which matters
    // when this entity sits inside a list.
    reader.endObject()
    // Required properties that never appeared throw here in argument order; for an object holding
    // only code and name, the first check fails, naming cityCode and city_code.
    return RuralEntity(
        cityCode = cityCode ?: throw missingProperty("cityCode", "city_code", reader),
        cityName = cityName ?: throw missingProperty("cityName", "city_name", reader),
        ruralId = ruralId ?: throw missingProperty("ruralId", "code", reader),
        countryCode = countryCode ?: throw missingProperty("countryCode", "country_code", reader),
        countryName = countryName ?: throw missingProperty("countryName", "country_name", reader),
        cover = cover,
        latitude = latitude ?: throw missingProperty("latitude", "latitude", reader),
        level = level ?: throw missingProperty("level", "level", reader),
        longitude = longitude ?: throw missingProperty("longitude", "longitude", reader),
        ruralName = ruralName ?: throw missingProperty("ruralName", "name", reader),
        provinceCode = provinceCode ?: throw missingProperty("provinceCode", "province_code",
            reader),
        provinceName = provinceName ?: throw missingProperty("provinceName", "province_name",
            reader),
        sort = sort,
        townCode = townCode ?: throw missingProperty("townCode", "town_code", reader),
        townName = townName ?: throw missingProperty("townName", "town_name", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null; all other properties are written under the
   * same keys fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value: RuralEntity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city_code")
    intAdapter.toJson(writer, value.cityCode)
    writer.name("city_name")
    stringAdapter.toJson(writer, value.cityName)
    writer.name("code")
    stringAdapter.toJson(writer, value.ruralId)
    writer.name("country_code")
    intAdapter.toJson(writer, value.countryCode)
    writer.name("country_name")
    stringAdapter.toJson(writer, value.countryName)
    writer.name("cover")
    nullableStringAdapter.toJson(writer, value.cover)
    writer.name("latitude")
    stringAdapter.toJson(writer, value.latitude)
    writer.name("level")
    intAdapter.toJson(writer, value.level)
    writer.name("longitude")
    stringAdapter.toJson(writer, value.longitude)
    writer.name("name")
    stringAdapter.toJson(writer, value.ruralName)
    writer.name("province_code")
    intAdapter.toJson(writer, value.provinceCode)
    writer.name("province_name")
    stringAdapter.toJson(writer, value.provinceName)
    writer.name("sort")
    nullableLongAdapter.toJson(writer, value.sort)
    writer.name("town_code")
    intAdapter.toJson(writer, value.townCode)
    writer.name("town_name")
    stringAdapter.toJson(writer, value.townName)
    writer.endObject()
  }
}
