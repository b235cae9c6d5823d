/*
 * Lets RecyclerView's DiffUtil match comments by commentId, with two null ids counted as the same
 * item, and redraw a row only when its counts, praise flags or review status change.
 */
package jr.yaodian.repository.model.video

import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil

class DiffCommentCallback : DiffUtil.ItemCallback<CommentEntity>() {
    override fun areItemsTheSame(oldItem: CommentEntity, newItem: CommentEntity): Boolean {
        return TextUtils.equals(oldItem.commentId, newItem.commentId)
    }

    override fun areContentsTheSame(oldItem: CommentEntity, newItem: CommentEntity): Boolean {
        // Only the size of the reply list is compared, so swapping replies for the same number of
        // others counts as unchanged; two null lists compare equal.
        return oldItem.replyCount == newItem.replyCount
                && oldItem.praiseCount == newItem.praiseCount
                && oldItem.commentReplyList?.size == newItem.commentReplyList?.size
                && oldItem.isPraise == newItem.isPraise
                && oldItem.status == newItem.status     //审核状态
                && oldItem.isAuthorPraise == newItem.isAuthorPraise
    }

}
