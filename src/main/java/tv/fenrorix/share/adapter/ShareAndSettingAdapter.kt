/*
 * Binds each UserInfoSimpleEntity to an item_share_setting row with a rounded avatar and the user
 * name.
 */
package tv.fenrorix.share.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import share.databinding.ItemBinding
import jr.yaodian.repository.model.user.UserInfoSimpleEntity
import tv.fenrorix.share.R

class ShareAndSettingAdapter(list: MutableList<UserInfoSimpleEntity>) : BaseQuickAdapter<UserInfoSimpleEntity, BaseDataBindingHolder<ItemBinding>>(R.layout.item_share_setting, list) {

    override fun convert(holder: BaseDataBindingHolder<ItemBinding>, item: UserInfoSimpleEntity) {
        holder.dataBinding?.apply {
            val horizontalMar = context.resources.getDimensionPixelOffset(R.dimen.dp_20)
            // itemCount counts every row in the adapter, so only the final row gets the 20dp gap,
            // and only when no footer follows it.
            val bottomMar = if (!hasFooterLayout() && holder.layoutPosition == itemCount - 1) horizontalMar else 0

            // setPadding takes left, top, right, bottom, so this gap goes on the right edge of the
            // last row; other rows get 0 there, which clears any value a reused holder kept.
            container.setPadding(horizontalMar, 0,bottomMar,0)

            ivAvatar.loadImage(item.avatar, cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.dp_24))
            textView.text = item.userName
        }
    }
}
