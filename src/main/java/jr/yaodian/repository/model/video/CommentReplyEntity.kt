/*
 * Holds one reply to a comment, read from JSON through Moshi using the @Json key names and passed
 * between Android components as a Parcelable. Identity is the id alone. Derived properties give a
 * shortened name and flags taken from status and isPraise.
 */
package jr.yaodian.repository.model.video

import android.text.TextUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CommentReplyEntity(

    /**
     * 回复id
     */
    @Json(name = "id")
    val id: String,

    /**
     * 用户id
     */
    @Json(name = "uid")
    val uid: String,

    /**
     * 该条回复的评论id
     */
    @Json(name = "comment_id")
    val commentId: String,

    /**
     * 该条回复的 父回复id
     */
    @Json(name = "parentId")
    val parentId: String,

    /**
     * 回复类型
     */
    @Json(name = "replyType")
    val replyType: Int,

    /**
     * 回复内容
     */
    @Json(name = "content")
    val content: String,

    /**
     * 用户头像
     */
    @Json(name = "avatar")
    val userAvatar: String?,

    /**
     * 用户名
     */
    @Json(name = "username")
    val username: String?,

    /**
     * 点赞数
     */
    @Json(name = "praiseCount")
    var praiseCount: Int,

    /**
     * 创建时间
     */
    @Json(name = "createTime")
    val createTime: String,

    /**
     * 父回复
     */
    @Json(name = "parent")
    val parent: CommentReplyEntity?,

    /**
     * 这条回复是否被点赞，1：是
     */
    @Json(name = "is_praise")
    var isPraise: Int = 0,

    /**
     * 状态
     */
    @Json(name = "status")
    val status: Int,

    /**
     * 是否被作者点赞
     */
    @Json(name = "is_author_praise")
    var isAuthorPraise: Int,
    var isSelected: Boolean = false,
    var needDelete: Boolean = false
) : Comment {

    /**
     * 用户名，超过 8 个字符时截断并加 "..."
     */
    val shortName: String
        get() = this@CommentReplyEntity.username?.let {
            // For example, "abcdefghij" gives "abcdefgh...", an eight-character name is kept
            // whole, and a null username yields an empty string.
            if (it.length > 8) "${it.substring(0, 8)}..." else it
        }.orEmpty()

    /**
     * Hash of the id string. Equal ids give equal hashes, matching equals.
     */
    override fun hashCode() = this@CommentReplyEntity.id.hashCode()

    /**
     * Only ids are compared, so two replies with the same id but different counts or flags are
     * equal, which keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?) = run {
        if (other !is CommentReplyEntity) {
            return@run false
        }

        TextUtils.equals(this@CommentReplyEntity.id, other.id)
    }

    /**
     * 状态为 0 时为 true
     */
    val isCancellation: Boolean
        get() = status == 0

    /**
     * Any value other than 1, including 0 or 2, counts as not liked.
     */
    val isLike: Boolean
        get() = isPraise == 1
}
