/*
 * Lets DiffUtil match replies by id, with two null ids counted as the same item, and redraw a
 * reply only when its praise count, praise flags or review status change.
 */
package jr.yaodian.repository.model.video

import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil

class DiffReplyCommentCallback : DiffUtil.ItemCallback<CommentReplyEntity>() {
    override fun areItemsTheSame(oldItem: CommentReplyEntity, newItem: CommentReplyEntity): Boolean {
        return TextUtils.equals(oldItem.id, newItem.id)
    }

    override fun areContentsTheSame(oldItem: CommentReplyEntity, newItem: CommentReplyEntity): Boolean {
        // Content, username and avatar are not compared, so a change in those alone does not make
        // DiffUtil report the reply as changed.
        return oldItem.praiseCount == newItem.praiseCount
                && oldItem.isPraise == newItem.isPraise
                && oldItem.status == newItem.status     //审核状态
                && oldItem.isAuthorPraise == newItem.isAuthorPraise
    }

}
