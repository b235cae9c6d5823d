/*
 * Shows live streams as cards in a grid, with two covers per row of width columnWidth. Each bind
 * sizes the cover image, loads the stream image or the anchor's avatar, and fills anchor name,
 * title and online count. A DiffLiveCallback is installed at construction so data changes can be
 * diffed.
 */
package jr.yaodian.live.adapter

import android.text.TextUtils
import app.databinding.LiveCardBindingBase
import app.ui.helper.CountFormatter
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import jr.yaodian.live.R
import jr.yaodian.repository.model.live.DiffLiveCallback
import jr.yaodian.repository.model.live.LiveEntity

/**
 * columnWidth is a pixel width given by the caller; each bind derives the cover width from it.
 */
class LiveListAdapter(list: MutableList<LiveEntity>,val columnWidth:Int) : BaseQuickAdapter<LiveEntity, BaseDataBindingHolder<LiveCardBindingBase>>(
    R.layout.item_live_list,
    list
) {

    /**
     * setDiffCallback lets BaseQuickAdapter's diff-based data updates compute changed rows with
     * DiffLiveCallback instead of redrawing all rows.
     */
    init {
        setDiffCallback(DiffLiveCallback())
    }

    override fun convert(holder: BaseDataBindingHolder<LiveCardBindingBase>, item: LiveEntity) {
        val databing = holder.dataBinding
        databing?.run {
            // Two covers per row
            val coverWidth=( columnWidth-context.resources.getDimensionPixelOffset(R.dimen.dp_22))/2
            // For example, columnWidth 1080 with dp_22 at 66px gives (1080-66)/2 = 507px, with
            // integer division dropping the half pixel. The cast needs ivLive to sit in a
            // ConstraintLayout.
            val layoutParams = ivLive.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = coverWidth
            // Assigning layoutParams back makes the view request a new layout with the new width.
            ivLive.layoutParams = layoutParams
            // TextUtils.isEmpty is true for null or empty, so a stream without an image shows the
            // anchor's avatar instead.
            ivLive.loadImage(
                if(TextUtils.isEmpty(item.image)) item.anchorAvatar else item.image,
                cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.dp_5)
            )
            ivAvatar.loadImage(
                item.anchorAvatar,
                cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.dp_10)
            )
            tvHot.text=item.anchorName
            tvHotTip.text=item.title
            // If stat is null, let yields null and the text is cleared, which keeps a recycled row
            // from showing an old count; otherwise onLines goes through
            // CountFormatter.formatCount.
            tvFans.text= item.stat?.let { CountFormatter.formatCount(it.onLines) }


        }
    }


}
