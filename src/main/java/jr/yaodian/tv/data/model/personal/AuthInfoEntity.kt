/*
 * Holds the single required auth_info string, with no default value.
 */
package jr.yaodian.tv.data.model.personal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthInfoEntity(
  @Json(name = "auth_info") val authInfo: String
)
