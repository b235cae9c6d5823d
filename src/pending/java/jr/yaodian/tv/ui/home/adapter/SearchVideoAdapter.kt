/*
 * Binds search-result videos into a two-column grid and supports load-more. Each bind sets the
 * item width from the screen width and loads the cover and the avatar. It also fills in the title,
 * nickname and formatted play count. Taps go to the onItemClick lambda, which must be set first.
 */
package jr.yaodian.tv.ui.home.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import databinding.SearchVideoBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.base.SmartRefreshAdapter
import jr.yaodian.tv.data.model.video.VideoEntity
import app.ui.helper.CountFormatter
import util.ScreenUtils

class SearchVideoAdapter protected constructor() :
    SmartRefreshAdapter<VideoEntity, BaseDataBindingHolder<SearchVideoBinding>>(0, null), LoadMoreModule {
    /**
     * This must be assigned before the first tap. Otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: (View, Int, VideoEntity) -> Unit

    override fun convert(holder: BaseDataBindingHolder<SearchVideoBinding>, item: VideoEntity) {
        holder.dataBinding?.apply {
            val context = root.context
            // The width is the screen width minus 19dp, halved with integer truncation. For
            // example, 1080px minus 57px is 1023, which gives 511px per item.
            val margin = (ScreenUtils.screenWidth(context) - root.context.resources
                .getDimensionPixelOffset(R.dimen.dp19)) / 2
            (root.layoutParams as RecyclerView.LayoutParams).apply {
                width = margin
                root.layoutParams = this
            }
            ivBackground.loadImage(
                loaded = item.coverUrl,
                radius = ivBackground.resources.getDimensionPixelOffset(R.dimen.dp8)
            )
            ivAvatar.loadImage(
                loaded = item.avatar,
                radius = ivAvatar.resources.getDimensionPixelOffset(R.dimen.dp25)
            )
            tvTitle.text = item.title
            tvName.text = item.nickname
            // A null play count is formatted as "0".
            tvPlayCount.text = (CountFormatter.format(item.playCount ?: "0"))
        }
        holder.itemView.setOnClickListener { handleItemClick(this@SearchVideoAdapter, holder, item, it) }
    }

    private fun handleItemClick(
        adapter: SearchVideoAdapter,
        holder: BaseDataBindingHolder<SearchVideoBinding>,
        item: VideoEntity,
        view: View
    ) {
        // layoutPosition is read at tap time, so it reflects the item's current place in the
        // layout.
        adapter.onItemClick.invoke(view, holder.layoutPosition, item)
    }
}
