package jr.yaodian.tv.data.model.upload

/**
 * Code that reads and code that writes under this name must use the same value.
 */
const val DATA_STORE_OSS_UPLOAD_INFO = "oss_upload_info"
