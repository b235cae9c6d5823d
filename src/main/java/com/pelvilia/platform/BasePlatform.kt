package com.pelvilia.platform

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import app.social.PayParams
import app.social.ShareParams
import app.social.SocialCallback
import app.social.SocialPlatform
import java.util.UUID
import logging.Logs

/**
 * What the platforms share: the callback, the lifecycle binding and the calls a platform does not
 * offer, which do nothing.
 */
abstract class BasePlatform : SocialPlatform {

    var callback: SocialCallback? = null

    override fun init(context: Context): SocialPlatform = setContext(context)

    override fun setContext(context: Context): SocialPlatform = this

    override fun setCallback(callback: SocialCallback): SocialPlatform {
        this.callback = callback
        return this
    }

    override fun bindLifecycle(owner: LifecycleOwner): SocialPlatform {
        owner.lifecycle.addObserver(this)
        return this
    }

    override fun auth(context: Activity, authInfo: String): SocialPlatform = this

    override fun login(): SocialPlatform = this

    override fun release(): SocialPlatform {
        callback = null
        return this
    }

    override fun pay(activity: Activity, params: PayParams): SocialPlatform = this

    override fun share(params: ShareParams): SocialPlatform = this

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    open fun launchMiniProgram(userName: String, path: String) {}

    /** A platform SDK's warning is only logged. */
    protected fun warn() = Logs.info("${javaClass.simpleName}: warning from the platform SDK")

    /** Random start of an auth request's state, which the answer must carry back. */
    protected fun stateSeed(): String = UUID.randomUUID().toString().substring(0, 8)
}
