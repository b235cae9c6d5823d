package storage

import android.util.Log
import com.tencent.mmkv.MMKVContentChangeNotification

/** Told by MMKV when another process changed one of its stores. */
object ContentChangeListener : MMKVContentChangeNotification {
    override fun onContentChangedByOuterProcess(mmapID: String) {
        Log.i("MMKV", "content changed by another process: $mmapID")
    }
}
