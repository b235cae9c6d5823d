/*
 * Reads and writes LiveAnchorEntity as a JSON object with one key, "anchor", whose value is handed
 * to the LiveAudienceEntity adapter taken from the Moshi instance.
 */
package jr.yaodian.repository.model.live

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LiveAnchorEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LiveAnchorEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("anchor")

    private val nullableLiveAudienceEntityAdapter: JsonAdapter<LiveAudienceEntity?> =
        moshi.adapter(LiveAudienceEntity::class.java, emptySet(), "anchor")

    override fun toString(): String = "GeneratedJsonAdapter(LiveAnchorEntity)"

    override fun fromJson(reader: JsonReader): LiveAnchorEntity {
        reader.beginObject()

        var anchor: LiveAudienceEntity? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A missing "anchor" key and a JSON null both leave anchor null; unknown keys are
                // skipped, and a repeated key keeps its last value.
                0 -> anchor = nullableLiveAudienceEntityAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return LiveAnchorEntity(
            anchor,
        )
    }

    override fun toJson(writer: JsonWriter, entity: LiveAnchorEntity?) {
        // The entity itself must be non-null here; only its inner anchor may be null.
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("anchor")
        nullableLiveAudienceEntityAdapter.toJson(writer, entity.anchor)
        writer.endObject()
    }
}
