/*
 * androidx.startup initializer that turns off SDK debug mode and starts Jiguang verification init
 * with InitCallback. It declares no dependencies on other initializers.
 */
package jr.yaodian.login.jverification

import android.content.Context
import callbacks.InitCallback
import cn.jiguang.verifysdk.api.JVerificationInterface
import androidx.startup.Initializer

/**
 * 初始化极光一键登录SDK
 */
class JVerificationInitializer : Initializer<Any> {
    override fun create(context: Context): Any {
        JVerificationInterface.setDebugMode(false)
        JVerificationInterface.init(context, InitCallback)
        return Unit
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
