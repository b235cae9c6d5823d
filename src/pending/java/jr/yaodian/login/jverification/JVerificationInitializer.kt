package jr.yaodian.login.jverification

import android.content.Context
import callbacks.InitCallback
import cn.jiguang.verifysdk.api.JVerificationInterface
import j1.b_2

/**
 * 初始化极光一键登录SDK
 */
class JVerificationInitializer : b_2<Any> {
    /**
     * Init reports through InitCallback, so success is unknown when this returns.
     */
    override fun a(context: Context): Any {
        JVerificationInterface.setDebugMode(false)
        JVerificationInterface.init(context, InitCallback)
        return Unit
    }

    override fun dependencies(): MutableList<Class<out b_2<*>>> {
        return mutableListOf()
    }
}
