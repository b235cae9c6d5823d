/*
 * Suspending action that waits one second, then passes the activity and the view model's upload
 * repository to UploadVideoManager.checkUploadContinue.
 */
package jr.yaodian.tv.ui.home.vm

import android.app.Activity
import jr.yaodian.shortvideo.ext.UploadVideoManager
import kotlinx.coroutines.delay

internal class CheckUploadContinueAction(
    private val activity: Activity,
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke() {
        delay(1000)
        UploadVideoManager.checkUploadContinue(
            activity,
            viewModel.uploadRepository
        )
    }
}
