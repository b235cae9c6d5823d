/*
 * Converts LiveEnterEntity to and from a JSON object whose "user", "live" and "anchor" values are
 * delegated to LiveAudienceEntity and LiveEntity adapters from Moshi, with "user" and "anchor"
 * sharing one adapter. All three keys are required on read, and all three are written on write.
 */
package jr.yaodian.repository.model.live

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiveEnterEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LiveEnterEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user",
        "live",
        "anchor",
    )

    private val liveAudienceEntityAdapter: JsonAdapter<LiveAudienceEntity> =
        moshi.adapter(LiveAudienceEntity::class.java, emptySet(), "user")

    private val liveEntityAdapter: JsonAdapter<LiveEntity> =
        moshi.adapter(LiveEntity::class.java, emptySet(), "live")

    override fun toString(): String = "GeneratedJsonAdapter(LiveEnterEntity)"

    override fun fromJson(reader: JsonReader): LiveEnterEntity {
        reader.beginObject()

        // Locals start null so that a key absent from the JSON can be detected after the loop.
        var user: LiveAudienceEntity? = null
        var live: LiveEntity? = null
        var anchor: LiveAudienceEntity? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A key present with JSON null fails at once through unexpectedNull; a repeated
                // key keeps its last value.
                0 -> user = liveAudienceEntityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("user", "user", reader)

                1 -> live = liveEntityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("live", "live", reader)

                2 -> anchor = liveAudienceEntityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("anchor", "anchor", reader)
            }
        }

        reader.endObject()
        // Absent keys are reported only here, after endObject, through missingProperty; the checks
        // run in argument order, so with both "user" and "live" missing the error names "user".
        return LiveEnterEntity(
            user ?: throw Util.missingProperty("user", "user", reader),
            live ?: throw Util.missingProperty("live", "live", reader),
            anchor ?: throw Util.missingProperty("anchor", "anchor", reader),
        )
    }

    override fun toJson(writer: JsonWriter, entity: LiveEnterEntity?) {
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        liveAudienceEntityAdapter.toJson(writer, entity.user)
        writer.name("live")
        liveEntityAdapter.toJson(writer, entity.live)
        writer.name("anchor")
        liveAudienceEntityAdapter.toJson(writer, entity.anchor)
        writer.endObject()
    }
}
