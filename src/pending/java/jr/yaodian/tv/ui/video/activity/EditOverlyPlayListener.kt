/*
 * Toggles the edit activity's editor between paused and playing when the overlay dialog's play
 * control fires, and swaps the dialog's play icon to match the new state.
 */
package jr.yaodian.tv.ui.video.activity

import androidx.core.content.res.ResourcesCompat
import databinding.DialogEditOverlyBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.video.dialog.EditOverlyDialog

class EditOverlyPlayListener(
    private val activity: EditVideoActivity,
    private val dialog: EditOverlyDialog
) : EditOverlyDialog.ActionListener {

    /**
     * shouldPlay is set together with each pause or resume, so the activity's flag matches the
     * editor's state.
     */
    override fun onAction() {
        // The branch is chosen by the editor's own isPlaying state, not by the activity's
        // shouldPlay flag.
        if (activity.getEditorOf().isPlaying) {
            activity.setShouldPlay(false)
            activity.getEditorOf().pause()
            (dialog.binding as DialogEditOverlyBinding).ivPlay.setImageDrawable(
                ResourcesCompat.getDrawable(dialog.resources, R.drawable.ic_video_edit_play, null)
            )
        } else {
            activity.setShouldPlay(true)
            // After resuming, the pause drawable is shown, which is the action the next tap
            // performs.
            activity.getEditorOf().resume()
            (dialog.binding as DialogEditOverlyBinding).ivPlay.setImageDrawable(
                ResourcesCompat.getDrawable(dialog.resources, R.drawable.ic_video_edit_pause, null)
            )
        }
    }

}
