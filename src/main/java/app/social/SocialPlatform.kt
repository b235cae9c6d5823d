/*
 * Common interface for wrapping a third-party SDK's login, payment and sharing; most methods
 * return SocialPlatform so calls chain, such as init, then setCallback, then login.
 */
package app.social

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * As a DefaultLifecycleObserver, an implementation registered through bindLifecycle can react to
 * the owner's lifecycle events.
 */
interface SocialPlatform : DefaultLifecycleObserver {
    //第三方登录配置信息
    fun init(context: Context): SocialPlatform
    //授权
    fun auth(context: Activity, authInfo: String): SocialPlatform
    //登录
    fun login(): SocialPlatform
    //外部如何接口监听
    fun setCallback(callback: SocialCallback): SocialPlatform

    fun setContext(context: Context): SocialPlatform
    //绑定生命周期
    fun bindLifecycle(owner: LifecycleOwner): SocialPlatform

    //释放调SDK的变量
    fun release(): SocialPlatform

    //支付接口
    fun pay(activity: Activity, params: PayParams): SocialPlatform
    //分享接口
    fun share(params: ShareParams): SocialPlatform
    //登录页面返回
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
