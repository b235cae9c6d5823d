/*
 * Shows transition effects as covers with names, swapping in the selected cover and a background
 * highlight for the chosen effect.
 */
package jr.yaodian.tv.ui.video.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding3.ItemTransitionEffectBinding
import jr.yaodian.tv.R
import jr.yaodian.shortvideo.dialog.TransitionDialog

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
            // This image is replaced below by the selected or plain drawable, so the branch at the
            // end decides what shows.
            it.ivCover.setImageResource(item.drawableId)
            it.tvFilterName.text = item.name
            it.tvFilterName.isSelected = item.isSelected
            // INVISIBLE keeps the highlight's space, so rows do not shift when the selection
            // moves.
            it.viewBg.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
            if (item.isSelected) {
                it.ivCover.setImageResource(item.selectedDrawableId)
            } else {
                it.ivCover.setImageResource(item.drawableId)
            }
        }
    }
}
