package jr.yaodian.repository.model.video

import app.util2.formatLongOrDefault
import com.squareup.moshi.JsonClass

/**
 * The counters and switches of one video or post, pulled again when it is shown (action "pull").
 * As PullPlayDataEntityJsonAdapter reads it: the six counters are required, the rest may be absent.
 */
@JsonClass(generateAdapter = true)
data class PullPlayDataEntity(
    var collectNum: Long,
    var collected: Int,
    var commentNum: Long,
    var likeNum: Long,
    var liked: Int,
    var shareNum: Long,
    var visible: Int?,
    var myWeexUrl: String?,
    var objId: String?,
    var appId: String?,
    var title: String?,
    var location: String?,
    var collectOnOff: Int?,
    var followOnOff: Int?,
    var commentOnOff: Int?,
    var likeOnOff: Int?,
    var status: Int?,
    var moreAction: MoreActionEntity?,
    var channelCode: String?
) {
    /** A video taken down by review (status 3) is not shown. */
    val isNotAvailable: Boolean
        get() = status == 3

    /** The counters as the play overlay shows them (12000 -> "1.2w"; nothing at 0). */
    val decimalLikes: String get() = formatLongOrDefault(likeNum, "")
    val decimalCollect: String get() = formatLongOrDefault(collectNum, "")
    val decimalComment: String get() = formatLongOrDefault(commentNum, "")
    val decimalShare: String get() = formatLongOrDefault(shareNum, "")
}
