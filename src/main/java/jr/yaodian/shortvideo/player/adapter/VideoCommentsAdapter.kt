/*
 * Binds top-level video comments into rows, each of which can hold a nested reply list that
 * doesn't scroll, built through replyAdapterFactory. On the first bind of a holder the reply
 * adapter is created from the comment's replies. On later binds the existing adapter is reused: a
 * reply flagged needDelete is removed, the current replies are diffed in, and its moreState is
 * refreshed from the comment through moreStateOf. Selection background, author badge and like icon
 * are derived from the comment and from videoInfo's uid.
 */
package jr.yaodian.shortvideo.player.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding3.CommentBinding
import app.ui2.setRightDrawable
import jr.yaodian.repository.model.video.CommentEntity
import jr.yaodian.repository.model.video.CommentReplyEntity
import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.shortvideo.R
import compat.ColorResUtils

/**
 * The caller supplies replyAdapterFactory, and each nested reply list receives the same videoInfo
 * this adapter holds, so author badges in replies compare against the same video owner.
 */
class VideoCommentsAdapter(
    list: MutableList<CommentEntity>,
    val videoInfo: VideoEntity,
    val replyAdapterFactory: (
        List<CommentReplyEntity>,
        VideoEntity
    ) -> VideoReplyCommentsAdapter
) : BaseQuickAdapter<CommentEntity, BaseDataBindingHolder<CommentBinding>>(R.layout.item_video_comment, list),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<CommentBinding>, item: CommentEntity) {
        val entity = item
        // layoutPosition is used only to look up the previous comment, which decides this row's
        // top spacing.
        val position = holder.layoutPosition
        val binding = holder.dataBinding ?: return
        binding.run {
            // Extra top spacing only below a comment showing 1..3 replies
            val topMargin =
                context.resources.getDimensionPixelOffset(R.dimen.dp_4).takeIf {
                    // Example: a row at position 2 below a comment with replyCount 3 gets dp_4 of
                    // top padding, while replyCount 0 or 4 gives 0. Position 0 always gets 0.
                    when (position > 0) {
                        true -> getItem(position - 1).replyCount in 1..3
                        else -> false
                    }
                } ?: 0
            binding.constContent.setPadding(0, topMargin, 0, 0)
            // A null adapter means this holder has never hosted replies. If the replies are null
            // or empty, no adapter is attached, so a later bind of the same holder runs this
            // creation branch again.
            if (binding.replyList.adapter == null) {
                entity.commentReplyList?.takeIf {
                    it.isNotEmpty()
                }?.let { replyList ->
                    binding.replyList.run {
                        // Vertical scrolling is disabled so the nested list never scrolls on its
                        // own and moves only with the outer list.
                        layoutManager = object : LinearLayoutManager(this@VideoCommentsAdapter.context) {
                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }
                        // moreState is set inside also, before the adapter is assigned, so its
                        // first getItemCount already uses the right state.
                        adapter = replyAdapterFactory(replyList, videoInfo).also { it.moreState = moreStateOf(entity) }
                        (binding.replyList.itemAnimator as SimpleItemAnimator)
                            .supportsChangeAnimations = false
                    }
                }
            } else {
                // The cast holds because the only adapter ever attached comes from
                // replyAdapterFactory.
                val adapter = binding.replyList.adapter as VideoReplyCommentsAdapter
                // Only the last reply flagged needDelete is removed before diffing. A null reply
                // list is passed on to setDiffNewData as null.
                adapter.data
                    .lastOrNull { reply -> reply.needDelete }
                    ?.let {
                        adapter.remove(it)
                    }
                adapter.setDiffNewData(entity.commentReplyList?.toMutableList())
                val state = moreStateOf(entity)
                // A full notify is needed because getItemCount depends on moreState, which the
                // diff can't see. For example, 5 replies going from moreDone to moreArrowRight
                // grow from 2 visible rows to 5.
                if (adapter.moreState != state) {
                    adapter.moreState = state
                    adapter.notifyDataSetChanged()
                }
            }
            constItem.setBackgroundColor(
                ColorResUtils.getColor(
                    context,
                    if (entity.isSelected) R.color.color_F7F8FA else R.color.color_FFFFFF
                )
            )
            setComment(entity)
            nameText.text =
                if (entity.isCancellation) context.getString(R.string.txt_personal_logout)
                else entity.shortName
            // The author badge shows only when the commenter's uid equals the video's uid.
            authorName.visibility =
                if (TextUtils.equals(entity.uid, videoInfo.uid))
                    View.VISIBLE
                else
                    View.GONE
            content.setContent(entity.content)
            // isLike drives both the selected state and the drawable, so the two always agree.
            praiseCount.isSelected = entity.isLike
            setRightDrawable(
                praiseCount,
                if (entity.isLike) R.drawable.ic_video_comment_like_selected
                else R.drawable.ic_video_comment_like_normal
            )
        }
    }

    /**
     * Loading while more replies load; otherwise only an offset of exactly "0" collapses the list,
     * and any other value, including null, shows the arrow state.
     */
    private fun moreStateOf(entity: CommentEntity) =
        if (entity.showMoreState) VideoReplyCommentsAdapter.moreLoading
        else if (TextUtils.equals(entity.replyListOffset, "0")) VideoReplyCommentsAdapter.moreDone
        else VideoReplyCommentsAdapter.moreArrowRight
}
