/*
 * Binds music effect entries to the same item_adjust_item layout used for adjustments: a drawable
 * icon, the name, and a selection shown through the text's selected state and a background that is
 * visible only when the entry is selected.
 */
package jr.yaodian.shortvideo.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding3.CoverFilterBinding
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.fragment.TabEffectFragment

class MusicEffectAdapter(data: MutableList<TabEffectFragment.EditMusicEffectEntity>) :
    BaseQuickAdapter<TabEffectFragment.EditMusicEffectEntity, BaseDataBindingHolder<CoverFilterBinding>>(R.layout.item_adjust_item, data) {
    override fun convert(holder: BaseDataBindingHolder<CoverFilterBinding>, item: TabEffectFragment.EditMusicEffectEntity) {
        holder.dataBinding?.apply {
            ivCover.setImageResource(item.drawableId)
            tvFilterName.text = item.name
            tvFilterName.isSelected = item.isSelected
            if (item.isSelected) {
                // INVISIBLE keeps the background's space, so toggling selection does not resize
                // the row.
                viewBg.visibility = View.VISIBLE
            } else {
                viewBg.visibility = View.INVISIBLE
            }
        }
    }
}
