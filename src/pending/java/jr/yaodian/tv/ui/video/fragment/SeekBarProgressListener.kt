/*
 * Turns MiddleSeekBar progress into an integer percentage and posts it on the bus under code 37.
 */
package jr.yaodian.tv.ui.video.fragment

import bus.EventBus
import jr.yaodian.tv.ui.widget.MiddleSeekBar
import kotlin.math.roundToInt

class SeekBarProgressListener :MiddleSeekBar.OnProgressChangeListener {
    override fun onProgressChanged(seekBar: MiddleSeekBar?, progress: Float) {
        // For example, progress 0.456 becomes 46.
        val value = (progress*100).roundToInt()
        EventBus.post(37,value)
    }

}
