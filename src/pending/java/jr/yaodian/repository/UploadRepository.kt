package jr.yaodian.repository

import com.blankj.utilcode.util.FileUtils
import com.common.oss.OSSManager
import com.common.oss.OssUploadInfoEntity
import event.EventPoster
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import jr.yaodian.repository.network.BaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.logError
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException
import app.upload.OssClientWrapper
import app.upload.UploadCallback
import app.upload.UploadTaskInfo

/**
 * 上传文件
 */
class UploadRepository {

    /**
     * 上传附件
     */
    suspend fun uploadAnnex(path: String): BaseResp<Any> {
        return withContext(Dispatchers.IO) {
            try {
                val file = File(path)
                val fileBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val requestBody = MultipartBody.Builder()
                    .addFormDataPart("file", file.name, fileBody)
                    .setType(MultipartBody.FORM).build()
                val result = apiService.uploadAnnex(requestBody.parts)
                when (result.code) {
                    200011 -> {
                        EventPoster.send(8)
                    }

                    200021 -> {
                        EventPoster.send(9)
                    }

                    200022 -> {
                        EventPoster.send(10)
                    }
                }
                result
            } catch (e: Exception) {
                logError("getBaseRespResult: " + "" + e.toString())
                when (e) {
                    is HttpException -> BaseResp(e.code(), e.message(), null)
                    is ConnectException, is UnknownHostException -> BaseResp(
                        -2,
                        "当前无网络，请检查网络",
                        null
                    )

                    is SocketTimeoutException -> BaseResp(-3, "", null)
                    else -> BaseResp(-1, e.message, null)
                }
            }
        }
    }

    /**
     * 异步上传文件到OSS
     */
    suspend fun uploadDeal(
        localPath: String,
        onProgress: ((Long, Long) -> Unit)? = null,
        onSuccess: (String) -> Unit,
        onFailure: ((String) -> Unit)? = null
    ): OssClientWrapper? = withContext(Dispatchers.IO) {
        val tokenResp = getOssUploadTokenByEnv(bizScene = "deal")
        val uploadInfo: OssUploadInfoEntity? = tokenResp.data
        uploadInfo?.let {
            val ossClient = OSSManager.getOrCreateUploader(context, it)
            // 获取文件名
            val fileName = FileUtils.getFileName(localPath)
            val ossFilePath = ossClient.resolvePath(fileName)
            val uploadCallback = object : UploadCallback {
                override fun onProgress(currentSize: Long, totalSize: Long) {
                    onProgress?.invoke(currentSize, totalSize)
                }

                override fun onSuccess(url: String, md5: String?) {
                    onSuccess.invoke(url)
                    logImgSave(
                        localPath,
                        it.bucket,
                        url,
                        false
                    )
                }

                override fun onFailure(
                    clientException: String?,
                    serviceException: String?
                ) {
                    onFailure?.invoke("$clientException $serviceException")
                }
            }

            // 执行上传
            OSSManager.asyncUploadFile(
                ossClient,
                task = UploadTaskInfo(
                    filePath = ossFilePath,
                    localPath = localPath,
                    callback = uploadCallback
                )
            )
            ossClient
        }
    }

}
