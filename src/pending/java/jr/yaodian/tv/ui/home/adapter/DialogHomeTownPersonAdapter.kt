/*
 * Binds each UserInfoEntity to a dialog_home_town_person row, showing the nickname, a rounded
 * avatar and a follow button. The button is hidden for the signed-in user and otherwise styled by
 * isFollow. Each convert call resets every view it changes, so recycled rows carry nothing over.
 */
package jr.yaodian.tv.ui.home.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import databinding.DialogHomeTownPersonBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.base.SmartRefreshAdapter
import jr.yaodian.tv.data.model.login.UserInfoEntity
import jr.yaodian.tv.extension.UserInfoManager
import util.ScreenUtils

class DialogHomeTownPersonAdapter(data: MutableList<UserInfoEntity>) :
    SmartRefreshAdapter<UserInfoEntity, BaseDataBindingHolder<DialogHomeTownPersonBinding>>(
        R.layout.dialog_home_town_person,
        data
    ) {
    override fun convert(holder: BaseDataBindingHolder<DialogHomeTownPersonBinding>, item: UserInfoEntity) {
        holder.dataBinding?.apply {
            tvName.text = item.nickname
            // The 22dp corner radius is converted to pixels on each bind, so the rounding scales
            // with screen density.
            ivCover.loadImage(
                loaded = item.avatar,
                radius = ScreenUtils.dpToPx(context, 22)
            )
            // Hides the follow button on the signed-in user's own entry. Both branches set
            // visibility because rows are recycled.
            if (UserInfoManager.isSelf(item.uid)) tvFollow.visibility = View.GONE else tvFollow.visibility = View.VISIBLE
            // Only an explicit false shows "follow". A null isFollow falls through to the followed
            // style.
            if (item.isFollow == false) {
                // Text, background and text colour switch together in each branch, so a row never
                // mixes the follow and followed styles.
                tvFollow.text = "关注"
                tvFollow.background = ContextCompat.getDrawable(context, R.drawable.bg_follow_red)
                tvFollow.setTextColor(ContextCompat.getColor(context, R.color.color_FC6A76))
            } else {
                tvFollow.text = "已关注"
                tvFollow.background = ContextCompat.getDrawable(context, R.drawable.bg_followed)
                tvFollow.setTextColor(ContextCompat.getColor(context, R.color.color_BABABA))
            }
        }
    }
}
