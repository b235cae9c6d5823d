package jr.yaodian.tv.ui.rural.adapter

import androidx.recyclerview.widget.DiffUtil
import jr.yaodian.tv.data.model.login.UserInfoEntity

/**
 * The member list's paging diff (RuralMemberAdapter): one row per user id; a row is redrawn when
 * any of the user's fields changed.
 */
class UserDiffCallback : DiffUtil.ItemCallback<UserInfoEntity>() {
    override fun areItemsTheSame(oldItem: UserInfoEntity, newItem: UserInfoEntity) = oldItem.uid == newItem.uid

    override fun areContentsTheSame(oldItem: UserInfoEntity, newItem: UserInfoEntity) = oldItem == newItem
}
