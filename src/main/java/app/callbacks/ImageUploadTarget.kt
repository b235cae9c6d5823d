package app.callbacks

import app.file.tempPath
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import java.io.File
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import jr.yaodian.tv.ui.home.vm.ReleaseViewModel
import jr.yaodian.tv.ui.home.vm.UploadImageCountLambda
import jr.yaodian.tv.ui.home.vm.UploadImageCoroutine
import kotlin.random.Random

class ImageUploadTarget(@JvmField val viewModel: ReleaseViewModel, @JvmField val callback: () -> Unit) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The prefix is a random number below 10000 followed by the current time in milliseconds,
        // e.g. 42 and 1234 give 421234_800.jpg.
        val now = "${Random.nextInt(10000)}${System.currentTimeMillis()}"
        val imageFiles = viewModel.imageFiles

        val file1 = File(tempPath + "/${now}_800.jpg")
        viewModel.compressBitmap(resource, 800, file1)
        imageFiles.add(file1)
        val file2 = File(tempPath + "/${now}_400.jpg")
        viewModel.compressBitmap(resource, 400, file2)
        imageFiles.add(file2)

        val file3 = File(tempPath + "/${now}_200.jpg")
        viewModel.compressBitmap(resource, 200, file3)
        imageFiles.add(file3)

        // The prefix only marks this picture as compressed; uploading waits until this count,
        // with the pictures that failed to load, reaches picUrls.size.
        viewModel.uploadedUrls.add(now)
        uploadWhenAllLoaded()
    }

    private fun uploadWhenAllLoaded() {
        // Once every selected picture has been compressed or has failed, upload all generated files
        if (viewModel.uploadedUrls.size + viewModel.failedCount == viewModel.picUrls.size) {
            // With no picture loaded there is nothing to upload or release.
            if (viewModel.imageFiles.isEmpty()) viewModel.hideDialog()
            // Two pictures give six files, each sent by its own request.
            viewModel.imageFiles.forEach {
                val function = UploadImageCountLambda(viewModel, it, callback)
                val request = UploadImageCoroutine(viewModel, it.absolutePath, function)
                viewModel.launch { request() }
            }
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // A picture that cannot be loaded is left out, so the files of the others are uploaded.
        viewModel.failedCount++
        uploadWhenAllLoaded()
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
