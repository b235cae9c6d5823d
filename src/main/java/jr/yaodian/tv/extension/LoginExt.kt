/*
 * Decides whether the stored login has expired. If it has, it clears the stored user and, when
 * asked, opens a login screen. It returns whether login is needed, and the ViewModel variant
 * passes its application and itself to the Context variant.
 */
package jr.yaodian.tv.extension

import android.app.Application
import android.content.Context
import android.content.Intent

import com.telbevex.common.base.BaseViewModel

import jr.yaodian.login.activity.LoginActivity
import jr.yaodian.login.activity.LoginOtherActivity
import jr.yaodian.login.jverification.isVerifyEnable
import jr.yaodian.login.jverification.saveJVerificationToken

/**
 * ViewModel 跳转到登录页
 */
fun BaseViewModel.routeToLogin(needJump: Boolean = true): Boolean {
    return getApplication<Application>().routeToLogin(needJump, this)
}

fun Context.routeToLogin(needJump: Boolean = true, viewModel: BaseViewModel? = null): Boolean {
    // A missing user or expiry counts as 0, so login is needed. Expiry is in seconds, so an expiry
    // equal to the current second still needs login.
    val needLogin = (UserInfoManager.getUserInfo()?.accessExpire?.toLong() ?: 0) <= System.currentTimeMillis() / 1000
    if (needLogin) {
        if (needJump) {
            val clazz = if (isVerifyEnable(this)) {
                LoginActivity::class.java
            } else {
                saveJVerificationToken(null)
                LoginOtherActivity::class.java
            }
            viewModel?.startActivity(clazz) ?: startActivity(Intent(this, clazz))
        }
        // User info is cleared whenever login is needed, even if needJump is false.
        UserInfoManager.clearUserInfo()
    }
    return needLogin
}
