/*
 * Binds each ConfigLabelEntity into a text label showing its name, with the label's selected state
 * following isSelected and null counted as not selected.
 */
package jr.yaodian.tv.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding2.FrameTitleBaseBinding
import jr.yaodian.repository.model.home.ConfigLabelEntity
import jr.yaodian.tv.R

class ConfigLabelAdapter(list: MutableList<ConfigLabelEntity>) :
        BaseQuickAdapter<ConfigLabelEntity, BaseDataBindingHolder<FrameTitleBaseBinding>>(
            R.layout.item_config_label,
            list
        ) {

    override fun convert(
        holder: BaseDataBindingHolder<FrameTitleBaseBinding>,
        item: ConfigLabelEntity
    ) {
        val binding = holder.dataBinding
        binding?.let {
            val position = holder.absoluteAdapterPosition
            // Only the item at position 0 gets no start padding; every other item is pushed right
            // by margin_dimens_24, which separates it from the item before.
            val startPadding =
                if (position == 0) 0
                else context.resources.getDimensionPixelSize(R.dimen.margin_dimens_24)
            binding.root.setPadding(startPadding, 0, 0, 0)
            binding.textView.text = item.name
            binding.textView.isSelected = item.isSelected == true
        }
    }
}
