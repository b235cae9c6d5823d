/*
 * Describes an attachment by its URL, file type and file name, all required strings.
 */
package jr.yaodian.repository.model.upload

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadAnnexEntity(
    @Json(name = "url")
    val url: String,
    @Json(name = "fileType")
    val fileType: String,
    @Json(name = "fileName")
    val fileName: String
)
