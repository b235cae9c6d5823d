/*
 * Holds one reply to a comment, read from JSON by a generated Moshi adapter and parcelled so it
 * can pass between Android components. A reply may hold its parent reply, so chains nest.
 * praiseCount, isPraise and needDelete are var, so the object can be changed in place.
 */
package jr.yaodian.tv.data.model.video

import android.text.TextUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** 评论回复实体类 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CommentReplyEntity(
    @param:Json(name = "id") val id: String,
    @param:Json(name = "uid") val uid: String,
    @param:Json(name = "comment_id") val commentId: String,
    @param:Json(name = "parentId") val parentId: String,
    @param:Json(name = "replyType") val replyType: Int,
    @param:Json(name = "content") val content: String,
    @param:Json(name = "avatar") val userAvatar: String?,
    @param:Json(name = "username") val username: String?,
    @Json(name = "praiseCount") var praiseCount: Int,
    @Json(name = "createTime") val createTime: String,
    @Json(name = "parent") val parent: CommentReplyEntity?,
    /** 0 未点赞；1 点赞 */
    @Json(name = "is_praise") var isPraise: Int = 0,
    /** 回复状态 */
    @Json(name = "status") val status: Int,
    /** UI 可选中状态标识 */
    val isSelected: Boolean = false,
    var needDelete: Boolean = false
) : Comment {
    /**
     * Only status 0 counts as normal; every other value gives false.
     */
    val isStatusNormal: Boolean
        get() = status == 0

    /**
     * Only 1 counts; 0 or any other value gives false.
     */
    val isPraised: Boolean
        get() = isPraise == 1

    /**
     * Identity rests on id alone, so two replies with the same id but different counts or content
     * are equal in lists and sets.
     */
    override fun equals(other: Any?): Boolean {
        return other is CommentReplyEntity && TextUtils.equals(id, other.id)
    }

    override fun hashCode(): Int {
        // Hash of the id string. Equal ids give equal hashes.
        return id.hashCode()
    }
}
