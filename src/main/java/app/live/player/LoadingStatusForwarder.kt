/*
 * Passes the player's loading-begin and loading-end callbacks on to the LivePlayerView's listener,
 * doing nothing when none is set; progress updates are dropped.
 */
package app.live.player

import com.aliyun.player.IPlayer
import jr.yaodian.live.widget.LivePlayerView

class LoadingStatusForwarder(
    private val playerView: LivePlayerView
) : IPlayer.OnLoadingStatusListener {
    override fun onLoadingBegin() {
        playerView.listener?.onLoadingBegin()
    }

    override fun onLoadingEnd() {
        playerView.listener?.onLoadingEnd()
    }

    override fun onLoadingProgress(percent: Int, kbps: Float) {
        // ignored
    }
}
