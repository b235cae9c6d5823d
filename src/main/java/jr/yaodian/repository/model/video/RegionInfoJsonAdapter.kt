/*
 * Reads and writes RegionInfo as a flat JSON object of four optional strings, with one string
 * adapter shared by every field. fromJson never throws for a missing key: an absent key or a JSON
 * null leaves its property null. So {} yields a RegionInfo with all four names null. Unknown keys
 * are skipped, and a key seen twice keeps its last value.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RegionInfo>() {
    /**
     * The order of the keys here is the order of the when branches below. The first key keeps the
     * provice_name spelling used in RegionInfo's annotation.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "provice_name", "city_name",
        "county_name", "town_name"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "province_name")


    override fun toString(): String {
        return "GeneratedJsonAdapter(RegionInfo)"
    }

    override fun fromJson(reader: JsonReader): RegionInfo {
        reader.beginObject()
        var province_name: String? = null
        var city_name: String? = null
        var county_name: String? = null
        var town_name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> province_name = nullableStringAdapter.fromJson(reader)
                1 -> city_name = nullableStringAdapter.fromJson(reader)
                2 -> county_name = nullableStringAdapter.fromJson(reader)
                3 -> town_name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so building the object after the reader closes it cannot fail.
        return RegionInfo(
            province_name,
            city_name,
            county_name,
            town_name
        )
    }

    override fun toJson(writer: JsonWriter, value: RegionInfo?) {
        // Null values are refused here rather than written as JSON null. Wrap the adapter with
        // nullSafe() to allow them.
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provice_name")
        nullableStringAdapter.toJson(writer, value.province_name)
        writer.name("city_name")
        nullableStringAdapter.toJson(writer, value.city_name)
        writer.name("county_name")
        nullableStringAdapter.toJson(writer, value.county_name)
        writer.name("town_name")
        nullableStringAdapter.toJson(writer, value.town_name)
        writer.endObject()
    }
}
