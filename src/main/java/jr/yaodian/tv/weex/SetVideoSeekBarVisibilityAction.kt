/*
 * Shows or hides the player's seek bar by duration: short videos get the bar removed, and longer
 * ones get a visible bar with the duration set and a seek listener bound to the same player view.
 */
package jr.yaodian.tv.weex

import android.view.View
import app.video.listener.WxOnSeekChangeListener

class SetVideoSeekBarVisibilityAction(private val view: WxVideoPlayerView) : () -> Unit {
    override fun invoke() {
        val playerBindingOf = WxVideoPlayerView.playerBindingOf(view)
        with(playerBindingOf.seekbar) {
            val duration = view.getDuration()
            // 时长不足15秒时隐藏进度条
            if (duration < 15000L) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setDuration(duration)
                setOnSeekChangeListener(WxOnSeekChangeListener(view))
            }
        }
    }
}
