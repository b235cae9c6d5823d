/*
 * Starts a release by showing the dialog, clearing the counters and lists, then loading every URL
 * in picUrls as a bitmap through Glide into an ImageUploadTarget, with all targets sharing one
 * completion callback.
 */
package jr.yaodian.tv.ui.home.vm

import android.app.Application
import app.callbacks.ImageUploadTarget
import com.bumptech.glide.Glide

class ReleaseProductImageLoad(private val viewModel: ReleaseViewModel) {
    fun invoke() {
        viewModel.showDialog()
        
        // 重置计数器
        viewModel.uploadedCount = 0
        viewModel.failedCount = 0
        viewModel.imageFiles.clear()
        viewModel.uploadedUrls.clear()

        val allPicsUploadedAction = ReleaseProductPicsLambda(viewModel) // 所有图片上传完成回调

        // 遍历图片URL列表
        viewModel.picUrls.forEach { url ->
            Glide.with(viewModel.getApplication<Application>())
                .asBitmap()
                .load(url)
                .into(
                    ImageUploadTarget(
                        viewModel,
                        allPicsUploadedAction
                    )
                )
        }
    }
}
