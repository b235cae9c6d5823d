/*
 * Sets up MMKV storage at app startup, turns its logging off and registers a shared listener for
 * content-change notices. Initialization must come before the other MMKV calls.
 */
package jr.yaodian.live.startup

import android.content.Context
import androidx.startup.Initializer
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import listener.MmkvChangeListener

class LiveMmKvInitializer: Initializer<Any> {

    override fun create(context: Context): Any {

        //初始化MMKV
        MMKV.initialize(context)
        MMKV.setLogLevel(MMKVLogLevel.LevelNone)
        MMKV.registerContentChangeNotify(MmkvChangeListener.listener)
        return Unit
    }
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
