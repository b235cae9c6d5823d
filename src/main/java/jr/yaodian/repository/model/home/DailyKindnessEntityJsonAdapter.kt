/*
 * Converts DailyKindnessEntity to and from a JSON object with Moshi. fromJson accepts keys in any
 * order, matches each name to an index in options, and stores the value in a nullable local. After
 * the loop it builds the entity and throws if a required field was absent. toJson writes all
 * fourteen fields in constructor order. Both directions use the same three delegate adapters,
 * which are resolved once from the Moshi instance passed to the constructor.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [DailyKindnessEntity].
 */
class DailyKindnessEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<DailyKindnessEntity>() {

    /**
     * selectName returns indices into this list, so the when branches in fromJson depend on this
     * exact order. A new field needs a name appended here and a branch with the matching index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cityCode", "content", "cover",
            "ganZhiYear", "high", "location", "low", "lunarMonthDay", "monthDay", "temper", "type",
            "week", "year", "tips")

    /**
     * Reads and writes cityCode, which is the only numeric field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "cityCode")

    /**
     * This one non-null adapter serves all twelve required string fields; the name given at lookup
     * is just the first of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "content")

    /**
     * Same String lookup as stringAdapter, but typed nullable so tips can be carried as null; it
     * is the only field fromJson lets stay null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "tips")

    override fun toString(): String = "GeneratedJsonAdapter(DailyKindnessEntity)"

    /**
     * Expects the reader at the start of a JSON object and leaves it just past that object's end.
     */
    override fun fromJson(reader: JsonReader): DailyKindnessEntity {
        reader.beginObject()
        // Each local starts as null, so after the loop a null means the key never appeared. If a
        // key repeats, the later value overwrites the earlier one.
        var cityCode: Int? = null
        var content: String? = null
        var cover: String? = null
        var ganZhiYear: String? = null
        var high: String? = null
        var location: String? = null
        var low: String? = null
        var lunarMonthDay: String? = null
        var monthDay: String? = null
        var temper: String? = null
        var type: String? = null
        var week: String? = null
        var year: String? = null
        var tips: String? = null
        while (reader.hasNext()) {
            // Returns the index of the matching options entry, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                // A JSON null for a required field fails here at once. For example, {"cityCode":
                // null} throws unexpectedNull naming cityCode instead of waiting for the
                // missing-property check.
                0 -> cityCode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cityCode", "cityCode", reader
                        )
                1 -> content = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "content", reader)
                2 -> cover = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cover", "cover", reader)
                3 -> ganZhiYear = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ganZhiYear", "ganZhiYear", reader)
                4 -> high = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("high", "high", reader)
                5 -> location = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("location", "location", reader)
                6 -> low = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("low", "low", reader)
                7 -> lunarMonthDay = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lunarMonthDay", "lunarMonthDay", reader
                        )
                8 -> monthDay = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("monthDay", "monthDay", reader)
                9 -> temper = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("temper", "temper", reader)
                10 -> type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                11 -> week = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("week", "week", reader)
                12 -> year = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("year", "year", reader)
                // There is no null check here, so an explicit null and an absent key both leave
                // tips null.
                13 -> tips = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader on the next key, so
                    // unknown keys are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local that is still null means its key was absent. For example, an object
        // without week reaches here with week null and throws missingProperty for week.
        return DailyKindnessEntity(
                cityCode = cityCode ?: throw Util.missingProperty("cityCode", "cityCode", reader
                ),
                content = content ?: throw Util.missingProperty("content", "content", reader),
                cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
                ganZhiYear = ganZhiYear ?: throw Util.missingProperty("ganZhiYear",
                        "ganZhiYear", reader),
                high = high ?: throw Util.missingProperty("high", "high", reader),
                location = location ?: throw Util.missingProperty("location", "location",
                        reader),
                low = low ?: throw Util.missingProperty("low", "low", reader),
                lunarMonthDay = lunarMonthDay ?: throw Util.missingProperty("lunarMonthDay",
                        "lunarMonthDay", reader),
                monthDay = monthDay ?: throw Util.missingProperty("monthDay", "monthDay",
                        reader),
                temper = temper ?: throw Util.missingProperty("temper", "temper", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                week = week ?: throw Util.missingProperty("week", "week", reader),
                year = year ?: throw Util.missingProperty("year", "year", reader),
                tips = tips
        )
    }

    override fun toJson(writer: JsonWriter, value_: DailyKindnessEntity?) {
        if (value_ == null) {
            // This adapter rejects null itself; a nullable value has to go through the nullSafe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in constructor order. tips is passed to nullableStringAdapter even
        // when it is null.
        writer.beginObject()
        writer.name("cityCode")
        intAdapter.toJson(writer, value_.cityCode)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("cover")
        stringAdapter.toJson(writer, value_.cover)
        writer.name("ganZhiYear")
        stringAdapter.toJson(writer, value_.ganZhiYear)
        writer.name("high")
        stringAdapter.toJson(writer, value_.high)
        writer.name("location")
        stringAdapter.toJson(writer, value_.location)
        writer.name("low")
        stringAdapter.toJson(writer, value_.low)
        writer.name("lunarMonthDay")
        stringAdapter.toJson(writer, value_.lunarMonthDay)
        writer.name("monthDay")
        stringAdapter.toJson(writer, value_.monthDay)
        writer.name("temper")
        stringAdapter.toJson(writer, value_.temper)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("week")
        stringAdapter.toJson(writer, value_.week)
        writer.name("year")
        stringAdapter.toJson(writer, value_.year)
        writer.name("tips")
        nullableStringAdapter.toJson(writer, value_.tips)
        writer.endObject()
    }
}
