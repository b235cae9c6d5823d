/*
 * Wraps the QQ SDK for login: init creates the Tencent instance, login reuses a stored session or
 * starts an interactive login, and onActivityResult passes the SDK's result back in. The shared
 * listener turns a login reply into a token and open id stored on tencent and a QQInfo sent to
 * callback. init must run before login, since tencent is lateinit and activity is set there.
 * onDestroy clears activity, so a later login passes null to the SDK.
 */
package com.pelvilia.platform

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import org.json.JSONObject
import app.social.QQInfo
import app.social.SocialPlatform

class QQ : BasePlatform() {

    lateinit var tencent: Tencent
    var activity: Activity? = null

    /**
     * Used by both the interactive login and onActivityResult; a reply that is not JSON or lacks
     * access_token, openid or expires_in throws and is reported through onError.
     */
    val listener = object : IUiListener {
        override fun onComplete(response: Any) {
            try {
                val json = response as JSONObject
                val token = json.getString("access_token")
                val openId = json.getString("openid")
                val expiresIn = json.getString("expires_in")
                // Storing the token on the instance lets a later checkLogin in login find it and
                // skip the UI.
                tencent.setAccessToken(token, expiresIn)
                tencent.openId = openId

                callback?.onSuccess(this@QQ, QQInfo(token, openId))
            } catch (e: Exception) {
                callback?.onError(this@QQ, e)
            }
        }

        override fun onError(uiError: UiError) {
            callback?.onError(this@QQ, Throwable(uiError.errorMessage))
        }

        override fun onCancel() {
            callback?.onCancel(this@QQ)
        }

        override fun onWarning(code: Int) {
            // The warning code is dropped; only warn is called.
            this@QQ.warn()
        }
    }

    override fun init(context: Context): SocialPlatform {
        // The cast means context must be an Activity, otherwise this throws ClassCastException.
        activity = context as Activity

        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity!!.applicationContext)
        Tencent.setIsPermissionGranted(true)
        return this
    }

    override fun login(): SocialPlatform {
        // Without QQ installed the callback gets an error and no login is tried.
        if (tencent.isQQInstalled(activity)) {
            tencent.checkLogin(object : IUiListener {
                override fun onComplete(response: Any) {
                    try {
                        val json = response as JSONObject
                        val ret = json.getInt("ret")
                        // ret 0 alone is not enough: a stored non-empty token and open id are also
                        // needed to count as logged in.
                        if (ret == 0) {
                            val accessToken = tencent.accessToken
                            val openId = tencent.openId
                            if (!accessToken.isNullOrEmpty() && !openId.isNullOrEmpty()) {
                                // 已登录
                                callback?.onSuccess(this@QQ, QQInfo(accessToken, openId))
                                return
                            }
                        }

                        // 未登录
                        if (tencent.isSessionValid) {
                            tencent.logout(activity)
                        }
                        tencent.login(activity, "all", listener)
                    } catch (e: Exception) {
                        callback?.onError(this@QQ, e)
                    }
                }

                override fun onError(uiError: UiError) {
                    callback?.onError(this@QQ, Throwable(uiError.errorMessage))
                }

                override fun onCancel() {
                    callback?.onCancel(this@QQ)
                }

                override fun onWarning(code: Int) {
                    this@QQ.warn()
                }
            })
        } else {
            callback?.onError(this, Throwable("请安装QQ"))
        }
        return this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 交由 QQ SDK 处理的请求码
        if (requestCode == 10102 || requestCode == 11101) {
            // The final success or error therefore reaches callback through the shared listener.
            Tencent.onActivityResultData(requestCode, resultCode, data, listener)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Drops the reference so the destroyed Activity is not kept alive.
        activity = null
    }

}
