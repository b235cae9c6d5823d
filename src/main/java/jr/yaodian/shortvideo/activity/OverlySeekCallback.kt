/*
 * On a time change, seeks the editor, then shows or hides each overlay by whether it is visible at
 * the editor's play position.
 */
package jr.yaodian.shortvideo.activity

import android.view.View
import jr.yaodian.shortvideo.dialog.EditOverlyDialog

class OverlySeekCallback(val activity: EditVideoActivity) : EditOverlyDialog.TimeListener {
    override fun onTimeChanged(timeMs: Long) {
        activity.editor.seek(timeMs)
        activity.overlays?.forEach {
            // The check uses currentPlayPosition, not timeMs, so visibility follows the position
            // the editor reports after the seek.
            if (!it.isVisibleAt(activity.editor.currentPlayPosition)) {
                it.setVisibility(View.GONE)
            } else {
                it.setVisibility(View.VISIBLE)
            }
        }
    }
}
