/*
 * Binds each adjustment entry to an item_adjust_item row: its drawable icon, its name, and a
 * background and text selected state that both follow the entry's selected flag.
 */
package jr.yaodian.shortvideo.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding3.CoverFilterBinding
import app.dialog2.EditAdjustDialog
import jr.yaodian.shortvideo.R

class AdjustAdapter(data: MutableList<EditAdjustDialog.EditAdjustEntity>) :
    BaseQuickAdapter<EditAdjustDialog.EditAdjustEntity, BaseDataBindingHolder<CoverFilterBinding>>(R.layout.item_adjust_item, data) {
    override fun convert(holder: BaseDataBindingHolder<CoverFilterBinding>, item: EditAdjustDialog.EditAdjustEntity) {
        holder.dataBinding?.apply {
            ivCover.setImageResource(item.drawableId)
            tvFilterName.text = item.name
            // INVISIBLE rather than GONE keeps the background's space, so a row does not resize
            // when its selection changes.
            viewBg.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
            tvFilterName.isSelected = item.selected
        }
    }
}
