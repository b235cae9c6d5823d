package jr.yaodian.tv.ui.video.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import ia.ItemTransitionEffectBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.video.dialog.TransitionDialog

class TransitionEffectAdapter(data: MutableList<TransitionDialog.TransitionEffectEntity>) :
    BaseQuickAdapter<TransitionDialog.TransitionEffectEntity, BaseDataBindingHolder<ItemTransitionEffectBinding>>(
        R.layout.item_transition_effect,
        data
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemTransitionEffectBinding>,
        item: TransitionDialog.TransitionEffectEntity
    ) {
        val binding = holder.dataBinding
        binding?.let {
            it.ivEffect.setImageResource(item.drawableId)
            it.tvName.text = item.name
            it.tvName.isSelected = item.isSelected
            // INVISIBLE keeps the indicator's space, so selection doesn't shift the layout.
            it.selectedIndicator.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
            // Selected items swap to selectedDrawableId.
            if (item.isSelected) {
                it.ivEffect.setImageResource(item.selectedDrawableId)
            } else {
                it.ivEffect.setImageResource(item.drawableId)
            }
        }
    }
}
