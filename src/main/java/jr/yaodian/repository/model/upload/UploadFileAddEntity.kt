/*
 * Holds a required file ID stored under the JSON key "file_id".
 */
package jr.yaodian.repository.model.upload

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadFileAddEntity(
    @Json(name = "file_id")
    val fileId: String
)
