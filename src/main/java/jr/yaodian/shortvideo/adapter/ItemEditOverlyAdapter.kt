/*
 * Binds audio material entries to overlay rows by loading each entry's cover into the row's image
 * view.
 */
package jr.yaodian.shortvideo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import app.databinding3.ItemEditOverlyRecyclerBinding
import jr.yaodian.repository.model.video.AudioMaterialEntity
import jr.yaodian.shortvideo.R

class ItemEditOverlyAdapter(data: MutableList<AudioMaterialEntity>) :
    BaseQuickAdapter<AudioMaterialEntity, BaseDataBindingHolder<ItemEditOverlyRecyclerBinding>>(R.layout.item_edit_overly_recycler, data) {
    override fun convert(holder: BaseDataBindingHolder<ItemEditOverlyRecyclerBinding>, item: AudioMaterialEntity) {
        holder.dataBinding?.apply {
            // The safe call skips the load when the binding has no imageView.
            imageView?.loadImage(item.cover)
        }
    }
}
