/*
 * Handles a transition pick at index pos. It builds and applies the transition on the IO
 * dispatcher, then records it as pending in musicWeightCache so that closing the dialog can roll
 * it back. Every pick ends with a preview that starts shortly before clip pos + 1.
 */
package jr.yaodian.shortvideo.activity

import kotlinx.coroutines.Dispatchers
import jr.yaodian.shortvideo.dialog.TransitionDialog
import kotlinx.coroutines.withContext

internal class TransitionSelectHandler(
    private val activity: EditVideoActivity,
    private val dialog: TransitionDialog
) : TransitionDialog.OnTransitionSelectListener {

    override fun onTransitionSelected(pos: Int, color: Long, isSelected: Boolean, position: Int) {
        // Example: a clip start of 400000 minus 1000000 gives −600000, which is clamped to 0.
        val onPreview: () -> Unit = {
            activity.togglePlayback(dialog)
            // 从转场处之前一点开始预览
            val clipStartTime = activity.editor.getClipStartTime(pos + 1) - 1000000L
            activity.editor.seek(if (clipStartTime < 0L) 0L else clipStartTime)
            activity.editor.resume()
        }

        // 同一个转场不再设置
        if (activity.musicWeightCache.containsKey(pos) && activity.musicWeightCache[pos] == position) {
            // The same transition is already pending at pos, so it only previews.
            onPreview()

        } else activity.launch {
            val base = activity.createTransition(position)
            withContext(Dispatchers.IO) {
                activity.editor.saveEffectToLocal()
                activity.editor.setTransition(pos, base)
            }
            // Recorded only after the transition is applied.
            activity.musicWeightCache[pos] = position
            onPreview()
        }
    }
}
