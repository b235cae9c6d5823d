/*
 * Resumes playback on the activity's editor each time it is run.
 */
package jr.yaodian.tv.ui.video.activity

class DataReadyTask(private val activity: EditVideoActivity) {
    fun run() {
        activity.getEditorOf().resume()
    }
}
