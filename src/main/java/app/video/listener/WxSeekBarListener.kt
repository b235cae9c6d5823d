/*
 * Bridges seek-bar drags to the video view. Starting a drag reports the current progress and hides
 * the play icon while paused; releasing it reports the final position and seeks there.
 */
package app.video.listener

import android.view.View

import app.dispatch.UiTaskRunnable
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import com.warkiz.widget.IndicatorSeekBar

import jr.yaodian.tv.weex.WxVideoPlayerView

class WxOnSeekChangeListener(private val view: WxVideoPlayerView) : OnSeekChangeListener {
    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
        view.listener?.onSeekProgressChanged(seekBar.progress.toLong())

        val binding = WxVideoPlayerView.playerBindingOf(view)

        if (!view.playing) binding.ivPlay.visibility = View.GONE
    }

    override fun onSeeking(seekParams: SeekParams) {}

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
        val position = seekBar.progress.toLong()

        view.listener?.onSeekStop(position)

        view.seekTo(position)

        if (!view.playing) {
            // While paused, the view's UI task runs 50 ms after the seek rather than at once.
            seekBar.postDelayed(UiTaskRunnable(view), 50)
        }
    }
}
