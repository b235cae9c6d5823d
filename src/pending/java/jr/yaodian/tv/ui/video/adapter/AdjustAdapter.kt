/*
 * Binds adjustment items to an icon, a title and a selection marker.
 */
package jr.yaodian.tv.ui.video.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import ia.ItemEffectBinding
import jr.yaodian.tv.R
import nb.AdjustData

class AdjustAdapter(data: List<AdjustData.Item>) :
    BaseQuickAdapter<AdjustData.Item, BaseDataBindingHolder<ItemEffectBinding>>(R.layout.item_effect, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemEffectBinding>, item: AdjustData.Item) {
        holder.dataBinding?.apply {
            ivIcon.setImageResource(item.iconRes)
            tvName.text = item.title
            // INVISIBLE rather than GONE keeps the marker's space, so selecting an item does not
            // shift its layout. The title's selected state follows the same flag.
            vSelected.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
            tvName.isSelected = item.selected
        }
    }
}
