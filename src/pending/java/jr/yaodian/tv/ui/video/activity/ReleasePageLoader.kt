/*
 * Starts the release page with video info read from the path, then dismisses the activity's
 * dialog; because run is suspend, it must be called from a coroutine.
 */
package jr.yaodian.tv.ui.video.activity

import jr.yaodian.tv.extension.getVideoInfo

class ReleasePageLoader(private val pathVideo: String, private val activity: EditVideoActivity) {

    suspend fun run() {
        ReleaseVideoActivity.start(activity, getVideoInfo(pathVideo))
        activity.dismissDialog()
    }

}
