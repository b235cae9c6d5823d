/*
 * Shows statistic rows by binding each entity to the row layout. The row's icon comes from the
 * entity's image field.
 */
package jr.yaodian.tv.ui.rural.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.rural.RuralStatisticalEntity
import jr.yaodian.tv.databinding.ItemRuralStatisticalBinding

class RuralStatisticalAdapter(data: MutableList<RuralStatisticalEntity>) :
    BaseQuickAdapter<RuralStatisticalEntity, BaseDataBindingHolder<ItemRuralStatisticalBinding>>(
        R.layout.item_rural_statistical,
        data
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemRuralStatisticalBinding>, item: RuralStatisticalEntity) {
        holder.dataBinding?.let {
            it.rural = item
            // The image field is passed to setImageResource, so it must hold a drawable resource
            // id.
            it.ivAvatar.setImageResource(item.image)
        }
    }
}
