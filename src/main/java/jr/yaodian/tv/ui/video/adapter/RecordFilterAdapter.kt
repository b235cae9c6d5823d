/*
 * Binds filter entries to a rounded cover and a name, and marks the selected filter.
 */
package jr.yaodian.tv.ui.video.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding3.ItemRecordFilterBinding
import app.dialog2.FilterEntity
import com.common.extension.loadImage
import jr.yaodian.tv.R

class RecordFilterAdapter(data: MutableList<FilterEntity>) :
    BaseQuickAdapter<FilterEntity, BaseDataBindingHolder<ItemRecordFilterBinding>>(R.layout.item_record_filter, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemRecordFilterBinding>, item: FilterEntity) {
        holder.dataBinding?.apply {
            coverImage.loadImage(
                item.cover,
                cornerRadius = coverImage.context.resources.getDimensionPixelOffset(R.dimen.radius_4)
            )
            // Only the selected item shows lineView, and GONE removes it from the layout.
            // filterName's selected state is set from the same flag, so both stay in step on every
            // rebind.
            lineView.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            filterName.isSelected = item.isSelected
            filterName.text = item.name
        }
    }
}
