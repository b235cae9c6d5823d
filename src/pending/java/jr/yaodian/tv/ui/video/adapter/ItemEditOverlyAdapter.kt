/*
 * Binds each AudioMaterialEntity to a row that shows only its cover, loaded into iv through
 * ImageLoader.
 */
package jr.yaodian.tv.ui.video.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import ia.ItemEditOverlyBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.AudioMaterialEntity
import ka.ImageLoader

class ItemEditOverlyAdapter(data: List<AudioMaterialEntity>) :
    BaseQuickAdapter<AudioMaterialEntity, BaseDataBindingHolder<ItemEditOverlyBinding>>(R.layout.item_edit_overly, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemEditOverlyBinding>, item: AudioMaterialEntity) {
        holder.dataBinding?.apply {
            // No other field of the entity is shown, and the row has no selection or click
            // handling here.
            ImageLoader.loadImage(context, item.cover, iv)
        }
    }
}
