/*
 * Renders side menu rows in one of two forms chosen by isSplit: 0 shows the icon and name, and 1
 * shows only a separator frame. Any other value leaves the view as it was. Normal rows look one
 * position ahead to set their bottom padding.
 */
package jr.yaodian.tv.ui.home.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import app.databinding2.FrameContentBinding
import jr.yaodian.repository.model.home.SideMenu
import jr.yaodian.tv.R

class SettingAdapter(list: MutableList<SideMenu>) :
    BaseQuickAdapter<SideMenu, BaseDataBindingHolder<FrameContentBinding>>(R.layout.item_setting, list) {

    override fun convert(holder: BaseDataBindingHolder<FrameContentBinding>, item: SideMenu) {
        val binding: FrameContentBinding? = holder.dataBinding
        binding?.let {
            if (item.isSplit == 0) {
                binding.tvTitle.text = item.name
                binding.icon.loadImage(item.icon)
                binding.llContent.visibility = View.VISIBLE
                binding.frame.visibility = View.GONE
                //下一项isSplit为1时不留底部间距
                val nextPosition = 1 + holder.layoutPosition
                // Example: for isSplit values [0, 0, 1], position 0 gets dp_1 padding and position
                // 1 gets none because a separator follows. A last normal row keeps its padding
                // because its next position is out of range.
                val showSpace = nextPosition < 0 || nextPosition >= itemCount || getItem(nextPosition).isSplit != 1
                binding.llContent.setPadding(0, 0, 0, if (showSpace) context.resources.getDimensionPixelOffset(R.dimen.dp_1) else 0)
            } else if (item.isSplit == 1) {
                binding.llContent.visibility = View.GONE
                binding.frame.visibility = View.VISIBLE
            }
        }
    }
}
