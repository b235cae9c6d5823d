/*
 * Reads the load_entry_tips string from the given MMKV store, returning null when it is unset.
 */
package jr.yaodian.tv.ui.home.vm

import com.tencent.mmkv.MMKV

internal object CheckTipsStore : (MMKV) -> String? {
    override fun invoke(store: MMKV): String? {
        return store.getString("load_entry_tips", null)
    }
}
