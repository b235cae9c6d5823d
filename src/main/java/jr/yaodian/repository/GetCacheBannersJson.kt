/*
 * Reads the banner JSON that getBannersBody caches, defaulting to an empty string.
 */
package jr.yaodian.repository

import com.tencent.mmkv.MMKV

val getCacheBannersJson : (MMKV) -> String? = { mmkv ->
    mmkv.getString("home_banner", "")
}
