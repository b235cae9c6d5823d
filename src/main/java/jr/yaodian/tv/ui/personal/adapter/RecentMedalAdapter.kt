/*
 * Shows recent medals as a plain list, with no load-more or diff callback, loading each item's
 * image field into the bound image view.
 */
package jr.yaodian.tv.ui.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import app.databinding2.AbstractImageBinding
import jr.yaodian.repository.model.user.RecentMedalEntity
import jr.yaodian.tv.R

class RecentMedalAdapter(data: MutableList<RecentMedalEntity>) :
    BaseQuickAdapter<RecentMedalEntity, BaseDataBindingHolder<AbstractImageBinding>>(R.layout.item_medal_list, data) {

    override fun convert(holder: BaseDataBindingHolder<AbstractImageBinding>, item: RecentMedalEntity) {
        val binding: AbstractImageBinding? = holder.dataBinding
        if (binding != null) {
            // Only the URL is passed, so loadImage's defaults decide the corners and the other
            // options.
            binding.image.loadImage(item.image)
        }
    }
}
