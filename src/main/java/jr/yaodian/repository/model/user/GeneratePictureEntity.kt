package jr.yaodian.repository.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The answer of the share-poster url (ShareApi.generatePicture): the address of the picture made.
 */
@JsonClass(generateAdapter = true)
data class GeneratePictureEntity(
    @Json(name = "url")
    val url: String?
)
