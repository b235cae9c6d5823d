/*
 * Function object that reads a cached OssUploadInfoEntity from MMKV by key and returns it as
 * BaseResp(0, "", entity) when unexpired, or null when it is missing or expired.
 */
package jr.yaodian.repository

import com.common.oss.OssUploadInfoEntity
import com.tencent.mmkv.MMKV
import jr.yaodian.repository.network.BaseResp

internal class CachedOssTokenLookup(
        private val key: String
    ) : (MMKV) -> BaseResp<*>? {
        override operator fun invoke(mmkv: MMKV): BaseResp<*>? =
            mmkv.decodeParcelable(key, OssUploadInfoEntity::class.java)
                ?.takeIf { !it.isExpired() }
                ?.let { BaseResp(0, "", it) }
    }
