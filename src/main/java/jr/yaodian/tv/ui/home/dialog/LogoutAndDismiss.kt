package jr.yaodian.tv.ui.home.dialog

import app.dialog.SettingsFragment
import app.file.LoginRedirectUtils
import jr.yaodian.repository.UserInfoManager

//退出登陆后dismiss
fun SettingsFragment.logoutAndDismiss() {
    // Going to login also clears the stored user info; requireActivity throws if the dialog is
    // detached.
    LoginRedirectUtils.redirectIfLoggedIn(requireActivity())
    UserInfoManager.clearUserInfo()
    dismissAllowingStateLoss()
}
