/*
 * Lays out activity titles in a horizontal row and marks the selected one through its text view's
 * selected state.
 */
package jr.yaodian.tv.ui.video.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding3.ItemVideoActivityBinding
import jr.yaodian.tv.R
import jr.yaodian.repository.model.video.ActivityEntity

class ReleaseVideoActivityAdapter(data: MutableList<ActivityEntity>) :
    BaseQuickAdapter<ActivityEntity, BaseDataBindingHolder<ItemVideoActivityBinding>>(
        R.layout.item_video_activity,
        data
    ) {

    /**
     * 为 false 时最后一个显示右边距
     */
    var showLastMargin = true

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemVideoActivityBinding>,
        item: ActivityEntity
    ) {
        val binding = holder.dataBinding
        binding?.let {
            val leftFirstPadding = context.resources.getDimensionPixelOffset(R.dimen.padding_21)
            val topPadding = context.resources.getDimensionPixelOffset(R.dimen.padding_27)
            val rightPadding = context.resources.getDimensionPixelOffset(R.dimen.padding_42)
            val index = holder.layoutPosition
            // The left padding is padding_21 for the first item and padding_27 for the rest. Right
            // padding goes only on the last item, and only when showLastMargin is false. With the
            // default true, no item has right padding.
            it.root.setPadding(
                if (index == 0) leftFirstPadding else topPadding,
                0,
                if (index == itemCount - 1 && !showLastMargin) rightPadding else 0,
                0
            )

            it.titleText.text = item.title
            // A null isSelected counts as not selected.
            it.titleText.isSelected = item.isSelected == true
        }
    }
}
