/*
 * Player listener that, when the single player view reports closing, pauses it and rewinds to the
 * start.
 */
package app.injection

import jr.yaodian.shortvideo.player.widget.AliSinglePlayerView

class SinglePlayerListener(
    val playerView: AliSinglePlayerView,
) : AliSinglePlayerView.AliSinglePlayerListenerAdapter() {

    override fun onClosed() {
        playerView.pausePlayback()
        playerView.seekTo(0L)
    }
}
