/*
 * Converts UploadTransaction to and from a JSON object with Moshi, keyed by six snake_case names.
 * fromJson matches each key against a prebuilt options table and reads the value with a shared
 * adapter for its type. It builds the object only after the whole JSON object has been read.
 * toJson writes the same six keys in a fixed order, so fromJson can read its output back.
 */
package jr.yaodian.repository.model.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadTransactionJsonAdapter(moshi: Moshi) : JsonAdapter<UploadTransaction>() {
    /**
     * Index order here must match the when branches in fromJson: position 0 is tran_id, through 5
     * for upload_bytes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "tran_id",
        "status",
        "local_path",
        "remote_path",
        "file_size",
        "upload_bytes",
    )

    /**
     * One adapter per value type is reused: this one serves tranId, localPath and remotePath, and
     * longAdapter below serves both byte counts.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(),
        "tranId"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Integer.TYPE,
        emptySet<Annotation>(),
        "status"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        java.lang.Long.TYPE,
        emptySet<Annotation>(),
        "fileSize"
    )

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("UploadTransaction")
        append(')')
    }

    /**
     * Every field is required and non-null. An explicit JSON null throws at once through
     * unexpectedNull, and a key that never appears throws through missingProperty after the object
     * ends. Keys may come in any order, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): UploadTransaction {
        var tranId: String? = null
        var status: Int? = null
        var localPath: String? = null
        var remotePath: String? = null
        var fileSize: Long? = null
        var uploadBytes: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    // Both the name and its value must be skipped to leave the reader at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    tranId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tranId", "tran_id", reader)
                }
                1 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                2 -> {
                    localPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("localPath", "local_path",
                            reader)
                }
                3 -> {
                    remotePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remotePath",
                            "remote_path", reader)
                }
                4 -> {
                    fileSize = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileSize", "file_size",
                            reader)
                }
                5 -> {
                    uploadBytes = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uploadBytes",
                            "upload_bytes", reader)
                }
            }
        }
        reader.endObject()
        // For example, {"tran_id":"a","status":1} fails here on local_path, the first missing
        // field checked.
        return UploadTransaction(
            tranId = tranId ?: throw Util.missingProperty("tranId", "tran_id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            localPath = localPath ?: throw Util.missingProperty("localPath", "local_path", reader),
            remotePath = remotePath ?: throw Util.missingProperty("remotePath", "remote_path", reader),
            fileSize = fileSize ?: throw Util.missingProperty("fileSize", "file_size", reader),
            uploadBytes = uploadBytes ?: throw Util.missingProperty("uploadBytes", "upload_bytes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UploadTransaction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including zero byte counts, since fromJson treats none of
        // them as optional.
        writer.beginObject()
        writer.name("tran_id")
        stringAdapter.toJson(writer, value.tranId)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("local_path")
        stringAdapter.toJson(writer, value.localPath)
        writer.name("remote_path")
        stringAdapter.toJson(writer, value.remotePath)
        writer.name("file_size")
        longAdapter.toJson(writer, value.fileSize)
        writer.name("upload_bytes")
        longAdapter.toJson(writer, value.uploadBytes)
        writer.endObject()
    }
}
