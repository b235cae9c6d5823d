/*
 * Converts JSON objects with keys certUrl, title, projId and feedId to RecentCertEntity and back
 * through Moshi. fromJson walks the object key by key, records each value by the index that
 * options assigns to its key, and builds the entity only after the object closes. toJson writes
 * the four keys in a fixed order. certUrl is the only required field: a null or missing value
 * throws, while the other three accept null or absence.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecentCertEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecentCertEntity>() {

    /**
     * Index order here must match the when branches in fromJson, so certUrl is 0 and feedId is 3;
     * reordering one without the other puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("certUrl", "title",
    "projId", "feedId")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "certUrl")

    /**
     * Both adapters resolve String, but this one is typed nullable so title, projId and feedId can
     * carry JSON null; the last argument only names the field in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(${"RecentCertEntity"})"

    override fun fromJson(reader: JsonReader): RecentCertEntity {
        var certUrl: String? = null
        var title: String? = null
        var projId: String? = null
        var feedId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for certUrl fails at once, and the error names both the Kotlin
                // property and the JSON key.
                0 -> certUrl = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("certUrl", "certUrl", reader)

                1 -> title = this.nullableStringAdapter.fromJson(reader)
                2 -> projId = this.nullableStringAdapter.fromJson(reader)
                3 -> feedId = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects included, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, its last value wins. A missing certUrl throws here, after the
        // whole object is consumed, while absent optional keys stay null.
        return RecentCertEntity(
            certUrl = certUrl ?: throw Util.missingProperty("certUrl", "certUrl", reader),
            title = title,
            projId = projId,
            feedId = feedId
        )
    }

    /**
     * Null optional fields go to the nullable adapter, and whether their key appears depends on
     * the writer's serializeNulls setting; a null entity itself is rejected outright.
     */
    override fun toJson(writer: JsonWriter, value_: RecentCertEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("certUrl")
        this.stringAdapter.toJson(writer, value_.certUrl)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("projId")
        this.nullableStringAdapter.toJson(writer, value_.projId)
        writer.name("feedId")
        this.nullableStringAdapter.toJson(writer, value_.feedId)
        writer.endObject()
    }
}
