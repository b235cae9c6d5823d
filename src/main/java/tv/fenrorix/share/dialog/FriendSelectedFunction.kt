/*
 * Handles a friend picked in ShareFriendsDialog. It asks the share sheet's callback about the
 * "good_friends" tab without closing the sheet, and sends a private share only on a true answer.
 * It then closes the friend list and returns true.
 */
package tv.fenrorix.share.dialog

import jr.yaodian.repository.model.user.UserInfoSimpleEntity

class FriendSelectedFunction(
    private val shareAndSettingOldDialog: ShareAndSettingOldDialog,
    private val shareFriendsDialog: ShareFriendsDialog,
) : (Int, Any?) -> Boolean {
    override fun invoke(friendId: Int, item: Any?): Boolean {
        val userInfoSimpleEntity = item as UserInfoSimpleEntity
        if (shareAndSettingOldDialog.invokeCallback("good_friends", false) == true) {
            shareAndSettingOldDialog.viewModel?.sendPrivateShare(userInfoSimpleEntity)
        }
        shareFriendsDialog.dismissAllowingStateLoss()
        return true
    }

}
