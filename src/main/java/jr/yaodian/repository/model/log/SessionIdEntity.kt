package jr.yaodian.repository.model.log

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The answer of biz/hotspot/onload (ShareApi.onloadHotspot): the session the page-view log joins.
 */
@JsonClass(generateAdapter = true)
data class SessionIdEntity(
    @Json(name = "session_id")
    val sessionId: String?
)
