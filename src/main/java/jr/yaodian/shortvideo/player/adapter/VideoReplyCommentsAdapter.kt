/*
 * Shows the replies under one comment, with moreState deciding how many loaded replies are exposed
 * as rows. In moreDone at most defaultReplyCount rows show, and in every other state all of data
 * shows. The owning comment adapter sets moreState and must notify itself, since changing the
 * field triggers no refresh here. Each row is indented, its background follows selection, and a
 * reply-to name appears when the reply has a parent with a non-empty username.
 */
package jr.yaodian.shortvideo.player.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding3.CommentReplyItemBinding
import app.ui2.setRightDrawable
import jr.yaodian.repository.model.video.CommentReplyEntity
import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.shortvideo.R
import compat.ColorResUtils

class VideoReplyCommentsAdapter(
    data: MutableList<CommentReplyEntity>,
    val videoInfo: VideoEntity
) : BaseQuickAdapter<CommentReplyEntity, BaseDataBindingHolder<CommentReplyItemBinding>>(
    R.layout.item_video_comment_reply,
    data
), LoadMoreModule {

    /**
     * VideoCommentsAdapter.moreStateOf also reads these state values when choosing moreState.
     */
    companion object {
        const val moreLoading = 1
        const val moreArrowRight = 2
        const val moreDone = 0
        private const val defaultReplyCount = 2
    }

    /**
     * The default moreDone means an adapter whose state is never set shows at most two rows.
     */
    var moreState = moreDone

    /**
     * Rows beyond the count stay in data but are not shown. Example: 5 replies give 2 rows in
     * moreDone and 5 in moreLoading or moreArrowRight. With 1 reply moreDone gives 1 row, and with
     * none it gives 0.
     */
    override fun getItemCount(): Int {
        return when (moreState) {
            // Collapsed: show at most defaultReplyCount replies
            moreDone -> when {
                data.size < defaultReplyCount -> data.size
                else -> defaultReplyCount
            }
            moreLoading -> data.size
            moreArrowRight -> data.size
            else -> data.size
        }
    }

    override fun convert(holder: BaseDataBindingHolder<CommentReplyItemBinding>, item: CommentReplyEntity) {
        val entity = item
        val position = holder.layoutPosition
        val binding = holder.dataBinding ?: return
        binding.run {
            val normalPadding =
                context.resources.getDimensionPixelOffset(R.dimen.dp_8)
            val startPadding =
                context.resources.getDimensionPixelOffset(R.dimen.dp_4)
            val leftPadding =
                context.resources.getDimensionPixelOffset(R.dimen.dp_54)
            // The left inset of dp_54 is applied to every row. The first row takes a dp_4 top
            // padding and later rows take dp_8.
            root.setPadding(
                leftPadding,
                if (position != 0) normalPadding else startPadding,
                0,
                normalPadding
            )
            root.setBackgroundColor(
                ColorResUtils.getColor(
                    context,
                    if (entity.isSelected) R.color.color_F7F8FA else R.color.color_FFFFFF
                )
            )
            setComment(entity)
            tvName.run {
                text = if (entity.isCancellation) this@VideoReplyCommentsAdapter.context.getString(R.string.txt_personal_logout)
                    else entity.shortName
            }
            tvAuthor.visibility =
                if (TextUtils.equals(entity.uid, videoInfo.uid))
                    View.VISIBLE
                else
                    View.GONE
            tvContent.setContent(entity.content)
            tvPraiseCount.isSelected = entity.isLike
            setRightDrawable(
                tvPraiseCount,
                if (entity.isLike) R.drawable.ic_video_comment_like_selected
                else R.drawable.ic_video_comment_like_normal
            )
            // Both the reply icon and the target name are hidden unless a parent exists with a
            // non-empty username.
            val defaultVisible =
                if (entity.parent != null && !TextUtils.isEmpty(entity.parent?.username))
                    View.VISIBLE
                else View.GONE
            ivReply.visibility = defaultVisible
            tvReplyName.visibility = defaultVisible
            // A cancelled parent account shows the logout text instead of its username. With no
            // parent the text is null, and the views are already hidden in that case.
            tvReplyName.text =
                    entity.parent?.let {
                        if (it.isCancellation) context.getString(R.string.txt_personal_logout)
                        else entity.parent?.username
                    }
        }
    }
}
