/*
 * Prepares local files and sends them to OSS storage, and also handles multipart attachment
 * uploads and file downloads. In `upload`, a file that decodes as an image is first rotated by its
 * EXIF degree. It then gets at most one of scale, clip or compress, taken from a JSON options
 * string and written to a cache temp file. Next it stores an `UploadTransaction`, fetches an OSS
 * token for the env and starts an async upload whose callback receives the transaction, this
 * repository and both the processed and original paths. The image, avatar and video wrappers use
 * the current millisecond time as the transaction id, and `deleteTransactionByTime` parses that id
 * back to purge rows older than ten minutes.
 */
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
import app.upload.OSSClientWrapper
import app.upload.UploadCallback
import app.upload.OSSUploadTaskInfo
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.squareup.moshi.Moshi
import api.UploadApi
import app.di.DownloadFileListener
import com.liulishuo.okdownload.DownloadTask
import javax.inject.Inject
import jr.yaodian.repository.db.AppDatabase
import jr.yaodian.repository.model.upload.ImageOptionsEntity
import jr.yaodian.repository.model.upload.UploadTransaction
import jr.yaodian.repository.model.upload.UploadTransactionRep
import java.io.FileInputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 上传文件
 */
class UploadRepository @Inject constructor(
    private val context: Context,
    val apiService: UploadApi,
    val moshi: Moshi,
    private val database: AppDatabase
) {
    /**
     * Created on first access, so the database DAO is not requested until a transaction is
     * inserted, updated or listed.
     */
    private val transactionDao by lazy {
        database.uploadTransactionDao()
    }

    /**
     * The permanence flag goes in the request body as a one-entry map, and the env selects the
     * token endpoint variant; `upload` and `uploadDeal` both rely on `data` being null when no
     * token was issued.
     */
    suspend fun getOssUploadTokenByEnv(
        env: String,
        isPermanent: Int = 1,
    ): BaseResp<OssUploadInfoEntity> =
        getBaseRespResult {
            apiService.getOssUploadToken(
                env = env,
                body = mapOf("isPermanent" to isPermanent)
            )
        }

    /**
     * Several parameters are sent under different keys: `fileHash` as "fileMd5", `cover` as
     * "ossResponse" and `status` as "ossResponseCode"; nullable values are put into the map as
     * they are.
     */
    suspend fun postCallback(
        env: String, tranId: String, bizType: String, originalKey: String,
        fileHash: String, dbId: String?, cover: String?, msg: String, filePath: String,
        data: Any?, options: String?, status: Int,
    ): BaseResp<Any> = getBaseRespResult {
        apiService.postCallback(
            env = env,
            body = mapOf(
                "tranId" to tranId,
                "bizType" to bizType,
                "originalKey" to originalKey,
                "fileMd5" to fileHash,
                "ossResponseCode" to status,
                "dbId" to dbId,
                "ossResponse" to cover,
                "options" to options,
                "errorMsg" to msg,
                "data" to data,
                "filePath" to filePath
            )
        )
    }

    /**
     * Runs on the IO dispatcher and returns the OSS uploader when a token was obtained, or null
     * after reporting failure; `path` may be replaced by a processed temp copy, while `localPath`
     * keeps the caller's original.
     */
    suspend fun upload(
        env: String, tranId: String, localPath: String, remotePath: String = "",
        isPermanent: Int = 1, options: String = "", onStart: ((UploadTransactionRep) -> Unit)? = null,
        onProgress: ((Long, Long) -> Unit)? = null, onFailure: ((String) -> Unit)? = null,
        onSuccess: ((String) -> Unit)?, isImage: Boolean = false,
    ) = withContext(Dispatchers.IO) {
        // 裁图
        var path = localPath
        // With `inJustDecodeBounds` only the dimensions are read and no pixels are allocated;
        // `outWidth` stays -1 when the file cannot be decoded as an image, so such files skip all
        // rotation and option processing.
        BitmapFactory.Options().let {
            it.inJustDecodeBounds = true
            BitmapFactory.decodeFile(localPath, it)
            if (it.outWidth != -1) {
                // 仅处理图片类型的文件
                val degree = ImageUtils.getRotateDegree(path)
                // Every processing step saves to this same cache file, which keeps the source file
                // name, so a later step overwrites the earlier result; for example, a.jpg becomes
                // <cache>/temp/a.jpg.
                val temp = PathUtils.getInternalAppCachePath() + "/temp/" + File(path).name
                // Rotation happens only for a non-zero EXIF degree, turning about the image
                // centre; if saving fails, `path` stays on the unrotated original.
                if (degree != 0) {
                    val rawBitmap = BitmapFactory.decodeFile(path).run {
                        ImageUtils.rotate(this, degree, this.width / 2f, this.height / 2f, true)
                    }
                    if (ImageUtils.save(rawBitmap, File(temp), Bitmap.CompressFormat.JPEG, true)) {
                        path = temp
                    }
                }
                // The bitmap for the options is decoded from `path`, so it already includes any
                // rotation saved just above.
                if (!TextUtils.isEmpty(options)) {
                    // 根据客户端传递的options参数，对图片进行处理
                    val opts =
                        moshi.adapter(ImageOptionsEntity::class.java).fromJson(options)
                    val bitmap = BitmapFactory.decodeFile(path)
                    // `isSuccess` makes the three options exclusive in the order scale, clip,
                    // compress: with both scale and clip given, a successful scale save skips the
                    // clip.
                    var isSuccess = false
                    if (opts?.scale != null)
                        if (ImageUtils.save(
                                ImageUtils.scale(
                                    bitmap, opts.scale!!.width, opts.scale!!.height, true
                                ), File(temp), Bitmap.CompressFormat.JPEG, true
                            )
                        ) {
                            isSuccess = true
                            path = temp
                        }
                    if (!isSuccess && opts?.clip != null) {
                        opts.clip?.run {
                            // A null or zero-sized bitmap yields null and no crop; otherwise the
                            // crop uses the clip's x, y, width and height, and the source is
                            // recycled only when `createBitmap` returned a different object,
                            // because it can hand back the source itself.
                            val newBitmap = if (bitmap == null || bitmap.width == 0 || bitmap.height == 0) null else {
                                val newBitmap = Bitmap.createBitmap(
                                    bitmap, x, y, width, height
                                )
                                if (!bitmap.isRecycled && newBitmap != bitmap) {
                                    bitmap.recycle()
                                }
                                newBitmap
                            }
                            if (ImageUtils.save(newBitmap, File(temp), Bitmap.CompressFormat.JPEG, true)) {
                                isSuccess = true
                                path = temp
                            }
                        }
                    }
                    // Compress re-encodes the decoded bitmap as JPEG at the given quality; it is
                    // the last option, so it does not set `isSuccess`.
                    if (!isSuccess && opts?.compress != null) {
                        opts.compress?.run {
                            if (ImageUtils.save(
                                    bitmap, File(temp), Bitmap.CompressFormat.JPEG, quality, true
                                )
                            ) {
                                path = temp
                            }
                        }
                    }
                }
            }
        }
        // The transaction is stored with status 0 and the final (possibly temp) path before the
        // token request, so the id passed to `onStart` already refers to a saved row.
        val tran =
            UploadTransaction(tranId, 0, path, "", 0L, 0L)
        transactionDao.insert(tran)
        onStart?.invoke(UploadTransactionRep(tran.tranId))
        val tokenRes =
            getOssUploadTokenByEnv(env, isPermanent)
        when {
            tokenRes.data != null -> {
                val uploader = OSSManager.getOrCreateUploader(
                    context,
                    tokenRes.data!!
                )
                // With no `remotePath`, the object name comes from `buildRemotePath` on the
                // processed file and is resolved by the uploader; otherwise `remotePath` is used
                // exactly as given. The callback is told whether env is "avatar".
                OSSManager.asyncUploadFile(uploader, OSSUploadTaskInfo(
                    objectName = if (TextUtils.isEmpty(remotePath)) uploader.resolvePath(buildRemotePath(path)) else remotePath,
                    uploadFilePath = path,
                    callback = UploadRepositoryUploadCallback(
                        tran, this@UploadRepository, onProgress, { onSuccess?.invoke(it) }, env == "avatar",
                        path, tokenRes.data!!, localPath, onFailure
                    )
                ))
                uploader
            }
            else -> {
                // The status is saved in the background through `updateTransaction`, and
                // `onFailure` is posted to the main thread with the response message, or an empty
                // string when it has none.
                tran.status = 101
                updateTransaction(tran)
                OSSManager.postToMain { onFailure?.invoke(tokenRes.msg ?: "") }
                null
            }
        }
    }

    /**
     * Uses env "image" with `isImage` true; the transaction id is the current epoch milliseconds,
     * 13 digits, which is what `deleteTransactionByTime` reads back.
     */
    suspend fun uploadImage(
        localPath: String, remotePath: String = "", isPermanent: Int = 1, options: String = "",
        onStart: ((UploadTransactionRep) -> Unit)? = null, onProgress: ((Long, Long) -> Unit)? = null,
        onFailure: ((String) -> Unit)? = null, onSuccess: ((String) -> Unit)?,
    ) {
        upload(
            "image", "${System.currentTimeMillis()}", localPath, remotePath, isPermanent, options,
            onStart, onProgress, onFailure, onSuccess, true
        )
    }

    /**
     * Same as `uploadImage` but with env "avatar", which turns on the avatar flag passed to the
     * upload callback.
     */
    suspend fun uploadAvatar(
        localPath: String, remotePath: String = "", isPermanent: Int = 1, options: String = "",
        onStart: ((UploadTransactionRep) -> Unit)? = null, onProgress: ((Long, Long) -> Unit)?,
        onFailure: ((String) -> Unit)? = null, onSuccess: ((String) -> Unit)?,
    ) {
        upload(
            "avatar", "${System.currentTimeMillis()}", localPath, remotePath, isPermanent, options,
            onStart, onProgress, onFailure, onSuccess, true
        )
    }

    /**
     * Passes an empty options string, so no scale, clip or compress is applied, and `isImage`
     * keeps its false default.
     */
    suspend fun uploadVideo(
        localPath: String, remotePath: String = "", isPermanent: Int = 1,
        onStart: ((UploadTransactionRep) -> Unit)? = null, onProgress: ((Long, Long) -> Unit)?,
        onFailure: ((String) -> Unit)? = null, onSuccess: ((String) -> Unit)?,
    ) {
        upload(
            "video", "${System.currentTimeMillis()}", localPath, remotePath, isPermanent, "",
            onStart, onProgress, onFailure, onSuccess
        )
    }

    /**
     * Gives a key of the form yyyyMMdd/<hash>.<extension>, using today's date formatted with the
     * CHINA locale and the hash from `getFileHash`, so identical content uploaded on the same day
     * maps to the same key.
     */
    fun buildRemotePath(path: String): String {
        val fileHash = getFileHash(path)
        val extension = FileUtils.getFileExtension(path)
        return "${SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())}/$fileHash.$extension"
    }

    /**
     * Streams the file through SHA-1 and formats the digest as lowercase hex; `BigInteger(1, …)`
     * drops leading zero nibbles, so for example a 39-character result gets one "0" prepended to
     * reach 40. On any exception it returns the FileUtils MD5 string instead, and the stream is
     * closed in every case.
     */
    fun getFileHash(filePath: String): String {
        var fileInputStream: FileInputStream? = null
        try {
            val file = File(filePath)
            fileInputStream = FileInputStream(file)
            val messageDigest = MessageDigest.getInstance("SHA-1")
            val buffer = ByteArray(10 * 1024 * 1024) // 10M
            var len = 0
            // `read` returns -1 at end of file, which ends the loop; each pass feeds only the
            // `len` bytes actually read into the digest.
            while (fileInputStream.read(buffer).also { len = it } > 0) {
                messageDigest.update(buffer, 0, len)
            }
            val digested = messageDigest.digest()
            val bigInt = BigInteger(1, digested)
            var md5 = bigInt.toString(16)
            // 补足40位
            val fillCount = 40 - md5.length
            if (fillCount > 0) for (i in 0 until fillCount) {
                md5 = "0$md5"
            }
            return md5
        } catch (e: Exception) {
            return FileUtils.getFileMD5ToString(filePath)
        } finally {
            fileInputStream?.close()
        }
    }

    /**
     * Builds a task that downloads into `parentFilePath` under `fileName` with the given priority,
     * then enqueues it at once with a `DownloadFileListener` that receives the callbacks, and
     * returns the already-queued task.
     */
    fun createDownloadTask(
        url: String, fileName: String, parentFilePath: String, priority: Int = 1,
        onStart: ((String) -> Unit)?, onProgress: ((Long, Long) -> Unit)? = null,
        onFailure: ((Exception?) -> Unit)? = null, onSuccess: ((String) -> Unit)? = null
    ): DownloadTask {
        return DownloadTask(
            url, Uri.fromFile(File(parentFilePath)), 0, 4096, 16384, 65536, 2000, true, 20, null,
            fileName, false, false, null, priority, null
        ).apply {
            this.enqueue(
                DownloadFileListener(
                    url, onSuccess, parentFilePath, fileName, onFailure, onProgress
                )
            )
        }
    }

    /**
     * Starts `handleFile` on an IO coroutine and returns at once without waiting for it.
     */
    fun logImgSave(
        url: String, desc: String, filePath: String, shouldNoticeOnWeChatWork: Boolean = true,
        handleFile: (() -> Unit)? = null
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            handleFile?.invoke()
        }
    }

    /**
     * Runs the update in the background and returns before the write completes; a null transaction
     * is ignored.
     */
    fun updateTransaction(tran: UploadTransaction?) {
        GlobalScope.launch(Dispatchers.IO) {
            tran?.run { transactionDao.update(this) }
        }
    }

    /**
     * Age is measured from the last 13 characters of each `tranId`, read as epoch milliseconds: a
     * row created 11 minutes ago gives 660000 ms, which is at least 600000, so it is deleted.
     */
    suspend fun deleteTransactionByTime() {
        val trans = transactionDao.getAll()
        trans.takeIf { it.isNotEmpty() }?.run {
            val now = System.currentTimeMillis()
            // tranId 末13位为毫秒时间戳（整个 tranId 或前缀之后），超过10分钟的记录删除
            for (i in indices) if (now - this[i].tranId.takeLast(
                    13
                ).toLong() >= 10 * 60 * 1000
            ) {
                transactionDao.delete(this[i])
            }
        }
    }


    /**
     * 上传附件
     */
    suspend fun uploadAnnex(path: String): BaseResp<out Any> {
        // Sends the file as a single multipart part named "file"; three specific result codes each
        // post a distinct event number, and the result is returned in every case.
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
                        EventPoster.post(8)
                    }

                    200021 -> {
                        EventPoster.post(9)
                    }

                    200022 -> {
                        EventPoster.post(10)
                    }
                }
                result
            } catch (e: Exception) {
                logError("getBaseRespResult: " + "" + e.toString())
                // Exceptions become responses: HTTP errors keep their status code and message, no
                // connection or unknown host gives -2 with a no-network message, a timeout gives
                // -3, and anything else gives -1.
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
    ): OSSClientWrapper? = withContext(Dispatchers.IO) {
        // Uses the "deal" token env; when no token data arrives, the block returns null and none
        // of the callbacks is invoked.
        val tokenResp = getOssUploadTokenByEnv(env = "deal")
        val uploadInfo: OssUploadInfoEntity? = tokenResp.data
        uploadInfo?.let {
            val ossClient = OSSManager.getOrCreateUploader(context, it)
            // 获取文件名
            val fileName = FileUtils.getFileName(localPath)
            // The object key is built from the bare file name with no hash or date, so two files
            // with the same name resolve to the same key.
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
                    // Both error strings are joined with a space; a null side appears as the text
                    // "null" through string templating.
                    onFailure?.invoke("$clientException $serviceException")
                }
            }

            // 执行上传
            OSSManager.asyncUploadFile(
                ossClient,
                uploadTaskInfo = OSSUploadTaskInfo(
                    objectName = ossFilePath,
                    uploadFilePath = localPath,
                    callback = uploadCallback
                )
            )
            ossClient
        }
    }
}
