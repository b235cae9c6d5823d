/*
 * Reads and writes ReverseGeoEntity as a JSON object with five required fields. The key
 * formatted_address maps to formattedAddress, and each other key maps to a property of the same
 * name. fromJson matches keys by their index in the options table and stores each value in a
 * nullable local. After the closing brace it builds the entity, failing on any field that never
 * appeared. Nested location and addressComponent values go to adapters for their own types, taken
 * from the Moshi instance, while one string adapter serves the three string fields. toJson writes
 * the fields in the same order as the options table.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ReverseGeoEntity的实体的属性定义及JSON字段名的对应关系
 */
internal class ReverseGeoEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ReverseGeoEntity>() {
    /**
     * A name's position here is the case number used in fromJson: for example, formatted_address
     * is 1 and cityCode is 4, so reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "location", "formatted_address", "business", "addressComponent",
        "cityCode"
    )

    private val locationAdapter: JsonAdapter<Location> =
        moshi.adapter(Location::class.java, emptySet(), "location")

    /**
     * This one adapter is shared by formattedAddress, business and cityCode. The third argument
     * only names a field for Moshi's error messages; it does not limit which fields use the
     * adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "formattedAddress")

    private val addressComponentAdapter: JsonAdapter<AddressComponent> =
        moshi.adapter(AddressComponent::class.java, emptySet(), "addressComponent")

    override fun toString(): String = "GeneratedJsonAdapter(ReverseGeoEntity)"

    override fun fromJson(reader: JsonReader): ReverseGeoEntity {
        reader.beginObject()
        var location: Location? = null
        var formattedAddress: String? = null
        var business: String? = null
        var addressComponent: AddressComponent? = null
        var cityCode: String? = null
        while (reader.hasNext()) {
            // An explicit JSON null for any of the five keys throws at once through
            // unexpectedNull. The error reports both the property name and the JSON name, for
            // example formattedAddress and formatted_address. Unknown keys fall to -1 and are
            // skipped together with their values.
            when (reader.selectName(options)) {
                0 -> location = locationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("location", "location", reader)
                1 -> formattedAddress = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("formattedAddress", "formatted_address", reader)
                2 -> business = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("business", "business", reader)
                3 -> addressComponent = addressComponentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("addressComponent", "addressComponent", reader)
                4 -> cityCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cityCode", "cityCode", reader)
                -1 -> {reader.skipName();reader.skipValue()}
            }
        }
        reader.endObject()
        // Locations in the JSON don't matter, but every key must have appeared once. A payload
        // lacking cityCode parses its other four fields and then throws missingProperty here.
        return ReverseGeoEntity(
            location ?: throw Util.missingProperty("location", "location", reader),
            formattedAddress ?: throw Util.missingProperty("formattedAddress", "formatted_address", reader),
            business ?: throw Util.missingProperty("business", "business", reader),
            addressComponent ?: throw Util.missingProperty("addressComponent", "addressComponent", reader),
            cityCode ?: throw Util.missingProperty("cityCode", "cityCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReverseGeoEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        locationAdapter.toJson(writer.name("location"), value.location)
        stringAdapter.toJson(writer.name("formatted_address"), value.formattedAddress)
        stringAdapter.toJson(writer.name("business"), value.business)
        addressComponentAdapter.toJson(writer.name("addressComponent"), value.addressComponent)
        stringAdapter.toJson(writer.name("cityCode"), value.cityCode)
        writer.endObject()
    }
}
