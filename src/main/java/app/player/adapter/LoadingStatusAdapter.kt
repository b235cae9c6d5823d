/*
 * Relays the player's loading start and end events to the view's listener; nothing is sent when
 * that listener is null.
 */
package app.player.adapter

import com.aliyun.player.IPlayer

import jr.yaodian.shortvideo.player.widget.AliSinglePlayerView

class LoadingStatusAdapter(private val playerView: AliSinglePlayerView) :
    IPlayer.OnLoadingStatusListener {
    override fun onLoadingBegin() {
        playerView.listener?.onLoadingBegin()
    }


    override fun onLoadingProgress(i: Int, v: Float) {}

    override fun onLoadingEnd() {
        playerView.listener?.onLoadingEnd()
    }
}
