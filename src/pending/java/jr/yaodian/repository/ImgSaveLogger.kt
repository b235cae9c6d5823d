package jr.yaodian.repository

import com.blankj.utilcode.util.j_2
import java.io.File

suspend fun UploadRepository.logImgSave(
    path: String,
    bucketName: String,
    fileUrl: String,
    isFileSha1: Boolean,
    action: (() -> Unit)?
) {
    val file = File(path)
    val ext = j_2.l(path)
    val name = if (isFileSha1) "${getFileHash(path)}.$ext" else j_2.o(path)
    apiService.saveImageUploadLog(name, bucketName, fileUrl, file.length(), ext)
    action?.invoke()
}
