/*
 * Renders a ranked list of LiveHotEntity rows, where a row's place in the layout becomes its rank
 * number and color, followed by the entity's avatar, name, fan count and hot value as text. The
 * rank comes from layoutPosition, never from a field of the entity.
 */
package jr.yaodian.live.adapter

import app.databinding.LiveAnchorBindingBase
import app.live.LiveHotEntity
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import jr.yaodian.live.R

class LiveHotAdapter(list: MutableList<LiveHotEntity>) : BaseQuickAdapter<LiveHotEntity, BaseDataBindingHolder<LiveAnchorBindingBase>>(
    R.layout.item_live_hot,
    list
) {


    override fun convert(holder: BaseDataBindingHolder<LiveAnchorBindingBase>, item: LiveHotEntity) {
        val databing = holder.dataBinding
        databing?.run {
            // Rank is layoutPosition plus one, so the first row reads 1 and the fifth reads 5.
            tvPosition.text = (holder.layoutPosition + 1).toString()
            // The first three ranks get their own colors
            tvPosition.setTextColor(
                ContextCompat.getColor(
                    context,
                    when (holder.layoutPosition) {
                        // The color is chosen on every bind so a recycled holder doesn't keep a
                        // top-three color; each position from 3 up uses color_8E919A.
                        0 -> R.color.color_FFCD01
                        1 -> R.color.color_93B0D3
                        2 -> R.color.color_FF8A0D
                        else -> R.color.color_8E919A
                    }
                )
            )
            // getDimensionPixelSize rounds and gives at least one pixel for a nonzero size, unlike
            // the truncating Offset call used by several other adapters here.
            ivAvatar.loadImage(
                item.avatar,
                cornerRadius = context.resources.getDimensionPixelSize(R.dimen.dp_18)
            )
            // name, fans and hot are set as text directly, with no number formatting.
            tvName.text=item.name
            tvFans.text=item.fans
            tvHot.text=item.hot


        }


    }


}
