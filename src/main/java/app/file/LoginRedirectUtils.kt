/*
 * When the stored token has expired, opens a login page, clears push, message and user state, and
 * returns true. Otherwise it returns false and does nothing. The page depends on whether
 * verification is enabled, and the model-based entry point reuses this logic with the application
 * context.
 */
package app.file

import android.app.Application
import android.content.Context
import android.content.Intent
import app.ui2.ActivityStack
import cn.jpush.android.api.JPushInterface
import com.common.base.BaseViewModel
import jr.yaodian.login.activity.LoginActivity
import jr.yaodian.login.activity.LoginOtherActivity
import jr.yaodian.login.jverification.isVerifyEnable
import jr.yaodian.login.jverification.saveJVerificationToken
import jr.yaodian.login.jverification.setJVerificationEntity
import jr.yaodian.message.base.MessageManager
import jr.yaodian.repository.UserInfoManager

/**
 * 检查 Token 是否有效，若有效则跳转到 LoginActivity 或 LoginOtherActivity
 *
 * @receiver 上下文（用于跳转）
 * @return Boolean true=已跳转, false=无需跳转
 */
object LoginRedirectUtils {

@JvmStatic
@JvmOverloads
fun redirectIfLoggedIn(context: Context, viewModel: BaseViewModel? = null): Boolean = with(context) {
    if (UserInfoManager.isTokenExpired()) {
        // 1. 根据登录方式选择目标页面
        val targetActivity = if (isVerifyEnable(this)) {
            LoginActivity::class.java
        } else {
            // Without verification, the stored verification entity and token are reset to null
            // before LoginOtherActivity is chosen.
            setJVerificationEntity(null)
            saveJVerificationToken(null)
            LoginOtherActivity::class.java
        }

        // 2. 跳转目标页面
        if (viewModel != null) {
            // With a view model, the start is delegated to it; otherwise the context starts the
            // activity itself.
            viewModel.startActivity(targetActivity)
        } else {
            startActivity(Intent(this, targetActivity))
        }
        // 3. 全局清理操作
        JPushInterface.deleteAlias(this, 0)
        JPushInterface.stopPush(this)
        MessageManager.logout()
        UserInfoManager.clearUserInfo()
        ActivityStack.finishOtherActivities(targetActivity)
        return@with true
    }
    return@with false
}

/**
 * 重载方法：直接传入 BaseViewModel
 */
@JvmStatic
fun redirectIfLoggedInByModel(model: BaseViewModel): Boolean = with(model) {
    // Passes the view model's application context and the model itself, so the navigation goes
    // through the model.
    return@with redirectIfLoggedIn(getApplication<Application>(), viewModel = this)
}
}
