package jr.yaodian.tv.ui.home.dialog

import dialog.BannedDialog
import jr.yaodian.repository.UserInfoManager
import login.redirectToLogin

//退出登陆后dismiss
fun BannedDialog.logoutAndDismiss() {
    // Stored user info is cleared before going to login. requireActivity throws if the dialog is
    // detached.
    UserInfoManager.clearUserInfo()
    requireActivity().redirectToLogin()
    dismissAllowingStateLoss()
}
