package jr.yaodian.tv.ui.home.vm

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import app.file.adsPath
import java.util.Locale

internal class GetAdvertListAction(
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke() {
        val tADs = viewModel.homeRepository.getAdvertList()
        // A failed fetch leaves stored ads untouched and starts no downloads.
        if (!tADs.isSuccess) {
            return
        }
        val list = viewModel.homeRepository.database.adsDao().getAll()
        for (ads in list) {
            val localPath = ads.localPath
            val realUrl = ads.realUrl
            val tag = ads.mid.toString()
            // The file name is the lowercased MD5 of realUrl plus mid, followed by
            // everything from the last '.' in the final path segment of realUrl. For example, "a.mp4" becomes "<name>.mp4".
            var fileName = EncryptUtils.encryptMD5ToString(realUrl + tag).lowercase(Locale.ROOT)
            val dotIndex = realUrl.lastIndexOf(".")
            if (dotIndex != -1 && dotIndex > realUrl.lastIndexOf("/")) {
                fileName = "$fileName${realUrl.substring(dotIndex)}"
            }
            // Skip ads whose file has already been downloaded
            if (!(localPath == null || localPath.isEmpty()) && localPath.endsWith(
                    fileName
                ) && FileUtils.isFileExists(
                    localPath
                )
            ) {
                continue
            }
            // Errors are ignored, so localPath stays unchanged and the ad is tried again on the
            // next call.
            val downloadUrl = ads.realUrl
            viewModel.uploadRepository.createDownloadTask(
                downloadUrl,
                fileName,
                adsPath,
                onStart = null,
                onFailure = { }
            ) { path ->
                viewModel.launch {
                    // The ad is saved with its new path only after its download finishes.
                    ads.localPath = path
                    viewModel.homeRepository.database.adsDao().insert(ads)
                }
            }
        }
    }
}
