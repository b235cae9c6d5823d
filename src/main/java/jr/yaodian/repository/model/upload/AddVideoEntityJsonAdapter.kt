/*
 * Converts AddVideoEntity to and from a JSON object with one string key, video_id, using a String
 * adapter taken from the Moshi instance passed to the constructor. Reading fills a nullable local
 * while scanning keys, then builds the entity only after the object closes.
 */
package jr.yaodian.repository.model.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddVideoEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AddVideoEntity>() {
  /**
   * selectName returns 0 for video_id and -1 for any other key, which the loop skips along with
   * its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("video_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "VideoId")

  override fun toString(): String = "GeneratedJsonAdapter(AddVideoEntity)"

  override fun fromJson(reader: JsonReader): AddVideoEntity {
    var VideoId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> VideoId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("VideoId", "video_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null for video_id already failed inside the loop as an unexpected null; an absent key
    // fails here as a missing property.
    return AddVideoEntity(
        VideoId = VideoId ?: throw Util.missingProperty("VideoId", "video_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AddVideoEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("video_id")
    stringAdapter.toJson(writer, value.VideoId)
    writer.endObject()
  }
}
