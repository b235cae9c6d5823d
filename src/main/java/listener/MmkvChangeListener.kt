package listener

import android.util.Log
import com.tencent.mmkv.MMKVContentChangeNotification

/** Told by MMKV when another process changed one of its stores. */
object MmkvChangeListener {
    val listener = MMKVContentChangeNotification { mmapID ->
        Log.i("MMKV", "content changed by another process: $mmapID")
    }
}
