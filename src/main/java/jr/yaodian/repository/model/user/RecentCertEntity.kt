/*
 * Describes a recent certificate entry read from JSON. certUrl is required, while title, projId
 * and feedId may be null or missing.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentCertEntity(@Json(name = "certUrl") val certUrl: String,
                            @Json(name = "title") val title: String?,
                            @Json(name = "projId") val projId: String?, // 项目 ID
                            @Json(name = "feedId") val feedId: String? // feed id
)
