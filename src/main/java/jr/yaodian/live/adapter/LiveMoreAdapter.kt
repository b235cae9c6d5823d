/*
 * Shows the "more" entries as icon-and-title rows from LiveMoreEntity items.
 */
package jr.yaodian.live.adapter

import app.databinding.IconTitleBaseBinding
import jr.yaodian.live.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import jr.yaodian.repository.model.live.LiveMoreEntity

/**
 * The constructor takes no list, so rows come only from data set on the adapter later.
 */
class LiveMoreAdapter protected constructor ():BaseQuickAdapter<LiveMoreEntity, BaseDataBindingHolder<IconTitleBaseBinding>>(
    R.layout.item_live_more){

   override fun convert(holder: BaseDataBindingHolder<IconTitleBaseBinding>, item: LiveMoreEntity) {
        val databind= holder.dataBinding
        databind?.apply {
            // loadImage gets no corner radius here, so the icon uses its default options.
            icon.loadImage(item.icon)
            title.text = item.title
        }

    }
}
