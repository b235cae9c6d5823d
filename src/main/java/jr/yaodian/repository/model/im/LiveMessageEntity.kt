/*
 * Base type for live-room IM messages, with a type code, a mutable message id that defaults to -1,
 * and optional sender info. Equality and hashing use only type and messageId, never userInfo.
 */
package jr.yaodian.repository.model.im

import android.os.Parcelable
import jr.yaodian.repository.model.user.UserInfoSimpleEntity

/**
 * 直播 IM 消息合集
 */
sealed class LiveMessageEntity(
    open val type: Int,
    var messageId: Int = -1,
    var userInfo: UserInfoSimpleEntity? = null
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (other !is LiveMessageEntity) {
            return false
        }
        return type == other.type && messageId == other.messageId
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + messageId
        return result
    }
}
