/*
 * Uploads local files to an Alibaba Cloud OSS bucket and downloads objects from it, relaying
 * progress, success and failure to an IOssAsyncCallBack, in most cases by posting to the main
 * thread. initClient must run first: it builds the shared client from STS credentials and stores
 * the bucket and the domain prefix that upload success URLs are built from, and later calls
 * dereference the client with !!. The upload and download entry points first run doesObjectExist,
 * a blocking existence check, and then start an SDK async task. The multipart path chains init,
 * five part uploads and a completion call through callbacks, and aborts the upload when a part
 * fails.
 */
package jr.yaodian.tv.oss

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.AbortMultipartUploadRequest
import com.alibaba.sdk.android.oss.model.AppendObjectRequest
import com.alibaba.sdk.android.oss.model.AppendObjectResult
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadRequest
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.alibaba.sdk.android.oss.model.InitiateMultipartUploadRequest
import com.alibaba.sdk.android.oss.model.InitiateMultipartUploadResult
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PartETag
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.alibaba.sdk.android.oss.model.UploadPartRequest
import com.alibaba.sdk.android.oss.model.UploadPartResult

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.io.RandomAccessFile

import jr.yaodian.tv.data.model.upload.OssUploadInfoEntity

object OSSManager {
    /**
     * Stays null until initClient runs and is replaced only when a new client is requested, so
     * every operation shares one client.
     */
    private var client: OSSClient? = null
    private lateinit var bucketName: String
    /**
     * Domain plus a trailing slash, prefixed to the object key to form the URL given to onSuccess
     * for uploads; it stays empty until initClient builds a client.
     */
    private var OSS_FILE_SERVER = ""
    /**
     * 用于回调到主线程
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Reuses the existing client unless it is null or needCreateNewClient is true; a null flag
     * counts as false. Bucket and domain are only updated when a new client is built, so a changed
     * entity without the flag keeps the old values. Returns the object itself for chaining.
     */
    fun initClient(
        context: Context,
        ossUploadInfoEntity: OssUploadInfoEntity,
        config: (ClientConfiguration.() -> ClientConfiguration) = { this }
    ) = this.apply {
        client = if (client == null || ossUploadInfoEntity.needCreateNewClient == true) {
            OSS_FILE_SERVER = ossUploadInfoEntity.domain + "/"
            bucketName = ossUploadInfoEntity.bucket
            // The lazily created ClientConfiguration is the receiver of config each time, so a
            // config lambda that mutates it changes the instance that later clients also receive.
            OSSClient(
                context.applicationContext,
                ossUploadInfoEntity.endpoint,
                OSSStsTokenCredentialProvider(
                    ossUploadInfoEntity.id,
                    ossUploadInfoEntity.secret,
                    ossUploadInfoEntity.securityToken
                ),
                clientConfiguration.config()
            )
        } else {
            client
        }
    }

    /**
     * Switches the SDK's global logging on or off.
     */
    fun enableLog(enable: Boolean) = if (enable) OSSLog.enableLog() else OSSLog.disableLog()

    private val clientConfiguration: ClientConfiguration by lazy {
        ClientConfiguration()
    }

