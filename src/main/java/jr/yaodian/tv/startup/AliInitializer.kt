/*
 * Registers the Alivc short-video SDK with the application context during androidx.startup
 * initialization.
 */
package jr.yaodian.tv.startup

import android.content.Context
import androidx.startup.Initializer
import com.aliyun.svideosdk.AlivcSdkCore

class AliInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        registerSdk(context)
    }

    fun registerSdk(context: Context) {
        AlivcSdkCore.register(context)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        // An empty list means this initializer waits on no other initializer.
        return ArrayList()
    }
}
