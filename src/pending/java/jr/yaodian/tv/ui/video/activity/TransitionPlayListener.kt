/*
 * When a transition is chosen, applies it to the clip and toggles transition playback. It then
 * previews the transition by seeking to just before the next clip and resuming.
 */
package jr.yaodian.tv.ui.video.activity

import jr.yaodian.tv.ui.video.dialog.TransitionDialog

class TransitionPlayListener(
    private val activity: EditVideoActivity,
    private val dialog: TransitionDialog
) : TransitionDialog.OnTransitionSelectedListener {
    override fun onTransitionSelected(clipIndex: Int, time: Long, isCustomTransition: Boolean, transtionIndex: Int) {
        EditVideoActivity.applyTransitionOf(activity, transtionIndex, clipIndex)
        EditVideoActivity.toggleTransitionPlaybackOf(activity, dialog)
        activity.getEditorOf().apply {
            // Seek to one second before the next clip starts, clamped at zero
            val clipStartTime = getClipStartTime(clipIndex + 1) - 1000000
            val index = if (clipStartTime < 0) 0L else clipStartTime
            seek(index)
        }
        activity.getEditorOf().resume()
    }
}
