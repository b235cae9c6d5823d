/*
 * Converts VideoLikesEntity to and from a JSON object with the keys video_id and is_likes. The two
 * values go through Moshi's String adapter and its primitive boolean adapter. Reading collects
 * each field as it appears and skips unknown keys. The entity is built only after the object
 * closes, so both keys are required and neither may be null.
 */
package jr.yaodian.tv.data.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoLikesEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoLikesEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("video_id", "is_likes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "videoId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isLike")

    override fun toString(): String {
        return StringBuilder(38).append("GeneratedJsonAdapter(").append("VideoLikesEntity")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): VideoLikesEntity {
        var videoId: String? = null
        var isLike: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for video_id, 1 for is_likes) or -1
            // for any other key. A repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> {
                    videoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoId",
                        "video_id", reader)
                }
                1 -> {
                    isLike = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLike",
                        "is_likes", reader)
                }
                -1 -> {
                    // Both the name and the value of an unknown key are consumed so the loop can
                    // move on to the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws a missing-property error
        // naming both the Kotlin and JSON names.
        return VideoLikesEntity(
            videoId = videoId ?: throw Util.missingProperty("videoId", "video_id", reader),
            isLike = isLike ?: throw Util.missingProperty("isLike", "is_likes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VideoLikesEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("video_id")
        stringAdapter.toJson(writer, value.videoId)
        writer.name("is_likes")
        booleanAdapter.toJson(writer, value.isLike)
        writer.endObject()
    }
}
