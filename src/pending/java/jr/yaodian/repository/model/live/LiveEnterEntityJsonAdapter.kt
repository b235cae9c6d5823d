package jr.yaodian.repository.model.live

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.JsonDataExceptions

/**
 * All three keys are required and none may be null; user and anchor share one LiveAudienceEntity
 * adapter.
 */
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
        reader.c()

        var user: LiveAudienceEntity? = null
        var live: LiveEntity? = null
        var anchor: LiveAudienceEntity? = null

        while (reader.p()) {
            // Branch numbers follow the order of names in options; a repeated key keeps its last
            // value.
            when (reader.L(options)) {
                -1 -> {
                    reader.O()
                    reader.P()
                }

                // An explicit JSON null fails here at once with unexpectedNull; an absent key is
                // only caught after the loop, as missingProperty.
                0 -> user = liveAudienceEntityAdapter.fromJson(reader)
                    ?: throw JsonDataExceptions.unexpectedNull("user", "user", reader)

                1 -> live = liveEntityAdapter.fromJson(reader)
                    ?: throw JsonDataExceptions.unexpectedNull("live", "live", reader)

                2 -> anchor = liveAudienceEntityAdapter.fromJson(reader)
                    ?: throw JsonDataExceptions.unexpectedNull("anchor", "anchor", reader)
            }
        }

        reader.n()
        // Fields are checked in order, so the error names the first missing one of user, live,
        // anchor.
        return LiveEnterEntity(
            user ?: throw JsonDataExceptions.missingProperty("user", "user", reader),
            live ?: throw JsonDataExceptions.missingProperty("live", "live", reader),
            anchor ?: throw JsonDataExceptions.missingProperty("anchor", "anchor", reader),
        )
    }

    override fun toJson(writer: JsonWriter, entity: LiveEnterEntity?) {
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.r("user")
        liveAudienceEntityAdapter.toJson(writer, entity.user)
        writer.r("live")
        liveEntityAdapter.toJson(writer, entity.live)
        writer.r("anchor")
        liveAudienceEntityAdapter.toJson(writer, entity.anchor)
        writer.o()
    }
}
