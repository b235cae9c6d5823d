/*
 * Reads and writes BannerEntity as JSON with Moshi's streaming API, translating between snake_case
 * keys such as "create_time" and Kotlin property names. fromJson stores each recognised key in a
 * nullable local and skips all other keys. It builds the entity after endObject, so a missing
 * required key is reported by both its property name and its JSON name. toJson emits the ten keys
 * in the order of the options table. loopDuration is the only field that may be null or absent.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class BannerEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BannerEntity>() {
    /**
     * These positions are the indexes selectName returns and the when branches in fromJson expect:
     * 0 is "create_time" and 9 is "loopDuration". Inserting or reordering a key shifts every
     * branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "create_time",
        "id",
        "image",
        "title",
        "type",
        "type_relate",
        "update_time",
        "valid_end_time",
        "valid_start_time",
        "loopDuration"
    )

    /**
     * createTime, updateTime, validEnd and validStart all share this one primitive long adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "createTime")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cover")
    /**
     * Built from the boxed Integer type, so unlike intAdapter it reads and writes JSON null, which
     * the optional loopDuration needs.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "loopDuration")

    override fun toString(): String = "GeneratedJsonAdapter(BannerEntity)"

    override fun fromJson(reader: JsonReader): BannerEntity {
        reader.beginObject()
        var createTime: Long? = null
        var id: Int? = null
        var cover: String? = null
        var title: String? = null
        var type: Int? = null
        var relateId: String? = null
        var updateTime: Long? = null
        var validEnd: Long? = null
        var validStart: Long? = null
        var loopDuration: Int? = null

        // If a key repeats in the input, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped, name and value both, which leaves the reader on
                    // the next key.
                    reader.skipValue()
                }
                // Errors name both the property and the JSON key; for example, a null "image" is
                // reported as cover with key image, which helps where the two names differ.
                0 -> createTime = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createTime", "create_time", reader)
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> cover = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cover", "image", reader)
                3 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                4 -> type = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                5 -> relateId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("relateId", "type_relate", reader)
                6 -> updateTime = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("updateTime", "update_time", reader)
                7 -> validEnd = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("validEnd", "valid_end_time", reader)
                8 -> validStart = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("validStart", "valid_start_time", reader)
                // loopDuration is stored as read, so an explicit null and an absent key both leave
                // it null.
                9 -> loopDuration = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()


        // A required key that is still null throws missingProperty; a payload lacking only
        // "valid_start_time" fails on validStart, after the other fields pass.
        return BannerEntity(
            createTime = createTime ?: throw Util.missingProperty("createTime", "create_time", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            cover = cover ?: throw Util.missingProperty("cover", "image", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            relateId = relateId ?: throw Util.missingProperty("relateId", "type_relate", reader),
            updateTime = updateTime ?: throw Util.missingProperty(
                "updateTime",
                "update_time",
                reader
            ),
            validEnd = validEnd ?: throw Util.missingProperty(
                "validEnd",
                "valid_end_time",
                reader
            ),
            validStart = validStart ?: throw Util.missingProperty(
                "validStart",
                "valid_start_time",
                reader
            ),
            loopDuration = loopDuration
        )
    }

    /**
     * A null entity makes requireNonNull throw NullPointerException; output that may be null needs
     * this adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, entity: BannerEntity?) {
        val value =
            Objects.requireNonNull<BannerEntity>(entity, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("create_time")
        longAdapter.toJson(writer, value.createTime)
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
        longAdapter.toJson(writer, value.updateTime)
        writer.name("valid_end_time")
        longAdapter.toJson(writer, value.validEnd)
        writer.name("valid_start_time")
        longAdapter.toJson(writer, value.validStart)
        // loopDuration is written even when it is null; the key then appears in the output only if
        // the writer serializes nulls.
        writer.name("loopDuration")
        nullableIntAdapter.toJson(writer, value.loopDuration)

        writer.endObject()
    }
}
