/*
 * Holds the result parsed from a JSON response: a message, an ok flag, a region code, rr_id and
 * rural_name.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only rr_id has a default, "0", which is used when the JSON omits that key.
 */
@JsonClass(generateAdapter = true)
data class JoinVillageEntity(
    @Json(name = "msg")
    val msg: String?,
    @Json(name = "ok")
    val ok: Boolean?,
    @Json(name = "region_code")
    val region_code: Long?,
    @Json(name = "rr_id")
    val rr_id: String? = "0",
    @Json(name = "rural_name")
    val rural_name: String?
)
