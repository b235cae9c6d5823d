/*
 * Counts one finished upload, deletes its compressed file, and fires the action once uploadedCount
 * equals imageFiles.size.
 */
package jr.yaodian.tv.ui.home.vm

import com.blankj.utilcode.util.FileUtils
import java.io.File

class UploadImageCountLambda(private val viewModel: ReleaseViewModel, private val imageFile: File, private val action: () -> Unit) : (String?) -> Unit {
    override fun invoke(url: String?) {
        viewModel.uploadedCount++
        FileUtils.delete(imageFile)
        if (viewModel.uploadedCount == viewModel.imageFiles.size) {
            action.invoke()
        }
    }
}
