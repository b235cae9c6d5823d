package jr.yaodian.tv.ui.video.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import ia.ItemEffectBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.video.fragment.TabEffectFragment.EditMusicEffectEntity

/**
 * Music effect tiles using the same item_effect layout as AdjustAdapter.
 */
class MusicEffectAdapter(data: List<EditMusicEffectEntity>) :
    BaseQuickAdapter<EditMusicEffectEntity, BaseDataBindingHolder<ItemEffectBinding>>(R.layout.item_effect, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemEffectBinding>, item: EditMusicEffectEntity) {
        holder.dataBinding?.apply {
            ivIcon.setImageResource(item.drawableId)
            tvName.text = item.name
            tvName.isSelected = item.isSelected
            // INVISIBLE keeps the marker's space reserved, so selecting an item does not shift its
            // contents.
            if (item.isSelected) {
                vSelected.visibility = View.VISIBLE
            } else {
                vSelected.visibility = View.INVISIBLE
            }
        }
    }
}
