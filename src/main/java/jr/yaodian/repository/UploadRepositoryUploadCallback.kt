/*
 * Relays upload progress, failure and success into the stored UploadTransaction and the caller's
 * callbacks. Each event sets a status code on the transaction: 100 while uploading, 101 on failure
 * and 200 on success. The transaction is then persisted through the repository before the caller
 * is notified. On success it either logs the image save or, when realLocalPath differs from
 * localPath, deletes that file directly.
 */
package jr.yaodian.repository

import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.common.oss.OssUploadInfoEntity
import jr.yaodian.repository.model.upload.UploadTransaction
import logging.Logs
import app.upload.UploadCallback

class UploadRepositoryUploadCallback(
    val transaction: UploadTransaction,
    private val repository: UploadRepository,
    private val onProgressCallback: ((Long, Long) -> Unit)?,
    private val onSuccessCallback: (String) -> Unit,
    val isUploadAvatarLog: Boolean,
    val realLocalPath: String,
    val envInfo: OssUploadInfoEntity,
    val localPath: String,
    private val onFailureCallback: ((String) -> Unit)?
) : UploadCallback {

    override fun onFailure(clientException: String?, serviceException: String?) {
        transaction.status = 101
        repository.updateTransaction(transaction)
        // Both strings are joined with a space, and a null one appears as the text null.
        onFailureCallback?.invoke("$clientException $serviceException")
        Logs.error("upload onFailure: $clientException $serviceException")
    }

    override fun onProgress(uploadBytes: Long, fileSize: Long) {
        transaction.status = 100
        // Each progress event overwrites the byte counts, so the stored row holds only the latest
        // values.
        transaction.fileSize = fileSize
        transaction.uploadBytes = uploadBytes
        repository.updateTransaction(transaction)
        onProgressCallback?.invoke(uploadBytes, fileSize)
    }

    override fun onSuccess(url: String, accessUrl: String?) {
        transaction.status = 200
        transaction.remotePath = url
        repository.updateTransaction(transaction)
        onSuccessCallback(url)
        if (isUploadAvatarLog) {
            // In this branch, deletion of realLocalPath is handed to
            // UploadRepositoryUploadSuccessAction rather than done here.
            repository.logImgSave(realLocalPath, envInfo.bucket, url,
                handleFile = UploadRepositoryUploadSuccessAction(localPath, realLocalPath))
        } else if (!TextUtils.equals(localPath, realLocalPath)) {
            // Only a file distinct from localPath is removed, so the caller's original file stays.
            FileUtils.delete(realLocalPath)
        }
    }

}
