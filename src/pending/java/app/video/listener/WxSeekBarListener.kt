package app.video.listener

import android.view.View

import app.dispatch.UiTaskRunnable
import app.seekbar.SeekBarListener
import app.seekbar.SeekParams

import com.warkiz.widget.IndicatorSeekBar

import jr.yaodian.tv.weex.WxVideoPlayerView

class WxSeekBarListener(private val view: WxVideoPlayerView) : SeekBarListener {
    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
        view.listener?.onSeekProgressChanged(seekBar.progress.toLong())

        val binding = WxVideoPlayerView.playerBindingOf(view)

        // While paused, the pause overlay is hidden during the drag.
        if (!view.playing) binding.pauseView.visibility = View.GONE
    }

    override fun onProgressChanged(seekParams: SeekParams) {}

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
        // Raw seekbar progress is used directly as the seek position.
        val position = seekBar.progress.toLong()

        view.listener?.onSeekStop(position)

        view.seekTo3(position)

        if (!view.playing) {
            // When paused, a task on the view is posted 50 ms after the seek is issued.
            seekBar.postDelayed(UiTaskRunnable(view), 50)
        }
    }
}
