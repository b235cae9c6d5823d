package jr.yaodian.tv.ui.home.dialog

import android.view.View
import jr.yaodian.repository.model.home.AppUpdateEntity

/**
 * Runs once the download dialog's bar is laid out: keeps its width for the moving percentage
 * label, then starts the download.
 */
class ProgressBarLaidOut(
    private val dialog: UpdateProgressDialog,
    private val bar: View,
    private val update: AppUpdateEntity
) : Runnable {
    override fun run() {
        dialog.progressWidth = bar.width
        dialog.viewModel?.downloadApkFile(update)
    }
}
