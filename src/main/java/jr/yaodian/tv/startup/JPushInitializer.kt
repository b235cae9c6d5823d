/*
 * An AndroidX Startup initializer that starts the JVerification one-tap login SDK with debug mode
 * off.
 */
package jr.yaodian.tv.startup

import android.content.Context

import androidx.startup.Initializer

import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.RequestCallback

class JPushInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initJVerification(context)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        // An empty list means it waits on no other initializer.
        return mutableListOf()
    }


    /**
     * 一键登录初始化
     */
    private fun initJVerification(context: Context) {
        JVerificationInterface.setDebugMode(false)
        JVerificationInterface.init(context, object : RequestCallback<String> {
            // The result code and message of initialization are not handled here.
            override fun onResult(code: Int, result: String?) {
            }
        })
    }
}
