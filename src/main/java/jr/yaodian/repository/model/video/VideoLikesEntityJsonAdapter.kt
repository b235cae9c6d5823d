/*
 * Converts VideoLikesEntity to and from JSON, mapping the properties videoId and isLike to the
 * keys video_id and is_likes. fromJson accepts the keys in any order, skips unknown ones and
 * requires both. toJson writes them back under the same keys.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoLikesEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoLikesEntity>() {

  /**
   * These are JSON key names, not property names, so an input key spelled videoId is treated as
   * unknown and skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("video_id", "is_likes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "videoId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isLike")

  override fun toString(): String = "GeneratedJsonAdapter(VideoLikesEntity)"

  override fun fromJson(reader: JsonReader): VideoLikesEntity {
    var videoId: String? = null
    var isLike: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors give both the property name and the JSON key, so a null at video_id reports
        // videoId and video_id.
        0 -> videoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoId",
            "video_id", reader)
        1 -> isLike = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLike", "is_likes",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Neither field has a default, so a missing key throws here, after the whole object has been
    // read.
    return VideoLikesEntity(
        videoId = videoId ?: throw Util.missingProperty("videoId", "video_id", reader),
        isLike = isLike ?: throw Util.missingProperty("isLike", "is_likes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VideoLikesEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("video_id")
    stringAdapter.toJson(writer, value.videoId)
    writer.name("is_likes")
    booleanAdapter.toJson(writer, value.isLike)
    writer.endObject()
  }
}
