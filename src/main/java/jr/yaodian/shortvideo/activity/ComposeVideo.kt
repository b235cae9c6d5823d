/*
 * Shows loading, marks the activity as composing, and starts exporting to a new MP4 under the
 * movies folder. ComposeCallback later clears the flag and handles the result.
 */
package jr.yaodian.shortvideo.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.image.matrix.VideoFiles

internal suspend fun composeVideo(activity: EditVideoActivity) {
    activity.showLoading()
    activity.isComposing = true
    // The millisecond timestamp gives each export its own file name.
    val path = "${VideoFiles.moviesPath}/video-${System.currentTimeMillis()}.mp4"

    // Runs compose on Dispatchers.IO, off the calling context.
    withContext(Dispatchers.IO) {
        EditVideoActivity.defaultIndex
        activity.editor.compose(activity.videoParam, path, ComposeCallback(activity, path))
    }
}
