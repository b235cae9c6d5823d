/*
 * Converts between JSON objects and AddVideoEntity using Moshi's streaming reader and writer.
 * Reading walks the object's names, keeps only "video_id" through a string adapter and skips all
 * others. Writing emits that single field.
 */
package jr.yaodian.tv.data.model.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddVideoEntityJsonAdapter(moshi: Moshi): JsonAdapter<AddVideoEntity>() {
    /**
     * selectName returns 0 for "video_id" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("video_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "VideoId")

    override fun toString(): String = buildString(36) {  append("GeneratedJsonAdapter(").append("AddVideoEntity").append(')') }

    override fun fromJson(reader: JsonReader): AddVideoEntity {
        var VideoId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once instead of counting as absent; a repeated key
                // keeps its last value.
                0 -> VideoId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("VideoId", "video_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "video_id" never appeared, this throws a missing-property error.
        return AddVideoEntity(
                VideoId = VideoId ?: throw Util.missingProperty("VideoId", "video_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddVideoEntity?) {
        // Null values are rejected unless the adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("video_id")
        stringAdapter.toJson(writer, value.VideoId)
        writer.endObject()
    }
}
