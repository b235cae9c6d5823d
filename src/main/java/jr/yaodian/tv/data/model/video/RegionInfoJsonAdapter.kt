/*
 * Reads and writes RegionInfo as a JSON object with four string keys. Each of the four constructor
 * parameters is nullable and has no default, so a missing key or JSON null simply leaves that name
 * null. Because of that, no mask or reflective constructor is needed, and fromJson always calls
 * the constructor directly. toJson writes the province under "provice_name", matching the key that
 * fromJson reads.
 */
package jr.yaodian.tv.data.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegionInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegionInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("provice_name", "city_name",
            "county_name", "town_name")

    /**
     * A single String? adapter serves all four fields, and its null results are stored as they
     * are.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "province_name")

    override fun fromJson(reader: JsonReader): RegionInfo {
        reader.beginObject()
        var provinceName: String? = null
        var cityName: String? = null
        var countyName: String? = null
        var townName: String? = null
        // If a key repeats, each read overwrites the last one, so the final value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are skipped together with their values, so unknown
                    // fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> provinceName = stringAdapter.fromJson(reader)
                1 -> cityName = stringAdapter.fromJson(reader)
                2 -> countyName = stringAdapter.fromJson(reader)
                3 -> townName = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RegionInfo(provinceName, cityName, countyName, townName)
    }

    /**
     * Writes the four keys in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: RegionInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provice_name")
        stringAdapter.toJson(writer, value_.province_name)
        writer.name("city_name")
        stringAdapter.toJson(writer, value_.city_name)
        writer.name("county_name")
        stringAdapter.toJson(writer, value_.county_name)
        writer.name("town_name")
        stringAdapter.toJson(writer, value_.town_name)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("RegionInfo").append(')') }
}
