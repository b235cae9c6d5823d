package jr.yaodian.repository.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The answer of v2/relation/follow and unfollow: the relation to that user afterwards, one of
 * RELATION_MOD_* (UserInfoEntity.kt); its callers read 1 or 3 as following.
 */
@JsonClass(generateAdapter = true)
data class FollowEntity(
    @Json(name = "mod")
    val mod: Int?
)
