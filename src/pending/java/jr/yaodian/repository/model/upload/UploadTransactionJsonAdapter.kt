package jr.yaodian.repository.model.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.JsonDataExceptions

class UploadTransactionJsonAdapter(moshi: Moshi) : JsonAdapter<UploadTransaction>() {
    /**
     * The order here fixes the index each branch of fromJson matches on. Reordering names without
     * reordering branches swaps fields.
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
     * One adapter serves every String field, not only tranId.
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

    /**
     * Both Long fields share this adapter, and neither accepts JSON null.
     */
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
     * Every field is required. An explicit JSON null fails as soon as it is read, while an absent
     * key fails only after the whole object is consumed. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): UploadTransaction {
        var tranId: String? = null
        var status: Int? = null
        var localPath: String? = null
        var remotePath: String? = null
        var fileSize: Long? = null
        var uploadBytes: Long? = null
        reader.c()
        while (reader.p()) {
            when (reader.L(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.O()
                    reader.P()
                }
                0 -> {
                    tranId = stringAdapter.fromJson(reader) ?: throw JsonDataExceptions.unexpectedNull("tranId", "tran_id", reader)
                }
                1 -> {
                    status = intAdapter.fromJson(reader) ?: throw JsonDataExceptions.unexpectedNull("status", "status", reader)
                }
                2 -> {
                    localPath = stringAdapter.fromJson(reader) ?: throw JsonDataExceptions.unexpectedNull("localPath", "local_path",
                            reader)
                }
                3 -> {
                    remotePath = stringAdapter.fromJson(reader) ?: throw JsonDataExceptions.unexpectedNull("remotePath",
                            "remote_path", reader)
                }
                4 -> {
                    fileSize = longAdapter.fromJson(reader) ?: throw JsonDataExceptions.unexpectedNull("fileSize", "file_size",
                            reader)
                }
                5 -> {
                    uploadBytes = longAdapter.fromJson(reader) ?: throw JsonDataExceptions.unexpectedNull("uploadBytes",
                            "upload_bytes", reader)
                }
            }
        }
        reader.n()
        // Checks run in parameter order, so when several keys are missing the error names the
        // earliest one, starting with tranId.
        return UploadTransaction(
            tranId = tranId ?: throw JsonDataExceptions.missingProperty("tranId", "tran_id", reader),
            status = status ?: throw JsonDataExceptions.missingProperty("status", "status", reader),
            localPath = localPath ?: throw JsonDataExceptions.missingProperty("localPath", "local_path", reader),
            remotePath = remotePath ?: throw JsonDataExceptions.missingProperty("remotePath", "remote_path", reader),
            fileSize = fileSize ?: throw JsonDataExceptions.missingProperty("fileSize", "file_size", reader),
            uploadBytes = uploadBytes ?: throw JsonDataExceptions.missingProperty("uploadBytes", "upload_bytes", reader)
        )
    }

    /**
     * Always writes all six keys in this fixed order. A null value throws instead of being written
     * as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: UploadTransaction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.r("tran_id")
        stringAdapter.toJson(writer, value.tranId)
        writer.r("status")
        intAdapter.toJson(writer, value.status)
        writer.r("local_path")
        stringAdapter.toJson(writer, value.localPath)
        writer.r("remote_path")
        stringAdapter.toJson(writer, value.remotePath)
        writer.r("file_size")
        longAdapter.toJson(writer, value.fileSize)
        writer.r("upload_bytes")
        longAdapter.toJson(writer, value.uploadBytes)
        writer.o()
    }
}
