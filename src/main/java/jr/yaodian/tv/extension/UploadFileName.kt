package jr.yaodian.tv.extension

/**
 * Holds a bare upload file name and its date-folder path.
 */
data class UploadFileName(var fileName: String, var fileNameOss: String)