    /**
     * Returns null when the object already exists, because no task is started then. Otherwise it
     * returns a wrapper around the SDK's put task.
     */
    fun asyncUploadFile(
        objectName: String, uploadFilePath: String,
        callback: IOssAsyncCallBack? = null
    ): OSSAsyncTaskWrapper? {
        // Throws NullPointerException if initClient has not run.
        val client = client!!

        // 先监测oss是否存在。如果存在，直接回调success
        if (doesObjectExist(client, bucketName, objectName)) {
            // The callback runs here on the calling thread, not posted to the main thread like the
            // async results.
            callback?.onSuccess(OSS_FILE_SERVER + objectName)
            return null
        }

        val put = PutObjectRequest(bucketName, objectName, uploadFilePath)
        put.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
            runOnUiThread { callback?.onProgress(currentSize, totalSize) }
        }
        val asyncPutObject = client.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                runOnUiThread { callback?.onSuccess(OSS_FILE_SERVER + objectName) }
            }

            // Each non-null exception posts its own onFailure, so one request can produce two
            // failure callbacks.
            override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                clientException?.let { runOnUiThread { callback?.onFailure(errorMsg = it.message) } }
                serviceException?.let { runOnUiThread { callback?.onFailure(it.errorCode, it.rawMessage) } }
            }
        })
        return OSSAsyncTaskWrapper(asyncPutObject)
    }

    /**
     * Appends the file starting at position 0, so the object must not exist yet or be empty. It
     * uses the bucket passed in rather than the stored one and does no existence check.
     */
    private fun asyncAppendFile(
        bucketName: String, objectName: String, uploadFilePath: String,
        callback: IOssAsyncCallBack? = null
    ): OSSAsyncTaskWrapper {
        val metadata = ObjectMetadata()
        metadata.contentType = "application/octet-stream"
        val append = AppendObjectRequest(bucketName, objectName, uploadFilePath)
        append.metadata = metadata
        // 设置第一次追加位置。
        append.position = 0L
        append.progressCallback = OSSProgressCallback<AppendObjectRequest> { request, currentSize, totalSize ->
            runOnUiThread { callback?.onProgress(currentSize, totalSize) }
        }

        val client = client!!
        val asyncAppendObject = client.asyncAppendObject(append, object : OSSCompletedCallback<AppendObjectRequest, AppendObjectResult> {
            override fun onSuccess(request: AppendObjectRequest?, result: AppendObjectResult?) {
                runOnUiThread { callback?.onSuccess(OSS_FILE_SERVER + objectName) }
            }

            override fun onFailure(request: AppendObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                clientException?.let { runOnUiThread { callback?.onFailure(errorMsg = it.message) } }
                serviceException?.let { runOnUiThread { callback?.onFailure(it.errorCode, it.rawMessage) } }
            }
        })
        return OSSAsyncTaskWrapper(asyncAppendObject)
    }

    /**
     * 分片上传的分片数
     */
    private const val MULTI_PART_COUNT = 5

    /**
     * OSS part numbers start at 1, so the loop below sends parts 1 to 5.
     */
    private const val MULTI_PART_START_INDEX = 1

    /**
     * Returns no task handle; the outcome arrives only through the callback, on the calling thread
     * when the object already exists, otherwise posted to the main thread.
     */
    fun multipartUpload(
        objectName: String, uploadFilePath: String,
        callback: IOssAsyncCallBack? = null
    ) {
        val client = client!!

        // 先监测oss是否存在。如果存在，直接回调success
        if (doesObjectExist(client, bucketName, objectName)) {
            callback?.onSuccess(OSS_FILE_SERVER + objectName)
            return
        }

        client.asyncInitMultipartUpload(
            InitiateMultipartUploadRequest(bucketName, objectName),
            object : OSSCompletedCallback<InitiateMultipartUploadRequest, InitiateMultipartUploadResult> {
                // Runs on an SDK callback thread, so the file is split and read there rather than
                // on the caller's thread.
                override fun onSuccess(request: InitiateMultipartUploadRequest?, result: InitiateMultipartUploadResult) {
                    val file = File(uploadFilePath)
                    asyncUploadPart(client, result, file, callback)
                }

                override fun onFailure(request: InitiateMultipartUploadRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                    clientException?.let { runOnUiThread { callback?.onFailure(errorMsg = it.message) } }
                    serviceException?.let { runOnUiThread { callback?.onFailure(it.errorCode, it.rawMessage) } }
                }
            })
    }

    internal fun asyncUploadPart(
        oss: OSSClient, result: InitiateMultipartUploadResult, file: File,
        callback: IOssAsyncCallBack? = null
    ) {
        val fileLength = file.length() // 获取文件长度
        // Each part is a fifth of the file plus 5 bytes, and the last part takes whatever remains.
        // For a 1000-byte file, limitSize = 205, so parts start at offsets 0, 205, 410, 615 and
        // 820, and the fifth part is 1000 - 820 = 180 bytes. Below about 100 bytes four such parts
        // would pass the end of the file, so a part is at most a quarter of it there.
        val limitSize = minOf((fileLength / MULTI_PART_COUNT).toInt() + 5, (fileLength / (MULTI_PART_COUNT - 1)).toInt()) // 每个分片的大小，最后一片取剩余部分
        // Each upload keeps its own tag list, so completion below counts only this upload's parts.
        val partETags = arrayListOf<PartETag>()
        // Each part is read fully into its own byte array before its request is sent, so all five
        // parts of the file can be held in memory at once.
        for (i in MULTI_PART_START_INDEX..MULTI_PART_COUNT) {
            val raf = RandomAccessFile(file, "r")
            // Part i starts at (i - 1) * limitSize, e.g. part 3 of a 1000-byte file starts at 2 *
            // 205 = 410.
            raf.seek(((i - 1) * limitSize).toLong())
            // Only the last part differs in size: the file length minus four full parts.
            val byteArray = ByteArray(if (i == MULTI_PART_COUNT) (fileLength - (MULTI_PART_COUNT - 1) * limitSize).toInt() else limitSize)
            raf.readFully(byteArray)
            val request = UploadPartRequest().apply {
                bucketName = result.bucketName
                objectKey = result.objectKey
                uploadId = result.uploadId
                partNumber = i
                partContent = byteArray
                progressCallback = OSSProgressCallback<UploadPartRequest> { request, currentSize, totalSize ->
                    runOnUiThread { callback?.onProgress(currentSize, totalSize) }
                }
            }
            // 各分片的 eTag 在回调中收集，全部完成后合并分片
            try {
                // Part failures arrive through onFailure; this catch only logs a ServiceException
                // thrown while starting the request.
                oss.asyncUploadPart(request, object : OSSCompletedCallback<UploadPartRequest, UploadPartResult> {
                    override fun onSuccess(request: UploadPartRequest?, uploadResult: UploadPartResult) {
                        // Part callbacks can arrive in any order. The tag keeps its own part
                        // number i so it can be put back in order later.
                        // Completion is triggered by whichever part finishes fifth, not by the
                        // last part in the loop.
                        if (synchronized(partETags) { partETags.add(PartETag(i, uploadResult.eTag)); partETags.size >= MULTI_PART_COUNT }) {
                            // Once the count reaches five no further add happens, so sorting
                            // outside the lock meets no other writer. Part numbers are distinct,
                            // so the comparator never has to return 0.
                            partETags.sortWith(Comparator { p1, p2 ->
                                if (p1.partNumber < p2.partNumber) -1 else 1
                            })
                            completeMultiPartUpload(oss, result, partETags, callback)
                        }
                    }

                    // Any failed part reports to the callback and aborts the whole upload; parts
                    // still in flight can still call back, and each further failure reports and
                    // aborts again.
                    override fun onFailure(
                        request: UploadPartRequest?,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        clientException?.let { runOnUiThread { callback?.onFailure(errorMsg = it.message) } }
                        serviceException?.let { runOnUiThread { callback?.onFailure(it.errorCode, it.rawMessage) } }
                        abortMultipartUpload(oss, result.bucketName, result.objectKey, result.uploadId)
                    }
                })
            } catch (e: ServiceException) {
                OSSLog.logError(e.errorCode)
            }
        }
    }

    /**
     * Merges the uploaded parts using the tags sorted by part number. Inside onSuccess the name
     * result refers to the completion result, not the init result, and its object key builds the
     * success URL.
     */
    internal fun completeMultiPartUpload(
        oss: OSSClient, result: InitiateMultipartUploadResult, partETags: List<PartETag>,
        callback: IOssAsyncCallBack? = null
    ) {
        val completeMultipartUploadRequest = CompleteMultipartUploadRequest(result.bucketName, result.objectKey, result.uploadId, partETags)
        completeMultipartUploadRequest.callbackParam = linkedMapOf()
        oss.asyncCompleteMultipartUpload(completeMultipartUploadRequest,
            object : OSSCompletedCallback<CompleteMultipartUploadRequest, CompleteMultipartUploadResult> {
                override fun onSuccess(request: CompleteMultipartUploadRequest?, result: CompleteMultipartUploadResult?) {
                    runOnUiThread { callback?.onSuccess(OSS_FILE_SERVER + result?.objectKey) }
                }

                override fun onFailure(
                    request: CompleteMultipartUploadRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    clientException?.let { runOnUiThread { callback?.onFailure(errorMsg = it.message) } }
                    serviceException?.let { runOnUiThread { callback?.onFailure(it.errorCode, it.rawMessage) } }
                }
            })
    }

    /**
     * Runs synchronously on the thread that calls it, which in this code is the failing part's
     * callback thread.
     */
    internal fun abortMultipartUpload(oss: OSSClient, bucketName: String, objectName: String, uploadId: String) {
        oss.abortMultipartUpload(AbortMultipartUploadRequest(bucketName, objectName, uploadId))
    }

    /**
     * A missing object is reported as a failure on the calling thread and null is returned;
     * otherwise the wrapper around the SDK get task is returned.
     */
    fun asyncDownloadFile(
        objectName: String, downloadFilePath: String,
        callback: IOssAsyncCallBack? = null
    ): OSSAsyncTaskWrapper? {
        val client = client!!

        // 先监测oss是否存在。如果不存在，直接回调
        if (!doesObjectExist(client, bucketName, objectName)) {
            callback?.onFailure(errorMsg = "oss file does not exist")
            return null
        }
        val request = GetObjectRequest(bucketName, objectName)
        request.setProgressListener(OSSProgressCallback<GetObjectRequest> { request, currentSize, totalSize ->
            runOnUiThread { callback?.onProgress(currentSize, totalSize) }
        })
        val asyncGetObject = client.asyncGetObject(request, object : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
            override fun onSuccess(request: GetObjectRequest?, result: GetObjectResult) {
                // Copies the object stream to the local path in 2048-byte chunks on the SDK
                // callback thread; FileOutputStream truncates any existing file there.
                val `in` = result.objectContent
                val buffer = ByteArray(2048)
                var len: Int
                val downloadFile = File(downloadFilePath)
                val os: OutputStream = FileOutputStream(downloadFile)
                try {
                    while (`in`.read(buffer).also { len = it } != -1) {
                        os.write(buffer, 0, len)
                    }
                    os.flush()
                    // Success is reported only after the whole stream has been written and
                    // flushed; an IOException is reported as a failure.
                    runOnUiThread { callback?.onSuccess(downloadFilePath) }
                } catch (e: IOException) {
                    e.printStackTrace()
                    runOnUiThread { callback?.onFailure(errorMsg = e.message) }
                } finally {
                    // Both streams are closed whether the copy finished or failed.
                    `in`.close()
                    os.close()
                }
            }

            override fun onFailure(request: GetObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                clientException?.let { runOnUiThread { callback?.onFailure(errorMsg = it.message) } }
                serviceException?.let { runOnUiThread { callback?.onFailure(it.errorCode, it.rawMessage) } }
            }
        })
        return OSSAsyncTaskWrapper(asyncGetObject)
    }

    /**
     * Any ClientException or ServiceException yields false, so a network error is treated as a
     * missing object: uploads go on to send the file and downloads report that it does not exist.
     */
    private fun doesObjectExist(oss: OSSClient, bucketName: String, objectName: String): Boolean {
        try {
            return oss.doesObjectExist(bucketName, objectName)
        } catch (e: ClientException) {
            // 本地异常如网络异常等
            e.printStackTrace()
        } catch (e: ServiceException) {
            // 服务异常
        }
        return false
    }

    /**
     * Posts the block to the main looper, so callbacks posted from one thread run on the main
     * thread in the order they were posted.
     */
    internal fun runOnUiThread(runnable: (() -> Unit)?) {
        handler.post(runnable)
    }

    const val WHAT_INIT_BUCKET_NAME = 0
}
