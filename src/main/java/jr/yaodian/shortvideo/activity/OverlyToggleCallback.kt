/*
 * Toggles playback: a playing editor is paused and a stopped one resumed, with shouldPlay
 * recording the new state and the secondImage icon swapped to play or pause to match.
 */
package jr.yaodian.shortvideo.activity

import androidx.core.content.res.ResourcesCompat
import app.databinding3.EditVideoBinding
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.dialog.EditOverlyDialog

class OverlyToggleCallback(
    val activity: EditVideoActivity,
    val dialog: EditOverlyDialog
) : EditOverlyDialog.ActionListener{
    override fun onAction() {
        // The binding cast assumes the activity's binding is an EditVideoBinding; any other type
        // throws ClassCastException.
        if (activity.editor.isPlaying()) {
            activity.shouldPlay = false
            activity.editor.pause()
            (activity.binding as EditVideoBinding).secondImage
                .setImageDrawable(ResourcesCompat.getDrawable(dialog.resources, R.drawable.ic_edit_play, null))
        } else {
            activity.shouldPlay = true
            activity.editor.resume()
            (activity.binding as EditVideoBinding).secondImage
                .setImageDrawable(ResourcesCompat.getDrawable(dialog.resources, R.drawable.ic_edit_pause, null))
        }
    }
}
