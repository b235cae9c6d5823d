/*
 * Acts as a no-argument callback that deletes the file at realLocalPath, unless that path equals
 * localPath.
 */
package jr.yaodian.repository

import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils

class UploadRepositoryUploadSuccessAction(
    val localPath: String,
    val realLocalPath: String
) : () -> Unit {

    override fun invoke() {
        if (!TextUtils.equals(localPath, realLocalPath)) {
            FileUtils.delete(realLocalPath)
        }
    }

}
