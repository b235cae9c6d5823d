/*
 * Follow event data: the user, an optional fan count and an integer follow code.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 *  点击关注消息
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class LiveFollowMessage(
    @Json(name = "type") override val type: Int,
    val user: LiveMessageUserInfo?,
    val fansCount: Int?,
    val follow: Int
) : LiveMessageEntity(type) {
    /**
     * Only follow equal to 1 counts as following.
     */
    val isFollow: Boolean get() = follow == 1
}
