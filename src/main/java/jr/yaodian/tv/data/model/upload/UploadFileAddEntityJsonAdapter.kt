/*
 * Reads and writes UploadFileAddEntity as a JSON object with one key, file_id, through Moshi's
 * reader and writer; unknown keys are skipped, and a missing or null file_id throws.
 */
package jr.yaodian.tv.data.model.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadFileAddEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UploadFileAddEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("file_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fileId")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UploadFileAddEntity").append(')') }

  override fun fromJson(reader: JsonReader): UploadFileAddEntity {
    var fileId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A null value fails immediately; if file_id repeats, the last one wins.
        0 -> fileId =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileId", "file_id", reader)
      }
    }
    reader.endObject()
    // Reached only after the object closes, so a key that never appeared is reported here.
    return UploadFileAddEntity(
      fileId = fileId ?: throw Util.missingProperty("fileId", "file_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UploadFileAddEntity?) {
    // Null is rejected rather than written as JSON null; wrap with nullSafe to allow it.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("file_id")
    stringAdapter.toJson(writer, value.fileId)
    writer.endObject()
  }
}
