/*
 * Converts ReleaseResultEntity to and from a JSON object with the keys dealId, genUrl and dealUrl.
 * fromJson walks the object once and matches each key against the options table. It keeps each
 * value in a nullable local and builds the entity only if all three keys were seen. toJson writes
 * the same three keys in a fixed order. A single string adapter from the Moshi instance serves all
 * three fields.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ReleaseResultEntity的实体的属性定义及JSON字段名的对应关系
 */
internal class ReleaseResultEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ReleaseResultEntity>() {
    /**
     * Each name's position in this list is the case number that fromJson branches on, so the order
     * here must match the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("dealId", "genUrl", "dealUrl")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dealId")

    override fun toString(): String = "GeneratedJsonAdapter(ReleaseResultEntity)"

    override fun fromJson(reader: JsonReader): ReleaseResultEntity {
        reader.beginObject()
        var dealId: String? = null
        var genUrl: String? = null
        var dealUrl: String? = null
        while (reader.hasNext()) {
            // selectName returns the matching option index, or -1 for an unknown key. A repeated
            // key overwrites the earlier value, so {"dealId":"a","dealId":"b"} yields dealId "b".
            // An explicit JSON null throws at once, while an absent key only fails after
            // endObject.
            when (reader.selectName(options)) {
                0 -> dealId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dealId", "dealId", reader)
                1 -> genUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("genUrl", "genUrl", reader)
                2 -> dealUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dealUrl", "dealUrl", reader)
                -1 -> {reader.skipName();reader.skipValue()}
            }
        }
        reader.endObject()
        return ReleaseResultEntity(
            dealId ?: throw Util.missingProperty("dealId", "dealId", reader),
            genUrl ?: throw Util.missingProperty("genUrl", "genUrl", reader),
            dealUrl ?: throw Util.missingProperty("dealUrl", "dealUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReleaseResultEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        stringAdapter.toJson(writer.name("dealId"), value.dealId)
        stringAdapter.toJson(writer.name("genUrl"), value.genUrl)
        stringAdapter.toJson(writer.name("dealUrl"), value.dealUrl)
        writer.endObject()
    }
}
