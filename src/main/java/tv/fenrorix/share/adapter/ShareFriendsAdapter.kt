/*
 * Binds each UserInfoSimpleEntity to an item_share_friends row with a 22dp-rounded avatar and the
 * user name.
 */
package tv.fenrorix.share.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import share.databinding.UserItemBinding
import jr.yaodian.repository.model.user.UserInfoSimpleEntity
import tv.fenrorix.share.R

class ShareFriendsAdapter(list: MutableList<UserInfoSimpleEntity>) : BaseQuickAdapter<UserInfoSimpleEntity, BaseDataBindingHolder<UserItemBinding>>(R.layout.item_share_friends, list) {

    override fun convert(holder: BaseDataBindingHolder<UserItemBinding>, item: UserInfoSimpleEntity) {
        holder.dataBinding?.apply {
            val p = context.resources.getDimensionPixelOffset(R.dimen.dp_16)
            // There is no footer check here, so the row at itemCount - 1 always gets the 16dp
            // bottom gap.
            val bottomMar = if ( holder.layoutPosition == itemCount - 1) p else 0

            // Every row gets 16dp on top, and the bottom is reset to 0 for other rows because
            // holders are reused.
            root.setPadding(0, p,0,bottomMar)

            ivAvatar.loadImage(item.avatar, cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.dp_22))
            nameText.text = item.userName
        }
    }
}
