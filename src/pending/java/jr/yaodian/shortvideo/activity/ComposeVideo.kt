package jr.yaodian.shortvideo.activity

import app.coroutines.g0_2
import kotlinx.coroutines.withContext
import app.image.matrix.VideoFiles

internal suspend fun composeVideo(activity: EditVideoActivity) {
    activity.showLoading()
    // ComposeCallback clears this flag on completion or error, not this function.
    activity.isComposing = true
    val path = "${VideoFiles.moviesPath}/video-${System.currentTimeMillis()}.mp4"

    // Runs compose on g0_2.b, off the calling context.
    withContext(g0_2.b) {
        EditVideoActivity.defaultIndex
        activity.editor.compose(activity.videoParam, path, ComposeCallback(activity, path))
    }
}
