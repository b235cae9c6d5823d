/*
 * On dialog cancel, passes the activity and the dialog to toggleTransitionPlaybackOf. Nothing is
 * applied or saved here.
 */
package jr.yaodian.tv.ui.video.activity

import jr.yaodian.tv.ui.video.dialog.TransitionDialog

class TransitionCloseListener(
    private val activity: EditVideoActivity,
    private val dialog: TransitionDialog
) : TransitionDialog.OnCancelListener {
    override fun onCancel() {
        EditVideoActivity.toggleTransitionPlaybackOf(activity, dialog)
    }
}
