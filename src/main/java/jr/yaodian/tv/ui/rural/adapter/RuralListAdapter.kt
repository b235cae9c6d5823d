/*
 * Shows each RuralEntity as a plain row that sets only ruralName on its text view. No click
 * handling is attached.
 */
package jr.yaodian.tv.ui.rural.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.home.RuralEntity
import jr.yaodian.tv.databinding.ItemRuralListBinding

class RuralListAdapter(data: MutableList<RuralEntity>) :
    BaseQuickAdapter<RuralEntity, BaseDataBindingHolder<ItemRuralListBinding>>(
        R.layout.item_rural_list, data
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemRuralListBinding>,
        item: RuralEntity
    ) {
        // If the holder has no data binding, the row is left unbound.
        holder.dataBinding?.let { itemRuralListBinding ->
            itemRuralListBinding.tvRural.text = item.ruralName
        }
    }
}
