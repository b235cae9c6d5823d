/*
 * Data class mapping the JSON key file_id onto fileId.
 */
package jr.yaodian.tv.data.model.upload

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadFileAddEntity(
    @Json(name = "file_id")
    val fileId: String
)
