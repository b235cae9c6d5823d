/*
 * Describes a user as read from JSON: avatar, fans, follow and spokesman flags, uid, rel_mod and
 * username. None of the eight properties is nullable or has a default. isFollow and relMod are
 * var, so they can be changed after parsing.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendUserInfoEntity(
    @Json(name = "avatar")
    val avatar: String,
    @Json(name = "fans")
    val fans: String,
    @Json(name = "is_follow")
    var isFollow: Boolean,
    @Json(name = "is_spokesman")
    val isSpokesman: Boolean,
    @Json(name = "spokesmanContent")
    val spokesmanContent: String,
    @Json(name = "uid")
    val uid: Int,

    @Json(name = "rel_mod")
    var relMod: Int,

    @Json(name = "username")
    val username: String
)
