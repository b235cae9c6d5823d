/*
 * Uploads a local file to an OSS bucket, either as one put request or split into five parts, and
 * reports the outcome to the task's callback on the main thread. getOrCreateUploader caches one
 * client wrapper per credentials entity and large-file flag, dropping expired ones. The upload
 * methods take that wrapper for the client, bucket and URL domain. Both upload paths first ask
 * whether the object already exists and, if it does, report success with domain plus object name
 * without sending any data. The multipart path starts an upload, then on success reads the file in
 * slices and hands each slice to PartUploadCallback.
 */
package com.common.oss

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.InitiateMultipartUploadRequest
import com.alibaba.sdk.android.oss.model.InitiateMultipartUploadResult
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.alibaba.sdk.android.oss.model.UploadPartRequest

import app.callback.MultiCallback
import app.dispatch.ForwardingListener
import app.dispatch.UiTaskRunnable
import app.upload.CancelableTaskHolder
import app.upload.OSSClientWrapper
import app.upload.PartUploadCallback
import app.upload.OSSUploadTaskInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import logging.Logs

import java.io.File
import java.io.RandomAccessFile

/**
 * 文件上传 OSS 实现
 */
object OSSManager {
    /**
     * Runs on the IO dispatcher. It returns null when the object already exists, since nothing was
     * started. Otherwise it returns a holder around the SDK task so the caller can cancel the put.
     * The success URL is domain plus object name; the domain already ends in '/' from
     * getOrCreateUploader.
     */
    suspend fun asyncUploadFile(uploader: OSSClientWrapper, uploadTaskInfo: OSSUploadTaskInfo): CancelableTaskHolder? {
        return withContext(Dispatchers.IO) {
            Logs.debug("asyncUploadFile: $uploader  \n $uploadTaskInfo")
            val ossClient = uploader.client
            // If the object is already in the bucket, success is reported with its URL and nothing
            // is uploaded. Here the callback is posted to the main thread, like the other
            // results.
            if (objectExists(ossClient, uploader.bucketName, uploadTaskInfo.objectName)) {
                postToMain { uploadTaskInfo.callback?.onSuccess(uploader.domain + uploadTaskInfo.objectName, "") }
                null
            } else {
                //构造上传请求。
                val put = PutObjectRequest(uploader.bucketName, uploadTaskInfo.objectName, uploadTaskInfo.uploadFilePath)
                // Upload progress goes to a MultiCallback built from the same task info.
                put.progressCallback = MultiCallback(uploadTaskInfo)
                val task = ossClient.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                        postToMain { uploadTaskInfo.callback?.onSuccess(uploader.domain + uploadTaskInfo.objectName, "") }
                    }

                    // Each non-null exception posts its own onFailure, client first. If both are
                    // set, the callback gets two failure calls. A client failure always passes a
                    // null error code.
                    override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                        // 请求异常。
                        if (clientExcepion != null) {
                            // 本地异常，如网络异常等。
                            postToMain { uploadTaskInfo.callback?.onFailure(null, clientExcepion.message) }
                        }
                        if (serviceException != null) {
                            postToMain { uploadTaskInfo.callback?.onFailure(serviceException.errorCode, serviceException.rawMessage) }
                        }
                    }
                })

                CancelableTaskHolder(task)
            }
        }
    }

    /**
     * Gives the caller no handle to cancel. It returns once the init request is queued, before any
     * part is sent, so completion is known only through the task callback.
     */
    suspend fun multipartUpload(uploader: OSSClientWrapper, uploadTaskInfo: OSSUploadTaskInfo) {
        withContext(Dispatchers.IO) {
            Logs.debug("multipartUpload: $uploader  \n $uploadTaskInfo")
            val ossClient = uploader.client
            // Same short-circuit as the single upload. It is posted to the main thread and no
            // multipart upload is started.
            if (objectExists(ossClient, uploader.bucketName, uploadTaskInfo.objectName)) {
                postToMain { uploadTaskInfo.callback?.onSuccess(uploader.domain + uploadTaskInfo.objectName, "") }
                return@withContext
            }

            val request = InitiateMultipartUploadRequest(uploader.bucketName, uploadTaskInfo.objectName)

            ossClient.asyncInitMultipartUpload(request, object : OSSCompletedCallback<InitiateMultipartUploadRequest, InitiateMultipartUploadResult> {
                override fun onSuccess(request: InitiateMultipartUploadRequest?, result: InitiateMultipartUploadResult) {
                    // 文件分成5片
                    val partCount = 5
                    // Runs on the SDK's callback thread after the upload ID is issued. The part
                    // count is fixed at 5.
                    uploadPartsSequentially(uploader, uploadTaskInfo, result, partCount)
                }


                override fun onFailure(request: InitiateMultipartUploadRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                    // 请求异常。
                    if (clientExcepion != null) {
                        // 本地异常，如网络异常等。
                        postToMain { uploadTaskInfo.callback?.onFailure(null, clientExcepion.message) }

                    }
                    if (serviceException != null) {
                        postToMain { uploadTaskInfo.callback?.onFailure(serviceException.errorCode, serviceException.rawMessage) }
                    }
                }
            })
        }


    }

    /**
     * Every part reuses the upload ID, bucket and key from the init result. Each part request is
     * started without waiting for the previous one to finish.
     */
    private fun uploadPartsSequentially(uploader: OSSClientWrapper, uploadTaskInfo: OSSUploadTaskInfo, result: InitiateMultipartUploadResult, partCount: Int) {
        var partSize: Int
        // 获取文件总大小
        val file = File(uploadTaskInfo.uploadFilePath)
        val callback = uploadTaskInfo.callback

        var size: Long
        var partNumber: Int
        // The quotient rounds down, so adding partCount makes five parts cover the whole file. For
        // 1000 bytes, partSize is 200 + 5 = 205. The parts then start at 0, 205, 410, 615 and 820,
        // and the last part holds 180 bytes.
        partSize = (file.length() / partCount).toInt() + partCount
        // 清空之前的ETag列表
        uploader.partETags.clear()
        for (i in 1..partCount) { // 分片编号从1到5
            partNumber = i
            // 创建分片上传请求
            // 读取文件的一部分作为分片内容
            val inputStream = RandomAccessFile(file, "r")
            inputStream.seek(((partNumber - 1) * partSize).toLong())
            // Small files can run out before the fifth part. For 3 bytes, partSize is 5, and part
            // 2 would be 3 - 5 = -2 bytes, so the size is clamped to 0.
            size = minOf(partSize.toLong(), file.length() - (partNumber - 1) * partSize.toLong()).coerceAtLeast(0L)
            val partContentByteArray = ByteArray(size.toInt())
            inputStream.readFully(partContentByteArray, 0, size.toInt())
            inputStream.close()

            // 分片上传请求对象
            val uploadPartRequest = UploadPartRequest().apply {
                bucketName = result.bucketName // 设置Bucket名称
                objectKey = result.objectKey // 设置Object名称
                uploadId = result.uploadId // 设置Upload ID

                this.partNumber = partNumber // 设置当前分片编号
                this.partContent = partContentByteArray
                this.progressCallback = callback?.let { ForwardingListener(it) }
            }
            // An exception while starting a part is only logged. The loop goes on with the next
            // part, and the callback is not told.
            try {
                val partUploadCallback = PartUploadCallback(uploader, partNumber, partCount, result, callback)
                uploader.client.asyncUploadPart(uploadPartRequest, partUploadCallback)
            } catch (e: Exception) {
                Logs.error(e.toString())
            }
        }
        return
    }

    /**
     * A client or service error during the check counts as "not present", so the upload goes
     * ahead.
     */
    private fun objectExists(ossClient: OSSClient, bucketName: String, objectName: String): Boolean {
        return try {
            ossClient.doesObjectExist(bucketName, objectName)
        } catch (e: ClientException) {
            Logs.error(e.message.toString())
            false
        } catch (e: ServiceException) {
            Logs.error(e.message.toString())
            false
        }
    }

    /**
     * Every result and failure from this object reaches the callback through here, wrapped in
     * UiTaskRunnable.
     */
    fun postToMain(action: () -> Unit) {
        mainHandler.post(UiTaskRunnable(action))
    }

    /**
     * Created once, bound to the main looper.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Cache of wrappers, looked up by entity equality and the large-file flag.
     */
    private val uploaders = mutableListOf<OSSClientWrapper>()
    fun getOrCreateUploader(
        context: Context, ossUploadInfoEntity: OssUploadInfoEntity, isLargeFile: Boolean = false,
        configBlock: (ClientConfiguration) -> ClientConfiguration = { it },
    ): OSSClientWrapper {
        if (uploaders.isNotEmpty()) {
            // 删除过期的支持库客户端
            for (i in uploaders.size - 1 downTo 0) {
                if (uploaders[i].ossUploadInfoEntity.isExpired()) {
                    uploaders.removeAt(i)
                }
            }
        }
        // 查找已存在的 OSSClientWrapper
        var result =
            uploaders.find { it.ossUploadInfoEntity == ossUploadInfoEntity && it.isLargeFile == isLargeFile }

        // 不存在就创建
        if (result == null) {
            // The trailing '/' lets the upload methods form the URL as domain + objectName.
            val domainStr = ossUploadInfoEntity.domain + '/'
            val bucketName = ossUploadInfoEntity.bucket
            val fileDir = ossUploadInfoEntity.fileDir
            // configBlock's return value is discarded. Only changes it makes to the configuration
            // passed in take effect.
            val ossClient = OSSClient(
                context.applicationContext, ossUploadInfoEntity.endpoint,
                OSSStsTokenCredentialProvider(
                    ossUploadInfoEntity.id,
                    ossUploadInfoEntity.secret,
                    ossUploadInfoEntity.securityToken
                ),
                ClientConfiguration().apply { configBlock(this) }
            )
            result = OSSClientWrapper(
                domainStr, bucketName, fileDir, ossUploadInfoEntity, isLargeFile,
                ossClient
            )
            // New wrappers are kept until their entity reports expiry on a later call.
            uploaders.add(result)
        }
        return result
    }
}
