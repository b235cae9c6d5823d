/*
 * Converts between a JSON object with sixteen snake_case keys and a RecommendVillageEntity, in
 * both directions, for the Moshi library. Reading matches each key against a fixed option table by
 * index and stores its value in a local nullable variable. Once the object is closed, it checks
 * that every field was seen before calling the entity constructor. Writing emits the same sixteen
 * keys, so output from toJson can be read back by fromJson. The three value adapters are looked up
 * once at construction and shared by all fields of their type.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

 /**
  * Uses the Moshi instance only to look up the Int, String and Long adapters. It keeps no per-call
  * state, so each fromJson or toJson call holds everything in locals.
  */
 class RecommendVillageEntityJsonAdapter(moshi: Moshi): JsonAdapter<RecommendVillageEntity>() {

    /**
     * Positions in this list are the indexes that selectName returns and that the when branches in
     * fromJson test. Adding, removing or reordering a key here means renumbering the matching
     * branch; for example, "rr_id" is at position 11 and is handled by branch 11.
     */
    private val options = JsonReader.Options.of("city_code",
        "city_name",
        "country_code",
        "country_name",
        "dynamic_number",
        "intro",
        "joined_number",
        "latitude",
        "longitude",
        "province_code",
        "province_name",
        "rr_id",
        "rural_id",
        "rural_name",
        "town_code",
        "town_name")

    /**
     * One Int adapter serves city_code, country_code, province_code, rr_id and town_code. The name
     * passed is only that of the first property of this type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "cityCode")
    /**
     * Shared by all ten string-valued keys, including latitude and longitude, which are kept as
     * text rather than numbers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "cityName")
    /**
     * Only rural_id is read and written as a Long; every other numeric key goes through the Int
     * adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "ruralId")

    /**
     * Reads one JSON object. For example, {"city_code": 5, ...} makes selectName return 0, so 5 is
     * read through the Int adapter into cityCode. If a key occurs twice, the later value replaces
     * the earlier one, because each branch simply reassigns its variable.
     */
    override fun fromJson(reader: JsonReader): RecommendVillageEntity {
        // All sixteen variables start as null so that, after the loop, null means the key never
        // appeared.
        var cityCode: Int? = null
        var cityName: String? = null
        var countryCode: Int? = null
        var countryName: String? = null
        var dynamicNumber: String? = null
        var intro: String? = null
        var joinedNumber: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var provinceCode: Int? = null
        var provinceName: String? = null
        var rrId: Int? = null
        var ruralId: Long? = null
        var ruralName: String? = null
        var townCode: Int? = null
        var townName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching key in options, or -1 for any name not
            // listed.
            when (reader.selectName(options)) {
                0 -> {
                    cityCode = this.intAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here at once, naming both the
                    // Kotlin property and the JSON key, instead of waiting for the presence checks
                    // after the loop.
                    if (cityCode == null) {
                        throw Util.unexpectedNull("cityCode", "city_code", reader)
                    }}
                1 -> {
                    cityName = this.stringAdapter.fromJson(reader)
                    if (cityName == null) {
                        throw Util.unexpectedNull("cityName", "city_name", reader)
                    }}
                2 -> {
                    countryCode = this.intAdapter.fromJson(reader)
                    if (countryCode == null) {
                        throw Util.unexpectedNull("countryCode", "country_code", reader)
                    }}
                3 -> {
                    countryName = this.stringAdapter.fromJson(reader)
                    if (countryName == null) {
                        throw Util.unexpectedNull("countryName", "country_name", reader)
                    }}
                4 -> {
                    dynamicNumber = this.stringAdapter.fromJson(reader)
                    if (dynamicNumber == null) {
                        throw Util.unexpectedNull("dynamicNumber", "dynamic_number", reader)
                    }}
                5 -> {
                    intro = this.stringAdapter.fromJson(reader)
                    if (intro == null) {
                        throw Util.unexpectedNull("intro", "intro", reader)
                    }}
                6 -> {
                    joinedNumber = this.stringAdapter.fromJson(reader)
                    if (joinedNumber == null) {
                        throw Util.unexpectedNull("joinedNumber", "joined_number", reader)
                    }}
                7 -> {
                    latitude = this.stringAdapter.fromJson(reader)
                    if (latitude == null) {
                        throw Util.unexpectedNull("latitude", "latitude", reader)
                    }}
                8 -> {
                    longitude = this.stringAdapter.fromJson(reader)
                    if (longitude == null) {
                        throw Util.unexpectedNull("longitude", "longitude", reader)
                    }}
                9 -> {
                    provinceCode = this.intAdapter.fromJson(reader)
                    if (provinceCode == null) {
                        throw Util.unexpectedNull("provinceCode", "province_code", reader)
                    }}
                10 -> {
                    provinceName = this.stringAdapter.fromJson(reader)
                    if (provinceName == null) {
                        throw Util.unexpectedNull("provinceName", "province_name", reader)
                    }}
                11 -> {
                    rrId = this.intAdapter.fromJson(reader)
                    if (rrId == null) {
                        throw Util.unexpectedNull("rrId", "rr_id", reader)
                    }}
                12 -> {
                    ruralId = this.longAdapter.fromJson(reader)
                    if (ruralId == null) {
                        throw Util.unexpectedNull("ruralId", "rural_id", reader)
                    }}
                13 -> {
                    ruralName = this.stringAdapter.fromJson(reader)
                    if (ruralName == null) {
                        throw Util.unexpectedNull("ruralName", "rural_name", reader)
                    }}
                14 -> {
                    townCode = this.intAdapter.fromJson(reader)
                    if (townCode == null) {
                        throw Util.unexpectedNull("townCode", "town_code", reader)
                    }}
                15 -> {
                    townName = this.stringAdapter.fromJson(reader)
                    if (townName == null) {
                        throw Util.unexpectedNull("townName", "town_name", reader)
                    }}
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is only known once the whole object has been consumed, so these checks follow
        // endObject. They run in a fixed order, so when intro and town_name are both absent, the
        // error reports intro.
        if (cityCode == null) {
            throw Util.missingProperty("cityCode", "city_code", reader)
        }
        if (cityName == null) {
            throw Util.missingProperty("cityName", "city_name", reader)
        }
        if (countryCode == null) {
            throw Util.missingProperty("countryCode", "country_code", reader)
        }
        if (countryName == null) {
            throw Util.missingProperty("countryName", "country_name", reader)
        }
        if (dynamicNumber == null) {
            throw Util.missingProperty("dynamicNumber", "dynamic_number", reader)
        }
        if (intro == null) {
            throw Util.missingProperty("intro", "intro", reader)
        }
        if (joinedNumber == null) {
            throw Util.missingProperty("joinedNumber", "joined_number", reader)
        }
        if (latitude == null) {
            throw Util.missingProperty("latitude", "latitude", reader)
        }
        if (longitude == null) {
            throw Util.missingProperty("longitude", "longitude", reader)
        }
        if (provinceCode == null) {
            throw Util.missingProperty("provinceCode", "province_code", reader)
        }
        if (provinceName == null) {
            throw Util.missingProperty("provinceName", "province_name", reader)
        }
        if (rrId == null) {
            throw Util.missingProperty("rrId", "rr_id", reader)
        }
        if (ruralId == null) {
            throw Util.missingProperty("ruralId", "rural_id", reader)
        }
        if (ruralName == null) {
            throw Util.missingProperty("ruralName", "rural_name", reader)
        }
        if (townCode == null) {
            throw Util.missingProperty("townCode", "town_code", reader)
        }
        if (townName == null) {
            throw Util.missingProperty("townName", "town_name", reader)
        }
        // The non-null assertions cannot fail after the checks above. The arguments are
        // positional, so their order must match the entity constructor's parameter order.
        return RecommendVillageEntity(cityCode!!, cityName!!, countryCode!!, countryName!!, dynamicNumber!!,
            intro!!, joinedNumber!!, latitude!!, longitude!!, provinceCode!!, provinceName!!, rrId!!,
            ruralId!!, ruralName!!, townCode!!, townName!!)
    }

    /**
     * Writes every property unconditionally, so the output always carries all sixteen keys.
     */
    override fun toJson(writer: JsonWriter, value: RecommendVillageEntity?) {
        // A null entity is refused; callers writing a nullable value must use the adapter's
        // nullSafe wrapper, as the message says.
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order here mirrors the options table, though fromJson accepts the keys in any order.
        writer.beginObject()
        writer.name("city_code")
        this.intAdapter.toJson(writer, value.cityCode)
        writer.name("city_name")
        this.stringAdapter.toJson(writer, value.cityName)
        writer.name("country_code")
        this.intAdapter.toJson(writer, value.countryCode)
        writer.name("country_name")
        this.stringAdapter.toJson(writer, value.countryName)
        writer.name("dynamic_number")
        this.stringAdapter.toJson(writer, value.dynamicNumber)
        writer.name("intro")
        this.stringAdapter.toJson(writer, value.intro)
        writer.name("joined_number")
        this.stringAdapter.toJson(writer, value.joinedNumber)
        writer.name("latitude")
        this.stringAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        this.stringAdapter.toJson(writer, value.longitude)
        writer.name("province_code")
        this.intAdapter.toJson(writer, value.provinceCode)
        writer.name("province_name")
        this.stringAdapter.toJson(writer, value.provinceName)
        writer.name("rr_id")
        this.intAdapter.toJson(writer, value.rrId)
        writer.name("rural_id")
        this.longAdapter.toJson(writer, value.ruralId)
        writer.name("rural_name")
        this.stringAdapter.toJson(writer, value.ruralName)
        writer.name("town_code")
        this.intAdapter.toJson(writer, value.townCode)
        writer.name("town_name")
        this.stringAdapter.toJson(writer, value.townName)
        writer.endObject()
    }

    /**
     * A fixed label shown when the adapter is printed, for example while debugging.
     */
    override fun toString(): String = "GeneratedJsonAdapter(RecommendVillageEntity)"

}
