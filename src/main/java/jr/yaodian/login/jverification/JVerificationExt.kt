/*
 * Wraps the Jiguang one-tap verification SDK in three steps: it checks availability, runs
 * pre-login to cache the masked number and operator, and suspends on loginAuth until the SDK
 * reports a token or a failure code. A successful token is saved to MMKV under "j_login_token"
 * with a timestamp. Pre-login entities are saved under "J_VERIFICATION". These are the same keys
 * the reader objects decode.
 */
package jr.yaodian.login.jverification

import android.content.Context
import app.ui2.MmkvHelper
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logs
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 是否可以发起认证
 */
fun isVerifyEnable(context: Context): Boolean {
    // The && skips checkVerifyEnable when SDK init has not succeeded.
    return JVerificationInterface.isInitSuccess() && JVerificationInterface.checkVerifyEnable(context)
}

/**
 * 拉起授权页，授权页的登录回调会根据不同的登录结果分别调起不同的回调。
 */
suspend fun getLoginToken(context: Context): String = suspendCancellableCoroutine { cont ->
    JVerifyUIConfig.Builder()
        .apply {
            setDialogTheme(0, 0, 0, 0, false)
        }
        .build()
        .apply {
            // The UI config is set globally before loginAuth, so the auth page that loginAuth
            // opens picks it up.
            JVerificationInterface.setCustomUIWithConfig(this)
        }

    val loginSettings = LoginSettings().apply {
        timeout = 10 * 1000
    }
    JVerificationInterface.loginAuth(context, loginSettings) { code, token, msg ->
        when (code) {
            // 6000 is the only success code; any other code resumes with a JVerificationException
            // that carries that code.
            6000 -> {
                Logs.debug("getJLoginToken success")
                //缓存接口token
                JVerificationToken(token, System.currentTimeMillis()).apply {
                    saveJVerificationToken(this)
                }
                // If the coroutine was cancelled, the token is still cached above but the result
                // is not delivered.
                if (cont.isActive) {
                    cont.resume(token)
                }
            }
            else -> {
                if (cont.isActive) {
                    val err = JVerificationException("getJLoginToken loginAuth is fail: $code", code)
                    Logs.error(err.message.toString())
                    cont.resumeWithException(err)
                }
            }
        }
    }
}

/**
 * 预取号：the SDK's masked number and operator, stored for the one-tap login screen and handed to [done].
 */
fun preLogin(context: Context, done: (JVerificationEntity) -> Unit) {
    // The timeout is 5 * 1000 = 5000 ms. Only code 7000 stores and reports the entity; for any
    // other code, done is never called.
    JVerificationInterface.preLogin(context, 5 * 1000) { code, number, operator ->
        if (code == 7000) {
            val entity = JVerificationEntity(phoneNum = number, operatorType = operator)
            MmkvHelper.withMmkv(action = JVerificationEntityWriter(entity))
            done(entity)
        }
    }
}

fun saveJVerificationToken(token: JVerificationToken?) {
    MmkvHelper.withMmkv { mmkv -> mmkv.run {
        encode("j_login_token", token)
    } }
}

fun setJVerificationEntity(entity: JVerificationEntity?) {
    // Key must match JVerificationEntityReader; null clears it.
    MmkvHelper.withMmkv { mmkv -> mmkv.encode("J_VERIFICATION", entity) }
}
