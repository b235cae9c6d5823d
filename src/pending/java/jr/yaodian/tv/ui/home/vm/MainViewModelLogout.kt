package jr.yaodian.tv.ui.home.vm

import cn.jpush.android.api.JPushInterface

import com.umeng.analytics.MobclickAgent

import app.file.LoginRedirectUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 退出登录
 */
suspend fun MainViewModel.logout() {
    showDialog()
    withContext(Dispatchers.IO) {
        // A null push registration ID is sent as an empty string.
        userInfoRepository.logout(JPushInterface.getRegistrationID(application) ?: "")
    }
    // uma profile sign-off
    MobclickAgent.onProfileSignOff()
    // Keeps the dialog up one more second before redirecting.
    delay(1000)
    hideDialog()
    LoginRedirectUtils.redirectIfLoggedInByModel(this)
}
