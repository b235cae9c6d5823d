/*
 * Returns an MMKV reader bound to the given key, defaulting to an empty string.
 */
package jr.yaodian.repository

import com.tencent.mmkv.MMKV

fun getCacheGoodsListJson(key: String): (MMKV) -> String? = { mmkv ->
    mmkv.getString(key, "")
}
