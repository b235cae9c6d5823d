/*
 * Function object that writes an OssUploadInfoEntity into MMKV under the given key and returns
 * encode's Boolean result.
 */
package jr.yaodian.repository

import com.common.oss.OssUploadInfoEntity
import com.tencent.mmkv.MMKV

internal class CachedOssTokenStore(
        private val key: String,
        private val entity: OssUploadInfoEntity
    ) : (MMKV) -> Boolean {
        override operator fun invoke(mmkv: MMKV): Boolean =
            mmkv.encode(key, entity)
    }
