package jr.yaodian.repository.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * follow has no default, so is_follow must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class FollowEntity(
    @Json(name = "is_follow") val follow: Boolean
)
