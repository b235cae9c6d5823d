/*
 * Renders a ranked audience list from LiveAudienceEntity items: each row gets a rank label from
 * its position, a rank color, the avatar with rounded corners and the user name. The label and
 * color both come from layoutPosition, not from the entity.
 */
package jr.yaodian.live.adapter

import app.databinding.FollowItemBinding
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import jr.yaodian.live.R
import jr.yaodian.repository.model.live.LiveAudienceEntity

class LiveWatcherAdapter(list: MutableList<LiveAudienceEntity>) : BaseQuickAdapter<LiveAudienceEntity, BaseDataBindingHolder<FollowItemBinding>>(
    R.layout.item_live_watcher,
    list
) {


    override fun convert(holder: BaseDataBindingHolder<FollowItemBinding>, item: LiveAudienceEntity) {
        val databing = holder.dataBinding
        databing?.run {
            // layoutPosition is the row's place in the current layout, counted from 0.
            val position = holder.layoutPosition
            // Positions 0 to 3 show 1 to 4 and every later row shows "-"; so position 3 reads 4
            // yet takes the shared color, since only 0 to 2 have their own.
            positionView.text = if (position <= 3) (position+1).toString() else "-"
            // The first three ranks get their own colors
            positionView.setTextColor(
                ContextCompat.getColor(
                    context,
                    when (holder.layoutPosition) {
                        // Set on every bind so a recycled holder doesn't keep a top-three color.
                        0 -> R.color.color_FFCD01
                        1 -> R.color.color_93B0D3
                        2 -> R.color.color_FF8A0D
                        else -> R.color.color_8E919A
                    }
                )
            )
            // getDimensionPixelSize rounds the dp_18 radius and keeps it at least one pixel.
            avatarView.loadImage(
                item.avatar,
                cornerRadius = context.resources.getDimensionPixelSize(R.dimen.dp_18)
            )
            // Only the user name is shown as text.
            nameView.text=item.userName


        }


    }


}
