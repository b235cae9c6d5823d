/*
 * Gets OSS upload credentials and registers uploaded files through UploadService, with each call
 * wrapped by getBaseRespResult. Credentials are cached in the default DataStore under
 * "oss_upload_info". An unexpired cached entry is returned with needCreateNewClient set to false.
 * Otherwise fresh credentials are fetched, marked true, and written back, so callers can tell
 * whether a new upload client is required.
 */
package jr.yaodian.tv.data.repository

import com.telbevex.common.base.IRepository
import jr.yaodian.tv.data.model.upload.OssUploadInfoEntity
import jr.yaodian.tv.data.model.upload.UploadFileAddEntity
import jr.yaodian.tv.data.network.BaseResp
import jr.yaodian.tv.data.network.api.UploadService
import jr.yaodian.tv.data.network.getBaseRespResult
import jr.yaodian.tv.extension.DataStore
import javax.inject.Inject

class UploadRepository @Inject constructor(private val service: UploadService) : IRepository {
    override fun onCleared() {

    }

    suspend fun getOssUploadToken(): BaseResp<OssUploadInfoEntity> {
        return getBaseRespResult {
            // The empty default id selects the default store. The block returns null when nothing
            // is cached or the entry has expired, and that null sends control to the network call
            // after the elvis operator.
            DataStore.store {
                val cache = it.decodeParcelable("oss_upload_info", OssUploadInfoEntity::class.java)
                cache?.let { info ->
                    if (!info.isExpiration()) {
                        info.needCreateNewClient = false
                        return@store BaseResp(0, "", info)
                    }
                }
                return@store null
            }?.let {
                it
            } ?: service.getOssUploadToken().apply {
                // Only a response that carries data gets cached, so a failed fetch leaves the old
                // entry in place.
                data?.let { info ->
                    info.needCreateNewClient = true
                    DataStore.store {
                        it.encode("oss_upload_info", info)
                    }
                }
            }
        }
    }

    suspend fun addUploadFile(
        fileName: String, fileUrl: String, fileType: Int = 1, filePath: String = ""
    ): BaseResp<UploadFileAddEntity> {
        return getBaseRespResult {
            // The caller sets only the name, URL, type and path. Group, size and storage are
            // always sent as 0, and the original name and extension as empty strings.
            val params = mutableMapOf<String, Any>()
            params["group_id"] = 0
            params["file_name"] = fileName
            params["file_path"] = filePath
            params["file_url"] = fileUrl
            params["file_type"] = fileType
            params["file_size"] = 0
            params["original_name"] = ""
            params["extension"] = ""
            params["storage"] = 0
            service.addUploadFile(params)
        }
    }
}
