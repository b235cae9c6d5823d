/*
 * Starts the push SDK through the startup library with debug mode off; the empty dependency list
 * means it waits on no other initializer.
 */
package jr.yaodian.message.jpush

import android.content.Context
import androidx.startup.Initializer
import cn.jpush.android.api.JPushInterface
import java.util.ArrayList

class JPushInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        JPushInterface.setDebugMode(false)
        JPushInterface.init(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return ArrayList()
    }
}
