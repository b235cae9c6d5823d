/*
 * Converts MoreActionEntity to and from JSON with Moshi. fromJson matches each name against a
 * fixed option list and skips unknown names together with their values. Absent fields stay null,
 * and because no property has a default, it calls the constructor directly, with no mask and no
 * reflection. toJson writes all six names in a fixed order, and one nullable-int adapter serves
 * every field in both directions.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MoreActionEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<MoreActionEntity>() {
    /**
     * The index of each name here must match the when branches 0 to 5 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("delOnOff",
            "privateOnOff",
            "topOnOff",
            "reportOnOff",
            "forbidenOnOff",
            "siteShareOnOff")
    /**
     * Int is boxed, so a JSON null reads as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            kotlin.collections.emptySet(),
            "delOnOff")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("MoreActionEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): MoreActionEntity {
        var delOnOff: Int? = null
        var privateOnOff: Int? = null
        var topOnOff: Int? = null
        var reportOnOff: Int? = null
        var forbidenOnOff: Int? = null
        var siteShareOnOff: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null and a missing key both leave the field null; if a name repeats, the
                // last value wins.
                0 -> delOnOff = nullableIntAdapter.fromJson(reader)
                1 -> privateOnOff = nullableIntAdapter.fromJson(reader)
                2 -> topOnOff = nullableIntAdapter.fromJson(reader)
                3 -> reportOnOff = nullableIntAdapter.fromJson(reader)
                4 -> forbidenOnOff = nullableIntAdapter.fromJson(reader)
                5 -> siteShareOnOff = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MoreActionEntity(
            delOnOff = delOnOff,
            privateOnOff = privateOnOff,
            topOnOff = topOnOff,
            reportOnOff = reportOnOff,
            forbidenOnOff = forbidenOnOff,
            siteShareOnOff = siteShareOnOff
        )
    }

    override fun toJson(writer: JsonWriter, entity: MoreActionEntity?) {
        // A null entity throws; the adapter must be wrapped with nullSafe() to write null.
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delOnOff")
        nullableIntAdapter.toJson(writer, entity.delOnOff)
        writer.name("privateOnOff")
        nullableIntAdapter.toJson(writer, entity.privateOnOff)
        writer.name("topOnOff")
        nullableIntAdapter.toJson(writer, entity.topOnOff)
        writer.name("reportOnOff")
        nullableIntAdapter.toJson(writer, entity.reportOnOff)
        writer.name("forbidenOnOff")
        nullableIntAdapter.toJson(writer, entity.forbidenOnOff)
        writer.name("siteShareOnOff")
        nullableIntAdapter.toJson(writer, entity.siteShareOnOff)
        writer.endObject()
    }
}
