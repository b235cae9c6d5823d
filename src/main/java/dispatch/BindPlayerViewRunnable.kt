package dispatch

import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.shortvideo.player.activity.AliYunListPlayerActivity
import jr.yaodian.shortvideo.player.widget.MediaPlayerView

/**
 * Binds a video to a player view later, once the pager has settled.
 */
class BindPlayerViewRunnable(
    private val activity: AliYunListPlayerActivity,
    private val playerView: MediaPlayerView,
    private val video: VideoEntity,
    private val position: Int
) : Runnable {
    override fun run() {
        playerView.bindEntity(video, position)
    }
}
