/*
 * Checks the stored user session and, if it is missing or expired, opens a login screen and clears
 * push, messaging and user state. The returned flag tells the caller whether login was required,
 * so it can stop its own action.
 */
package app.ui.helper

import android.content.Context
import android.content.Intent
import android.text.TextUtils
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
 * 登录状态校验
 */
object LoginGuard {

    /**
     * 检测是否登录，如果未登录，则打开登录页面。
     */
    fun requireLogin(context: Context, viewModel: BaseViewModel?): Boolean {

        val userInfo = UserInfoManager.getUserInfo()
        var needJump = false

        if (userInfo == null || TextUtils.isEmpty(userInfo.token)) {
            needJump = true
        } else {
            // accessExpire is in seconds since the epoch, and a session with no expiry counts as
            // logged out.
            val accessExpire: String? = userInfo.accessExpire
            if (!TextUtils.isEmpty(accessExpire)) {
                // accessExpire为秒级时间戳
                val currentTimeMillis = System.currentTimeMillis() / 1000
                // The session has expired at or after the stored second, so with now at 1000 and
                // expire at 1000 login is required. A non-numeric value throws
                // NumberFormatException here.
                needJump = currentTimeMillis >= accessExpire!!.toLong()
            } else {
                needJump = true
            }
        }

        if (needJump) {
            // The one-tap verification login screen is used only when verification is enabled;
            // otherwise its cached entity and token are cleared and the other login screen is
            // used.
            val enable: Boolean = isVerifyEnable(context)
            val loginClass: Class<*>
            if (enable) {
                loginClass = LoginActivity::class.java
            } else {
                //这里需要把jverification数据清掉
                setJVerificationEntity(null)
                saveJVerificationToken(null)
                loginClass = LoginOtherActivity::class.java
            }

            if (viewModel != null) {
                viewModel.startActivity(loginClass)
            } else {
                context.startActivity(Intent(context, loginClass))
            }

            // Cleanup runs after the login screen is launched: the push alias is removed and push
            // delivery stops for this device.
            JPushInterface.deleteAlias(context, 0)
            JPushInterface.stopPush(context)

            MessageManager.logout()
            UserInfoManager.clearUserInfo()

            ActivityStack.finishOtherActivities(loginClass)
        }

        return needJump
    }
}
