/*
 * Holds one comment parsed from JSON, plus fields with no @Json names for reply expansion,
 * selection and reply paging. Identity rests on commentId alone, so counts and flags can change
 * without breaking sets or maps. Helpers derive a shortened name, status checks and authorship.
 */
package jr.yaodian.repository.model.video

import android.text.TextUtils
import jr.yaodian.repository.UserInfoManager

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CommentEntity(
    @Json(name = "avatar") val avatar: String?,              //头像
    @Json(name = "comment_id") val commentId: String = "",   //评论ID
    @Json(name = "content") val content: String,             //评论内容
    @Json(name = "createTime") val createTime: String,       //创建时间
    @Json(name = "rural") val rural: String?,                //乡
    @Json(name = "type") val type: Int = -1,
    @Json(name = "uid") val uid: String,                     //用户ID
    @Json(name = "username") val username: String?,          //用户名
    @Json(name = "is_delete") val isDelete: Int = 0,         //是否删除
    @Json(name = "biz_id") val videoId: String,            //视频ID
    @Json(name = "replyCount") var replyCount: Int = 0,    //回复条数(评论-数量)
    @Json(name = "praiseCount") var praiseCount: Int = 0,   //点赞数量
    @Json(name = "is_praise") var isPraise: Int = 0,       //是否点赞
    //评论回复列表
    @Json(name = "commentReplyList") val commentReplyList: List<CommentReplyEntity>? = mutableListOf(),
    @Json(name = "status") val status: Int,
    @Json(name = "is_author_praise") var isAuthorPraise: Int,
    //展开或收起评论回复标识
    var showMoreState: Boolean = false,
    var isSelected: Boolean = false,
    var replyListOffset:String = "0"       //子列表偏移量
) : Comment {
    //相等性
    override fun equals(other: Any?): Boolean {
        if (other !is CommentEntity)
            return false
        // Only commentId counts: two copies with different counts or praise states are equal.
        return commentId.equals(other.commentId)
    }

    // Numeric ids hash to their value; other ids fall back to the string hash
    override fun hashCode(): Int {
        // Equal ids give equal hashes, e.g. "42" hashes to 42 and "a1" to its String hash.
        return commentId.toIntOrNull() ?: commentId.hashCode()
    }
    val shortName
        get() : String {
            return if (username != null) {
                // Names over 8 chars keep the first 8 plus "...", so "abcdefghij" becomes
                // "abcdefgh..."; 8 or fewer pass through, and null gives "".
                if (username.length > 8) {
                    username.substring(0, 8) + "..."
                } else {
                    username
                }
            } else {
                ""
            }
        }

    /**
     * True only when status is 0.
     */
    val isCancellation
        get() = status == 0

    /**
     * True only when isPraise is 1; 0 or any other value reads as not liked.
     */
    val isLike
        get() = isPraise == 1

    /** Written by the signed-in user. */
    fun isSelf() = TextUtils.equals(uid, UserInfoManager.getUserId())
}
