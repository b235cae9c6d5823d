/*
 * On confirm, refreshes every overlay the activity holds; a null overlay list and a cancel both do
 * nothing.
 */
package jr.yaodian.tv.ui.video.activity

import jr.yaodian.tv.ui.video.dialog.EditOverlyDialog

class EditOverlyRefreshListener(private val activity: EditVideoActivity) : EditOverlyDialog.DismissListener {

    override fun onConfirm() {
        activity.getOverlays()?.forEach {
            it.refresh()
        }
    }

    override fun onCancel() {
    }
}
