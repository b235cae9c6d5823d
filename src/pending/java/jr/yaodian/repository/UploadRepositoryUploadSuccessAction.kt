package jr.yaodian.repository

import android.text.TextUtils
import com.blankj.utilcode.util.j_2

class UploadRepositoryUploadSuccessAction(
    val localPath: String,
    val realLocalPath: String
) : () -> Unit {

    override fun invoke() {
        if (!TextUtils.equals(localPath, realLocalPath)) {
            j_2.e(realLocalPath)
        }
    }

}
