/*
 * Passes user updates from the chat kit's user cache to the conversation screen, replacing its
 * title when the updated user is the chat target; group updates are ignored.
 */
package jr.yaodian.message.ui.activity

import android.text.TextUtils
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.userinfo.model.GroupUserInfo
import io.rong.imlib.model.Group
import io.rong.imlib.model.UserInfo

class UserInfoObserver(private val activity: CustomConversationActivity) :RongUserInfoManager.UserDataObserver {

    override fun onUserUpdate(info: UserInfo) {
        if (TextUtils.equals(activity.targetId, info.userId)) {
            activity.binding.tvTitle.text = info.name
        }
    }

    override fun onGroupUpdate(group: Group) {

    }

    override fun onGroupUserInfoUpdate(groupUserInfo: GroupUserInfo) {

    }
}
