/*
 * Downloads an update APK into cachePath through the upload repository and checks its MD5 against
 * the value the update entity carries. A matching hash saves the entity, now holding the local
 * path, in the key-value store and passes the path to apkPath. A mismatch or a download error
 * shows a toast and calls finish().
 */
package jr.yaodian.tv.ui.login.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.o_2
import com.telbevex.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.home.AppUpdateEntity
import jr.yaodian.tv.data.repository.UploadRepository
import util.AppPaths
import util.MmkvStore
import util.ToastUtil
import java.util.Locale

@HiltViewModel
class UpdateProgressViewModel @Inject constructor(
    context: Application,
    private val repository: UploadRepository,
) : BaseViewModel(context) {
    // 下载进度 (0.0f - 1.0f)
    val progress = MutableLiveData(0f)

    // 下载完成的 APK 文件
    val apkPath = MutableLiveData<String>()

    val cachePath = o_2.c()

    /**
     * Only one outcome reaches apkPath: a successful download whose hash exactly matches the
     * entity's md5.
     */
    fun downloadApkFile(appUpdateEntity: AppUpdateEntity) {
        val downloadUrl = appUpdateEntity.url
        // The progress callback divides downloaded by total as a float, so 512 of 2048 bytes gives
        // 0.25.
        repository.downloadFile(
            url = downloadUrl,
            fileName = AppPaths.fileNameFromUrl(downloadUrl),
            savePath = this@UpdateProgressViewModel.cachePath,
            onProgress = { downloaded, total ->
                this@UpdateProgressViewModel.progress.l(downloaded.toFloat() / total)
            },
            onSuccess = { downloadPath ->
                val md5 = FileUtils.getFileMD5ToString(downloadPath).toLowerCase(Locale.getDefault())
                if (md5 == appUpdateEntity.md5) {
                    // The path is set on the entity before encoding, so the saved record includes
                    // it.
                    MmkvStore.store {
                        appUpdateEntity.downloadedApkPath = downloadPath
                        encode("download_apk_version_info", appUpdateEntity)
                    }
                    this@UpdateProgressViewModel.apkPath.l(downloadPath)
                } else {
                    // The computed hash is lowercased first, so an expected md5 written in
                    // uppercase hex never matches and ends up here.
                    ToastUtil.showToastRes(R.string.apk_file_damaged)
                    finish()
                }
            },
            onError = { e ->
                ToastUtil.showToast(e.toString())
                finish()
            }
        )
    }

    companion object
}
