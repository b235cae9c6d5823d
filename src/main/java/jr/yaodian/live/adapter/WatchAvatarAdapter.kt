/*
 * Shows audience avatars in a row, one rounded icon per LiveAudienceEntity.
 */
package jr.yaodian.live.adapter

import app.databinding.IconBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import jr.yaodian.live.R
import jr.yaodian.repository.model.live.LiveAudienceEntity

class WatchAvatarAdapter(list: MutableList<LiveAudienceEntity>) : BaseQuickAdapter<LiveAudienceEntity, BaseDataBindingHolder<IconBinding>>(
    R.layout.item_watch_list,
    list
) {


    override fun convert(holder: BaseDataBindingHolder<IconBinding>, item: LiveAudienceEntity) {
        val databing = holder.dataBinding
        // The padding below is set on every bind so a recycled holder that was once row 0 gets its
        // dp_4 gap back; top, right and bottom stay zero.
        databing?.run {
           // No left gap before the first avatar
           root.setPadding(if(holder.layoutPosition==0) 0 else context.resources.getDimensionPixelSize(R.dimen.dp_4), 0, 0, 0)
           // The dp_15 radius goes through getDimensionPixelSize, which rounds rather than
           // truncates.
           iconView.loadImage(item.avatar,
            cornerRadius = context.resources.getDimensionPixelSize(R.dimen.dp_15))

        }


    }


}
