/*
 * Reads and writes UploadFileAddEntity as a JSON object with a single required string under
 * "file_id", mapped to the property fileId. An explicit null fails at once; a missing key fails
 * after the object is consumed. Other keys are skipped.
 */
package jr.yaodian.repository.model.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadFileAddEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadFileAddEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("file_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "fileId")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "UploadFileAddEntity" + ")"
    }

    override fun fromJson(reader: JsonReader): UploadFileAddEntity {
        var fileId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error helpers get both the property name and the JSON name, since they differ
                // here.
                0 ->
                    fileId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("fileId", "file_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UploadFileAddEntity(
            fileId = fileId ?: throw
            Util.missingProperty("fileId", "file_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, entity: UploadFileAddEntity?) {
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The JSON name, not the property name, is written, so output reads back through fromJson.
        writer.name("file_id")
        stringAdapter.toJson(writer, entity.fileId)
        writer.endObject()
    }
}
