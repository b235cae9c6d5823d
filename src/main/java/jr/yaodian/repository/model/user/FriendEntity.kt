package jr.yaodian.repository.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The answer of v2/friend/mod: the relation to that user, one of RELATION_MOD_* (UserInfoEntity.kt).
 */
@JsonClass(generateAdapter = true)
data class FriendEntity(
    @Json(name = "mod")
    val mod: Int?
)
