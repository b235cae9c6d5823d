/*
 * Presents blacklisted audience members in the live room as rows with a rounded avatar, the user
 * name and a state label taken from followState. Only the first row gets the larger top spacing.
 */
package jr.yaodian.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import app.databinding.BaseUserStateBinding
import jr.yaodian.live.R
import jr.yaodian.repository.model.live.LiveAudienceEntity

class LiveBlackListAdapter(list: MutableList<LiveAudienceEntity>) :
    BaseQuickAdapter<LiveAudienceEntity, BaseDataBindingHolder<BaseUserStateBinding>>(R.layout.item_live_black_list, list) {
    override fun convert(holder: BaseDataBindingHolder<BaseUserStateBinding>, item: LiveAudienceEntity) {
        holder.dataBinding?.let {
            // Top padding is dp_20 at layoutPosition 0 and dp_15 otherwise. The other sides become
            // 0, overriding the layout's own padding.
            it.root.setPadding(
                0,
                context.resources.getDimensionPixelOffset(if (holder.layoutPosition == 0) R.dimen.dp_20 else R.dimen.dp_15),
                0,
                0
            )
            it.avatarView.loadImage(
                item.avatar,
                cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.dp_18)
            )
            it.nameView.text = item.userName
            // The state label shows followState unchanged.
            it.stateView.text = item.followState
        }
    }
}
