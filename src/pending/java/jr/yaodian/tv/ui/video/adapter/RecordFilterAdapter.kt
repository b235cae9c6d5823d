package jr.yaodian.tv.ui.video.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telbevex.common.image.loadImage
import ia.ItemRecordFilterBinding
import jr.yaodian.tv.R
import nb.FilterEntity

class RecordFilterAdapter(data: List<FilterEntity>) :
    BaseQuickAdapter<FilterEntity, BaseDataBindingHolder<ItemRecordFilterBinding>>(R.layout.item_record_filter, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemRecordFilterBinding>, item: FilterEntity) {
        holder.dataBinding?.apply {
            // Cover gets a radius_4 rounded mask. No error drawable is passed here, unlike
            // MusicSaveAdapter.
            ivCover.loadImage(
                item.cover,
                maskRound = ivCover.context.resources.getDimensionPixelOffset(R.dimen.radius_4)
            )
            // GONE rather than INVISIBLE, so unselected items give up the marker's space.
            vSelected.visibility = if (item.selected) View.VISIBLE else View.GONE
            tvName.isSelected = item.selected
            tvName.text = item.name
        }
    }
}
