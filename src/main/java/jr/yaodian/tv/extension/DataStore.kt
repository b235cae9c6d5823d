/*
 * Keeps at most three MMKV instances keyed by id. A call to store resolves an id to an instance,
 * opening and caching it if needed, and then runs the action against it. The default instance is
 * created when the object first loads and is the fallback whenever no named store can be used.
 */
package jr.yaodian.tv.extension

import android.text.TextUtils
import com.tencent.mmkv.MMKV

object DataStore {
    private val stores = mutableMapOf<String, MMKV>()
    private const val LIMITED_MAX_SIZE = 3
    const val DEFAULT_MM_KV_ID = "DefaultMMKV"
    private var cryptKey: String? = null

    init {
        stores[DEFAULT_MM_KV_ID] = MMKV.defaultMMKV(MMKV.SINGLE_PROCESS_MODE, cryptKey)
    }

    fun <T> store(id: String = "", mode: Int = MMKV.SINGLE_PROCESS_MODE, action: (MMKV) -> T): T? {
        val store = when {
            stores.containsKey(id) -> stores[id]
            // Given the default store plus cached "a" and "b", store("c") opens nothing new and
            // acts on the default store.
            TextUtils.isEmpty(id) || stores.size >= LIMITED_MAX_SIZE -> stores[DEFAULT_MM_KV_ID]
            else -> MMKV.mmkvWithID(id, mode, cryptKey)?.also { stores[id] = it }
        }
        // Null is returned either when mmkvWithID gave no instance or when the action itself
        // returned null, and callers cannot tell these apart.
        store?.let {
            return action(it)
        }
        return null
    }

    fun clearAllStore() {
        try {
            val it = stores.iterator()
            while (it.hasNext()) {
                val entry = it.next()
                entry.value?.clearAll()
                // the default store is kept, only its contents are cleared
                if (!TextUtils.equals(DEFAULT_MM_KV_ID, entry.key)) {
                    it.remove()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
