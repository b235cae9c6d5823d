/*
 * Caches MMKV instances by id, starting with a default one, and runs the caller's action on the
 * chosen instance. store forwards its id to withMmkv and casts the nullable result to T.
 */
package app.ui2

import android.text.TextUtils
import com.tencent.mmkv.MMKV

object MmkvHelper {
    val mmkvInstances = mutableMapOf(
        "DefaultMMKV" to MMKV.defaultMMKV(MMKV.SINGLE_PROCESS_MODE, null),
    )

    //最多缓存3个实例，id为空或已满时使用默认实例
    fun <T> withMmkv(id: String = "", mode: Int = MMKV.SINGLE_PROCESS_MODE, action: (MMKV) -> T): T? {
        val mmkv = when {
            mmkvInstances.containsKey(id) -> mmkvInstances[id]
            // New ids fall back to the default once three entries exist, the default included; for
            // example, after "a" and "b" are cached, "c" gets the default.
            TextUtils.isEmpty(id) || mmkvInstances.size >= 3 -> mmkvInstances["DefaultMMKV"]
            else -> MMKV.mmkvWithID(id, mode, null).also { mmkvInstances[id] = it }
        }
        return mmkv?.let { action(it) }
    }

    /**
     * Runs [block] on the default instance and returns what it returns.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> store(id: String = "", block: MMKV.() -> T): T = withMmkv(id) { it.block() } as T
}
