/*
 * Holds one search response: optional lists of matching users and rural entries, plus a required
 * offset string and total count.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jr.yaodian.tv.data.model.login.UserInfoEntity

@JsonClass(generateAdapter = true)
data class SearchEntity(
    @Json(name = "user") val user: List<UserInfoEntity>?,
    @Json(name = "rural") val rural: List<RuralEntity>?,
    @Json(name = "offset") val offset: String,
    @Json(name = "total") val total: Int,
)
