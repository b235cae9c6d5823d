/*
 * Fills avatar-and-name rows from LiveAudienceEntity items, showing each entity's avatar with
 * rounded corners, its user name and its follow state.
 */
package jr.yaodian.live.adapter

import app.databinding.BaseAvatarNameBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import jr.yaodian.live.R
import jr.yaodian.repository.model.live.LiveAudienceEntity

class LiveEndBlackListAdapter(list: MutableList<LiveAudienceEntity>) : BaseQuickAdapter<LiveAudienceEntity, BaseDataBindingHolder<BaseAvatarNameBinding>>(
    R.layout.item_live_end_black_list,
    list
) {


    override fun convert(holder: BaseDataBindingHolder<BaseAvatarNameBinding>, item: LiveAudienceEntity) {
        val databing = holder.dataBinding
        // With a null dataBinding nothing is bound and the row stays as inflated.
        databing?.run {
            avatarImage.loadImage(
                item.avatar,
                cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.dp_18)
            )
            // Both texts are set on every bind, so a recycled row never shows a previous entity's
            // name or state.
            nameText.text=item.userName
            // followState is shown exactly as the entity holds it, with no mapping to a label.
            stateText.text=item.followState

        }


    }


}
