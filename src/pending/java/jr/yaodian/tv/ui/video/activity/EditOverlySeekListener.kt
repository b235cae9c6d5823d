/*
 * Seeks the editor to the position the dialog reports, then shows or hides each overlay by whether
 * it is visible at the playback position.
 */
package jr.yaodian.tv.ui.video.activity

import android.view.View
import jr.yaodian.tv.ui.video.dialog.EditOverlyDialog

class EditOverlySeekListener(
    private val activity: EditVideoActivity
) : EditOverlyDialog.SeekListener {

    override fun onSeek(position: Long) {
        activity.getEditorOf().seek(position)
        activity.getOverlays()?.forEach {
            // The position is read back from the editor after the seek, not taken from the
            // requested value.
            if (!it.isVisibleAt(activity.getEditorOf().currentPlayPosition)) {
                it.setVisibility(View.GONE)
            } else {
                it.setVisibility(View.VISIBLE)
            }
        }
    }

}
