/*
 * Binds music effect entries to a drawable cover and a name, and marks the selected effect.
 */
package jr.yaodian.tv.ui.video.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding3.CoverFilterBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.video.fragment.TabEffectFragment.EditMusicEffectEntity

class MusicEffectAdapter(data: MutableList<EditMusicEffectEntity>) :
    BaseQuickAdapter<EditMusicEffectEntity, BaseDataBindingHolder<CoverFilterBinding>>(R.layout.item_adjust_item, data) {

    override fun convert(holder: BaseDataBindingHolder<CoverFilterBinding>, item: EditMusicEffectEntity) {
        holder.dataBinding?.apply {
            // drawableId is a drawable resource id and is set directly, with no image loader.
            ivCover.setImageResource(item.drawableId)
            tvFilterName.text = item.name
            tvFilterName.isSelected = item.isSelected
            // viewLine becomes INVISIBLE rather than GONE, so it keeps its layout space when the
            // item is not selected.
            if (item.isSelected) {
                viewLine.visibility = View.VISIBLE
            } else {
                viewLine.visibility = View.INVISIBLE
            }
        }
    }
}
