/*
 * Shows beauty options as icon-and-label rows, marking the selected one with its divider and a
 * selected label. The left padding is worked out once, when the adapter is built, so that up to
 * six items spread evenly across the screen width.
 */
package jr.yaodian.tv.ui.video.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding3.FilterItemBinding
import beauty.BeautyItem
import jr.yaodian.tv.R
import util.ScreenUtils

class RecordSeniorFaceAdapter(context: Context, data: MutableList<BeautyItem>) :
    BaseQuickAdapter<BeautyItem, BaseDataBindingHolder<FilterItemBinding>>(
        R.layout.item_record_senior_face,
        data
    ) {
    private var paddingLeft = context.resources.getDimensionPixelOffset(R.dimen.padding_42)
    private var paddingTop = context.resources.getDimensionPixelOffset(R.dimen.padding_76)
    private var paddingBottom = context.resources.getDimensionPixelOffset(R.dimen.padding_45)

    /**
     * For 1 to 6 items the left padding becomes an equal gap. For example, a width of 1080, an
     * icon of 104 and 4 items give (1080 - 416) / 5 = 132. Zero items or more than 6 keep
     * padding_42. The count is read only here, so later changes to the data keep the old gap.
     */
    init {
        val dataSize = data.size
        if (dataSize in 1..6) {
            val width = ScreenUtils.getScreenWidth(context)
            val imgSize = context.resources.getDimensionPixelOffset(R.dimen.img_size_104)
            paddingLeft = (width - imgSize * dataSize) / (dataSize + 1)
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<FilterItemBinding>,
        item: BeautyItem
    ) {
        val binding = holder.dataBinding
        binding?.let {
            it.root.setPadding(paddingLeft, paddingTop, 0, paddingBottom)
            it.icon.setImageResource(item.imageRes)
            it.divider.visibility = if (item.selected) View.VISIBLE else View.GONE
            it.label.text = item.text
            it.label.isSelected = item.selected
        }
    }
}
