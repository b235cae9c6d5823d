/*
 * Binds a page of video comments, each with its own nested list of replies, and supports loading
 * further pages through LoadMoreModule. A comment's top gap depends on the type of the comment
 * before it. The reply list gets its adapter from replyAdapterFactory the first time a comment
 * with replies is bound; after that, recycled rows reuse that adapter and feed it the current
 * comment's replies. Comments by the video's owner show an author tag, and pinned comments get a
 * different background.
 */
package jr.yaodian.tv.ui.video.adapter

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import ia.ItemVideoCommentsBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.CommentEntity
import jr.yaodian.tv.data.model.video.CommentReplyEntity
import jr.yaodian.tv.data.model.video.VideoEntity
import ka.TextStyleUtils

class VideoCommentsAdapter(
    data: MutableList<CommentEntity>,
    val videoInfo: VideoEntity,
    val replyAdapterFactory: (MutableList<CommentReplyEntity>, VideoEntity) -> VideoReplyCommentsAdapter
) :
    BaseQuickAdapter<CommentEntity, BaseDataBindingHolder<ItemVideoCommentsBinding>>(
        R.layout.item_video_comments,
        data
    ), LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemVideoCommentsBinding>,
        item: CommentEntity
    ) {
        val binding = holder.dataBinding
        binding?.let {
            val position = holder.layoutPosition
            val commentTopOffset = context.resources.getDimensionPixelOffset(R.dimen.padding_29)
            // 上一条的类型在 1..3 之间时留出顶部间距
            val paddingTop: Int = if (position > 0) {
                val type = getItem(position - 1).type
                if (type in 1..3) commentTopOffset else 0
            } else {
                0
            }
            it.layoutComment.setPadding(0, paddingTop, 0, 0)
            // A row whose comment has no replies leaves the adapter null, so this check runs again
            // the next time the row is bound.
            if (it.rvReply.adapter == null) {
                val replies = item.replies
                if (!replies.isNullOrEmpty()) {
                    // Vertical scrolling is turned off, so the replies move with the outer comment
                    // list instead of scrolling on their own.
                    it.rvReply.layoutManager = object : LinearLayoutManager(context) {
                        override fun canScrollVertically(): Boolean = false
                    }
                    it.rvReply.adapter = replyAdapterFactory(replies, videoInfo)
                    (it.rvReply.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                }
            } else {
                // The holder may have been recycled from another comment, so its reply adapter is
                // refilled from this item's replies.
                val replyAdapter = it.rvReply.adapter as VideoReplyCommentsAdapter
                var deleteItem: CommentReplyEntity? = null
                // If more than one reply is flagged, only the last one found is removed.
                replyAdapter.data.forEach {
                    if (it.isNeedDelete) deleteItem = it
                }
                if (deleteItem != null) replyAdapter.remove(deleteItem!!)
                replyAdapter.setDiffNewData(item.replies)
                // isAllLoaded takes priority and gives 1 even when replyCount is "0". Otherwise
                // "0" gives 0, and any other count, including null, gives 2.
                replyAdapter.selectedTab = when {
                    item.isAllLoaded -> {
                        1
                    }
                    TextUtils.equals(item.replyCount, "0") -> {
                        0
                    }
                    else -> {
                        2
                    }
                }
            }
            it.layoutBg.setBackgroundColor(ContextCompat.getColor(context, if (item.isPinned) R.color.primary_1 else R.color.background_3))
            it.item = item
            // A deleted comment shows a fixed message in place of its statusText.
            it.tvStatus.text = if (item.isDeleted) context.getString(R.string.video_comment_deleted) else item.statusText
            // TextUtils.equals treats two nulls as equal, so a comment and a video that both lack
            // an id also show the author tag.
            it.tvAuthor.visibility = if (!TextUtils.equals(item.authorId, videoInfo.ownerId)) View.GONE else View.VISIBLE
            it.tvContent.setContent(item.content)
            it.tvLike.isSelected = item.isLiked
            // The like drawable is swapped together with the selected flag, so both follow
            // isLiked.
            TextStyleUtils.setTextDrawable(it.tvLike, if (item.isLiked) R.drawable.video_like_selected else R.drawable.video_like_unselected)
        }
    }
}
