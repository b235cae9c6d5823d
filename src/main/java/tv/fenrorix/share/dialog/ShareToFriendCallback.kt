package tv.fenrorix.share.dialog

import jr.yaodian.repository.model.user.UserInfoSimpleEntity

/**
 * Called when a friend is picked in [ShareFriendsDialog]: notifies the host page
 * and sends a private share to that friend if the host page accepted it.
 */
class ShareToFriendCallback(
    private val shareAndSettingDialog: ShareAndSettingDialog,
    private val shareFriendsDialog: ShareFriendsDialog
) : (Int, Any?) -> Boolean {

    override fun invoke(p1: Int, p2: Any?): Boolean {
        // p2 must be a UserInfoSimpleEntity; any other value throws a ClassCastException.
        val usr = p2 as UserInfoSimpleEntity
        val actionType = "good_friends"

        // The main dialog stays open, and the private share is sent only when the host returns
        // true.
        shareAndSettingDialog.invokeCallback(actionType, false)
            ?.apply {
                if (this)
                    shareAndSettingDialog.viewModel?.sendPrivateShare(usr)
            }
        // The friends dialog closes whatever the host returned.
        shareFriendsDialog.dismissAllowingStateLoss()
        return true
    }

}
