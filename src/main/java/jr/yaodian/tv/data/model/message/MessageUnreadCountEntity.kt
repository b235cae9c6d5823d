package jr.yaodian.tv.data.model.message

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Unread counts of message/unread/count, cached in MMKV by MessageRepository. unreadSystem is
 * worked out on the device (systemCount minus the count cached last time), not sent by the server.
 */
@Parcelize
data class MessageUnreadCountEntity(
    @Json(name = "comment_count")
    var commentCount: Int = 0,
    @Json(name = "like_count")
    var likeCount: Int = 0,
    @Json(name = "follow_count")
    var followCount: Int = 0,
    @Json(name = "system_count")
    var systemCount: Int = 0,
    var unreadSystem: Int = 0
) : Parcelable
