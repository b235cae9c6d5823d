/*
 * Converts BannerEntity to and from JSON with Moshi. fromJson matches each key to an index through
 * options, keeps values in nullable locals and builds the entity only after the object closes, so
 * every key must be present and non-null. toJson writes all nine keys in a fixed order. Both
 * directions share one Int adapter and one String adapter, taken from the Moshi instance at
 * construction.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerEntity>() {

    /**
     * The index order must match the when branches in fromJson: selectName gives 0 for
     * "create_time" through 8 for "valid_start_time", and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("create_time", "id", "image",
            "title", "type", "type_relate", "update_time", "valid_end_time", "valid_start_time")

    /**
     * One Int adapter serves all six Int properties, requested with no qualifier annotations.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "createTime")

    /**
     * Shared by the three String properties: cover, title and relateId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "cover")

    /**
     * The capacity of 34 is the exact length of "GeneratedJsonAdapter(BannerEntity)": 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BannerEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): BannerEntity {
        // Each local starts as null, so after the loop a null means the key never appeared; an
        // explicit JSON null is already rejected inside the loop.
        var createTime: Int? = null
        var id: Int? = null
        var cover: String? = null
        var title: String? = null
        var type: Int? = null
        var relateId: String? = null
        var updateTime: Int? = null
        var validEnd: Int? = null
        var validStart: Int? = null
        reader.beginObject()
        // Keys may arrive in any order; if a key repeats, its later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds null throws unexpectedNull at once, naming both
                // the property and the JSON key, e.g. {"create_time": null}.
                0 -> createTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
                        "create_time", reader)
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                2 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover",
                        "image", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                4 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                5 -> relateId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relateId",
                        "type_relate", reader)
                6 -> updateTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
                        "update_time", reader)
                7 -> validEnd = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validEnd",
                        "valid_end_time", reader)
                8 -> validStart = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validStart",
                        "valid_start_time", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so both the name and its
                    // value must be skipped; skipValue also passes over nested arrays or objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All nine keys are required: an object without "valid_start_time" reaches this point with
        // validStart still null, and missingProperty is thrown.
        return BannerEntity(
            createTime = createTime ?: throw Util.missingProperty("createTime", "create_time",
                    reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            cover = cover ?: throw Util.missingProperty("cover", "image", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            relateId = relateId ?: throw Util.missingProperty("relateId", "type_relate", reader),
            updateTime = updateTime ?: throw Util.missingProperty("updateTime", "update_time",
                    reader),
            validEnd = validEnd ?: throw Util.missingProperty("validEnd", "valid_end_time", reader),
            validStart = validStart ?: throw Util.missingProperty("validStart", "valid_start_time",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BannerEntity?) {
        // This adapter never writes JSON null; a null value fails before any output is written.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under the same names that options reads, so fromJson can read back the
        // output of toJson.
        writer.beginObject()
        writer.name("create_time")
        intAdapter.toJson(writer, value.createTime)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("image")
        stringAdapter.toJson(writer, value.cover)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("type_relate")
        stringAdapter.toJson(writer, value.relateId)
        writer.name("update_time")
        intAdapter.toJson(writer, value.updateTime)
        writer.name("valid_end_time")
        intAdapter.toJson(writer, value.validEnd)
        writer.name("valid_start_time")
        intAdapter.toJson(writer, value.validStart)
        writer.endObject()
    }
}
