/*
 * Binds one preview video cell inside a collected entry's grid. The cell is a third of the screen
 * width minus a margin, with a 103:142 width-to-height ratio, and its cover loads with 3dp rounded
 * corners. totalList is not read here; it is kept for the parent's click handler, and the diff
 * callback supports the parent's setDiffNewData refreshes.
 */
package jr.yaodian.tv.ui.personal.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import databinding.ItemPersonalCollectVideoBinding
import diff.VideoDiffCallback
import jr.yaodian.tv.R
import jr.yaodian.tv.base.SmartRefreshAdapter
import jr.yaodian.tv.data.model.video.VideoEntity
import util.ScreenUtils

class PersonalCollectVideoAdapter(data: MutableList<VideoEntity>, var totalList: List<VideoEntity>) :
    SmartRefreshAdapter<VideoEntity, BaseDataBindingHolder<ItemPersonalCollectVideoBinding>>(
        R.layout.item_personal_collect_video, data
    ) {

    init {
        setDiffCallback(VideoDiffCallback())
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemPersonalCollectVideoBinding>,
        item: VideoEntity
    ) {
        val itemDataBinding = holder.dataBinding ?: return
        itemDataBinding.item = item
        val width =
            (ScreenUtils.getScreenWidth(itemDataBinding.root.context) - itemDataBinding.root.context.resources.getDimensionPixelOffset(
                R.dimen.sHSpace
            )) / 3
        itemDataBinding.root.layoutParams =
            (itemDataBinding.root.layoutParams as RecyclerView.LayoutParams).apply {
                this.width = width
                // Example: a 1080px screen with sHSpace of 60px gives a width of (1080-60)/3 = 340
                // and a height of 340/103*142 ≈ 468.7, truncated to 468.
                this.height = (width.toDouble() / 103 * 142).toInt()
            }
        itemDataBinding.ivCover.loadImage(item.coverUrl, cornerRadius = ScreenUtils.dp2px(context, 3))
    }
}
