/*
 * Passes the begin and end of player loading on to the view's listener, if one is set; progress
 * updates are ignored.
 */
package app.video.listener

import com.aliyun.player.IPlayer

import jr.yaodian.tv.weex.WxVideoPlayerView

class WxLoadingListener(private val view: WxVideoPlayerView) : IPlayer.OnLoadingStatusListener {
    override fun onLoadingBegin() {
        view.listener?.onLoadingBegin()
    }

    override fun onLoadingProgress(i: Int, v: Float) {}

    override fun onLoadingEnd() {
        view.listener?.onLoadingEnd()
    }
}
