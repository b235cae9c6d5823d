/*
 * Picture-selector callback for one cover slot of LiveReportDialog. It takes only the first picked
 * item, stores its real path in the view model's cover list, shows it in the slot at position,
 * then calls addCoverView; a cancel does nothing.
 */
package app.live.dialog

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import jr.yaodian.live.dialog.LiveReportDialog
import jr.yaodian.live.widget.ReportCoverView

class ReportCoverCallback(private val dialog: LiveReportDialog, private val position: Int) :
    OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: MutableList<LocalMedia>) {
        if (result.isEmpty()) {
            return
        }
        val reportCoverView =
            dialog.childBinding.coverLayout.getChildAt(position) as ReportCoverView
        val media = result[0]
        val path = media.realPath
        // If viewModel or coverList is null the path is not stored, yet the slot still shows it.
        dialog.viewModel?.coverList?.add(path)
        reportCoverView.imageUrl = path
        dialog.addCoverView()
    }

    override fun onCancel() {
    }

}
