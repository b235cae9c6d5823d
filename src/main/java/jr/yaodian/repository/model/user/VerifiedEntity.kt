/*
 * Holds the verified flag of a JSON response as success.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifiedEntity(
    @Json(name = "verified") val success: Boolean,
)
