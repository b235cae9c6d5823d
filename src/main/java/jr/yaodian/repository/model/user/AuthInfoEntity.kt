/*
 * Holds one string that Moshi reads from and writes to the JSON key auth_info.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthInfoEntity(
    @Json(name = "auth_info") var authInfo: String,

)
