/*
 * Converts between JSON objects with snake_case keys and AddressComponent, which has fourteen
 * string fields and one integer field. fromJson walks the object once and matches each key by its
 * position in options. It keeps each value in a local nullable variable and builds the object only
 * when every field has been seen. toJson writes all fields in that same fixed order. Both
 * directions share the string and int adapters obtained from the Moshi instance at construction,
 * and a JSON null or a missing key raises an error instead of producing a partial object.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddressComponentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddressComponent>() {
  /**
   * selectName returns a position in this list, and the when branches in fromJson depend on 0
   * being "country" through 14 being "street_number", so inserting or reordering a name shifts
   * every later branch.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("country", "country_code", "country_code_iso", "country_code_iso2",
      "province", "city", "city_level", "district", "town", "town_code", "distance", "direction",
      "adcode", "street", "street_number")

  /**
   * A single String adapter serves all fourteen string fields in both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "country")

  /**
   * Used only for city_level, the one numeric field of the model.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "cityLevel")

  public override fun toString(): String = "GeneratedJsonAdapter(AddressComponent)"

  /**
   * Unknown keys are discarded, so an input like {"country":"X","extra":1,...} still parses, while
   * a known key carrying JSON null fails at once and a key that never appears fails after the
   * loop.
   */
  public override fun fromJson(reader: JsonReader): AddressComponent {
    reader.beginObject()
    var country: String? = null
    var countryCode: String? = null
    var countryCodeIso: String? = null
    var countryCodeIso2: String? = null
    var province: String? = null
    var city: String? = null
    var cityLevel: Int? = null
    var district: String? = null
    var town: String? = null
    var townCode: String? = null
    var distance: String? = null
    var direction: String? = null
    var adcode: String? = null
    var street: String? = null
    var streetNumber: String? = null
    while (reader.hasNext()) {
      // selectName yields the index of the matching entry in options, or -1 when the key is not
      // among them.
      when (reader.selectName(options)) {
        // An explicit JSON null for a field throws unexpectedNull, naming both the Kotlin property
        // and the JSON key so the message points at the offending input. If a key appears twice,
        // the later value simply overwrites the earlier one.
        0 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country",
            reader)
        1 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
            "country_code", reader)
        2 -> countryCodeIso = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCodeIso",
            "country_code_iso", reader)
        3 -> countryCodeIso2 = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("countryCodeIso2", "country_code_iso2", reader)
        4 -> province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province", "province",
            reader)
        5 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
        6 -> cityLevel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cityLevel", "city_level",
            reader)
        7 -> district = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("district", "district",
            reader)
        8 -> town = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("town", "town", reader)
        9 -> townCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("townCode", "town_code",
            reader)
        10 -> distance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance", "distance",
            reader)
        11 -> direction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("direction",
            "direction", reader)
        12 -> adcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adcode", "adcode",
            reader)
        13 -> street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street",
            reader)
        14 -> streetNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streetNumber",
            "street_number", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unmatched key and skipValue discards its whole value, including any
          // nested object or array, which keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    // The object must be closed before construction so the reader ends after this object for
    // whatever adapter called it.
    reader.endObject()
    // Every local is checked here, so a key absent from the input throws missingProperty instead
    // of using a default, because none of the fifteen fields is optional.
    return AddressComponent(
        country = country ?: throw Util.missingProperty("country", "country", reader),
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code", reader),
        countryCodeIso = countryCodeIso ?: throw Util.missingProperty("countryCodeIso",
            "country_code_iso", reader),
        countryCodeIso2 = countryCodeIso2 ?: throw Util.missingProperty("countryCodeIso2",
            "country_code_iso2", reader),
        province = province ?: throw Util.missingProperty("province", "province", reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        cityLevel = cityLevel ?: throw Util.missingProperty("cityLevel", "city_level", reader),
        district = district ?: throw Util.missingProperty("district", "district", reader),
        town = town ?: throw Util.missingProperty("town", "town", reader),
        townCode = townCode ?: throw Util.missingProperty("townCode", "town_code", reader),
        distance = distance ?: throw Util.missingProperty("distance", "distance", reader),
        direction = direction ?: throw Util.missingProperty("direction", "direction", reader),
        adcode = adcode ?: throw Util.missingProperty("adcode", "adcode", reader),
        street = street ?: throw Util.missingProperty("street", "street", reader),
        streetNumber = streetNumber ?: throw Util.missingProperty("streetNumber", "street_number", reader)
    )
  }

  /**
   * Null is rejected rather than written as JSON null, and the message asks callers to wrap this
   * adapter with nullSafe for nullable values.
   */
  public override fun toJson(writer: JsonWriter, `value`: AddressComponent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is always written, in the same order as options, so the output can be read back by
    // fromJson without triggering missingProperty.
    writer.beginObject()
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("country_code")
    stringAdapter.toJson(writer, value.countryCode)
    writer.name("country_code_iso")
    stringAdapter.toJson(writer, value.countryCodeIso)
    writer.name("country_code_iso2")
    stringAdapter.toJson(writer, value.countryCodeIso2)
    writer.name("province")
    stringAdapter.toJson(writer, value.province)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("city_level")
    intAdapter.toJson(writer, value.cityLevel)
    writer.name("district")
    stringAdapter.toJson(writer, value.district)
    writer.name("town")
    stringAdapter.toJson(writer, value.town)
    writer.name("town_code")
    stringAdapter.toJson(writer, value.townCode)
    writer.name("distance")
    stringAdapter.toJson(writer, value.distance)
    writer.name("direction")
    stringAdapter.toJson(writer, value.direction)
    writer.name("adcode")
    stringAdapter.toJson(writer, value.adcode)
    writer.name("street")
    stringAdapter.toJson(writer, value.street)
    writer.name("street_number")
    stringAdapter.toJson(writer, value.streetNumber)
    writer.endObject()
  }
}
