/*
 * Calls replay on the activity's editor each time it is run.
 */
package jr.yaodian.tv.ui.video.activity

class EndReplayTask(private val activity: EditVideoActivity) {
    fun run() {
        activity.getEditorOf().replay()
    }
}
