/*
 * Binds reply comments to rows of a BaseQuickAdapter with load-more support, one data-bound row
 * per CommentReplyEntity. convert sets the spacing, background, author label, like state and
 * replied-to name from each item and from videoInfo. selectedTab limits how many rows show: tab 0
 * shows at most three and the other tabs show the whole list. setSelectedTab refreshes every row
 * when the tab changes.
 */
package jr.yaodian.tv.ui.video.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import databinding.ViewListVideoReplyCommentsItemBinding

import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.CommentReplyEntity
import jr.yaodian.tv.data.model.video.VideoEntity

import util.TextStyleUtils

import androidx.core.content.ContextCompat

class VideoReplyCommentsAdapter(
    data: MutableList<CommentReplyEntity>,
    val videoInfo: VideoEntity
) : BaseQuickAdapter<CommentReplyEntity, BaseDataBindingHolder<ViewListVideoReplyCommentsItemBinding>>(
    layoutResId = R.layout.view_list_video_reply_comments_item, data = data
), LoadMoreModule {
    // region 私有变量

    // 选中的tab
    private var selectedTab: Int = 0

    // endregion

    override fun convert(holder: BaseDataBindingHolder<ViewListVideoReplyCommentsItemBinding>, item: CommentReplyEntity) {
        val binding = holder.dataBinding
        binding?.let {
            // Only the first row (DEFAULT_POSITION) gets the smaller qb_px_8 top padding, while
            // every other row uses qb_px_12 at top and bottom.
            val position = holder.layoutPosition
            val defaultSpace = context.resources.getDimensionPixelOffset(R.dimen.qb_px_12)
            val topSpace = context.resources.getDimensionPixelOffset(R.dimen.qb_px_8)
            val horizontalSpace = context.resources.getDimensionPixelOffset(R.dimen.qb_px_13)
            binding.container.setPadding(
                horizontalSpace,
                if (position == DEFAULT_POSITION) topSpace else defaultSpace,
                0,
                defaultSpace
            )
            binding.container.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (item.isSelected) R.color.C_4C4B52 else R.color.C_F0F0F6
                )
            )
            binding.setItem(item)
            binding.tvName.text =
                if (item.isStatusNormal) context.getString(R.string.msg_user_delete) else item.username
            // 创作者标签
            binding.tvAuthor.visibility = if (TextUtils.equals(
                    item.uid,
                    videoInfo.uid
                )
            ) View.VISIBLE else View.GONE
            binding.tvContent.setContent(item.content)
            binding.tvLike.isSelected = item.isPraised
            TextStyleUtils.setDrawable(
                binding.tvLike, if (item.isPraised) {
                    R.drawable.image_like_selected
                } else {
                    R.drawable.image_like
                }
            )

            // The reply label and name show only when there is a parent with a non-empty username.
            // For example, a parent with an empty username hides both views, even though the name
            // text is still set below.
            val showReplyInfo = item.parent != null && !TextUtils.isEmpty(item.parent?.username)
            binding.tvReplyLabel.visibility =
                if (showReplyInfo) View.VISIBLE else View.GONE
            binding.tvReplyName.visibility =
                if (showReplyInfo) View.VISIBLE else View.GONE
            binding.tvReplyName.text = if (item.parent != null && item.parent!!.isStatusNormal) {
                context.getString(R.string.msg_user_delete)
            } else {
                item.parent?.username
            }
        }
    }

    /**
     * 动态设置选中的tab
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedTab(tab: Int) {
        // Returning early on the same tab avoids a needless full rebind.
        if (selectedTab == tab) {
            return
        }
        selectedTab = tab
        // A full refresh is used because changing the tab can change the item count itself, not
        // just the row contents.
        notifyDataSetChanged()
    }

    /**
     * 获取item数量
     */
    override fun getItemCount(): Int {
        // For example, with five replies tab 0 reports 3 while tabs 1 and 2 report 5. With two
        // replies every tab reports 2. Any other tab value also reports the full size.
        return when (selectedTab) {
            0 -> {
                if (data.size < 3) data.size else 3
            }

            1, 2 -> {
                data.size
            }

            else -> data.size
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
