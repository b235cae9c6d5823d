/*
 * Reads and writes SharePosterExtEntity as a JSON object with Moshi. fromJson matches each key to
 * an index in options, keeps the values in locals and skips unknown keys. After the object closes,
 * it builds the entity with its primary constructor, and no mask is needed because the entity
 * declares no default values. tips and api must be present and non-null, while timeout and extends
 * stay null when absent.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SharePosterExtEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SharePosterExtEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("createPoseter_tips",
            "createPoster_api", "createPoster_timeout", "share_extends")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "tips")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "timeout")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "extends")

    override fun toString(): String = "GeneratedJsonAdapter(SharePosterExtEntity)"

    public override fun fromJson(reader: JsonReader): SharePosterExtEntity {
        var tips: String? = null
        var api: String? = null
        var timeout: Int? = null
        var extends: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails here with unexpectedNull, while a key that
                // never appears fails after the loop with missingProperty.
                0 -> tips = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("tips", "createPoseter_tips", reader)

                1 -> api = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("api", "createPoster_api", reader)

                // An absent key and a JSON null both leave timeout null, so the two cases can't be
                // told apart afterwards.
                2 -> timeout = nullableIntAdapter.fromJson(reader)
                3 -> extends = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SharePosterExtEntity(
                tips = tips ?: throw Util.missingProperty("tips", "createPoseter_tips",
                        reader),
                api = api ?: throw Util.missingProperty("api", "createPoster_api",
                        reader),
                timeout = timeout,
                extends = extends
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SharePosterExtEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createPoseter_tips")
        stringAdapter.toJson(writer, value_.tips)
        writer.name("createPoster_api")
        stringAdapter.toJson(writer, value_.api)
        writer.name("createPoster_timeout")
        nullableIntAdapter.toJson(writer, value_.timeout)
        writer.name("share_extends")
        nullableStringAdapter.toJson(writer, value_.extends)
        writer.endObject()
    }
}
