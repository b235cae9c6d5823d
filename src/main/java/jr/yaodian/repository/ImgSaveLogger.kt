/*
 * Sends an uploaded file's name, bucket, remote URL, byte size and extension to the image upload
 * log, then runs the optional action.
 */
package jr.yaodian.repository

import com.blankj.utilcode.util.FileUtils
import java.io.File

suspend fun UploadRepository.logImgSave(
    path: String,
    bucketName: String,
    fileUrl: String,
    isFileSha1: Boolean,
    action: (() -> Unit)?
) {
    val file = File(path)
    val ext = FileUtils.getFileExtension(path)
    // With isFileSha1 the name becomes the getFileHash result plus the original extension, so
    // photo.png becomes <hash>.png.
    val name = if (isFileSha1) "${getFileHash(path)}.$ext" else FileUtils.getFileName(path)
    apiService.saveImageUploadLog(name, bucketName, fileUrl, file.length(), ext)
    action?.invoke()
}
