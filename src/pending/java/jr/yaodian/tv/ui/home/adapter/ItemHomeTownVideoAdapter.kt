/*
 * Shows town video covers as rounded thumbnails, sizing each item so that three of them fit across
 * the screen width.
 */
package jr.yaodian.tv.ui.home.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import databinding.ItemHomeTownVideoBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.VideoEntity
import androidx.recyclerview.widget.RecyclerView
import util.ScreenUtils

class ItemHomeTownVideoAdapter(
    data: MutableList<VideoEntity>?, var topVideos: MutableList<VideoEntity>?
) :
    BaseQuickAdapter<VideoEntity, BaseDataBindingHolder<ItemHomeTownVideoBinding>>(
        R.layout.item_home_town_video,
        data
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemHomeTownVideoBinding>, item: VideoEntity) {
        holder.dataBinding?.apply {
            val context = root.context
            // The width is the screen width minus 14dp, divided by three with integer truncation.
            // For example, 1080px minus 42px at 3x density is 1038, which gives 346px per item.
            val margin = (ScreenUtils.screenWidth(context) - root.context.resources
                .getDimensionPixelOffset(R.dimen.dp14)) / 3
            (root.layoutParams as RecyclerView.LayoutParams).apply {
                width = margin
                root.layoutParams = this
            }

            // Visibility is forced on for every bind, so a recycled view that was hidden shows
            // again.
            ivCover.visibility = View.VISIBLE
            ivCover.loadImage(
                loaded = item.coverUrl,
                radius = ScreenUtils.dpToPx(this@ItemHomeTownVideoAdapter.context, 4)
            )
        }
    }
}
