/*
 * Prepares MMKV key-value storage at app start. initialize must run before any MMKV instance is
 * opened. MMKV's own logging is then silenced, and ContentChangeListener is registered to receive
 * MMKV content-change notifications.
 */
package jr.yaodian.tv.startup

import android.content.Context
import androidx.startup.Initializer
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import storage.ContentChangeListener

class MmKvInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        MMKV.initialize(context)
        MMKV.setLogLevel(MMKVLogLevel.LevelNone)
        MMKV.registerContentChangeNotify(ContentChangeListener)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
