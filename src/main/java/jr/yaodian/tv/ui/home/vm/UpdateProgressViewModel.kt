/*
 * Downloads an update package into the app's internal cache and reports the outcome through
 * LiveData. downloadApkFile gives the repository a task whose callbacks are small function objects
 * holding this ViewModel. One writes the progress fraction, one shows the error and hides the
 * dialog, and one checks the file's MD5. When the MD5 matches, that callback records the path in
 * MMKV and publishes it in apkPath.
 */
package jr.yaodian.tv.ui.home.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.common.base.BaseViewModel
import com.tencent.mmkv.MMKV
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import jr.yaodian.repository.UploadRepository
import jr.yaodian.repository.model.home.AppUpdateEntity
import jr.yaodian.tv.R
import app.ui2.MmkvHelper
import app.ui2.showToast
import app.ui2.showToastRes

@HiltViewModel
class UpdateProgressViewModel @Inject constructor(application: Application, val uploadRepository: UploadRepository) :
    BaseViewModel(application) {
    val cachePath = PathUtils.getInternalAppCachePath()
    val progress = MutableLiveData(0f)
    val apkPath = MutableLiveData<String>()

    /** 下载安装包：进度、失败和完成由下面的回调处理 */
    fun downloadApkFile(update: AppUpdateEntity) {
        // The file is named after the expected MD5, so downloads with different expected digests
        // never share a file name.
        uploadRepository.createDownloadTask(
            update.url, "${update.md5}.apk", cachePath,
            onStart = null,
            onProgress = DownloadApkFileProgress(this),
            onFailure = DownloadApkFileError(this),
            onSuccess = DownloadApkFilePath(update, this)
        )
    }
}

class DownloadApkFileProgress(private val viewModel: UpdateProgressViewModel) : (Long, Long) -> Unit {
    override fun invoke(current: Long, total: Long) {
        // Yields a fraction from 0 to 1, not a percent; 512 of 2048 bytes gives 0.25. A total of 0
        // gives NaN or Infinity through float division, not an exception.
        viewModel.progress.value = current.toFloat() / total
    }
}

class DownloadApkFileError(private val viewModel: UpdateProgressViewModel) : (Exception?) -> Unit {
    override fun invoke(e: Exception?) {
        // A null exception still produces a toast, whose text is "null".
        e.toString().showToast()
        viewModel.hideDialog()
    }
}

class DownloadApkFileStore(private val appUpdateEntity: AppUpdateEntity, private val path: String) :
    (MMKV) -> Boolean {
    override fun invoke(mmkv: MMKV): Boolean {
        // The path is set on the entity before encoding, so the stored record includes where the
        // file lies; the encode result becomes this block's result.
        appUpdateEntity.downloadedApkPath = path
        return mmkv.encode("download_apk_version_info", appUpdateEntity)
    }
}

class DownloadApkFilePath(
    private val appUpdateEntity: AppUpdateEntity,
    private val viewModel: UpdateProgressViewModel
) : (String) -> Unit {
    override fun invoke(path: String) {
        // Keep the downloaded apk only when its MD5 matches the expected one
        if (TextUtils.equals(FileUtils.getFileMD5ToString(path).lowercase(Locale.getDefault()), appUpdateEntity.md5)) {
            MmkvHelper.store(block = DownloadApkFileStore(appUpdateEntity, path))
            viewModel.apkPath.value = path
        } else {
            showToastRes(R.string.app_msg_verify_fail)
            viewModel.hideDialog()
        }
    }
}
