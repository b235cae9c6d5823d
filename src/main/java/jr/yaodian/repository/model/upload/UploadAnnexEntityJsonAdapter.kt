/*
 * Reads and writes UploadAnnexEntity as a JSON object whose "url", "fileType" and "fileName" keys
 * map to properties of the same names. One String adapter handles all three values. An explicit
 * null fails as soon as it is read; a missing key fails after the object is consumed, and unknown
 * keys are skipped with their values.
 */
package jr.yaodian.repository.model.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadAnnexEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadAnnexEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url", "fileType", "fileName")

    /**
     * "url" only names the field for Moshi's error messages; the adapter is shared by all three
     * properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "UploadAnnexEntity" + ")"
    }

    override fun fromJson(reader: JsonReader): UploadAnnexEntity {
        var url: String? = null
        var fileType: String? = null
        var fileName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the options order: url 0, fileType 1, fileName 2; -1 marks an
            // unlisted key.
            when (reader.selectName(options)) {
                0 ->
                    url = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("url", "url", reader)
                1 ->
                    fileType = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("fileType", "fileType", reader)
                2 ->
                    fileName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("fileName", "fileName", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys are checked in the order url, fileType, fileName, so if several are missing the
        // exception names the first absent one in that order.
        return UploadAnnexEntity(
            url = url ?: throw
            Util.missingProperty("url", "url", reader),
            fileType = fileType ?: throw
            Util.missingProperty("fileType", "fileType", reader),
            fileName = fileName ?: throw
            Util.missingProperty("fileName", "fileName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, entity: UploadAnnexEntity?) {
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, entity.url)
        writer.name("fileType")
        stringAdapter.toJson(writer, entity.fileType)
        writer.name("fileName")
        stringAdapter.toJson(writer, entity.fileName)
        writer.endObject()
    }
}
