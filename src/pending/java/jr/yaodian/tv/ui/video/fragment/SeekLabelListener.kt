/*
 * Mirrors an IndicatorSeekBar's progress into a label while the user drags and posts each value on
 * the bus under code 38.
 */
package jr.yaodian.tv.ui.video.fragment

import android.widget.TextView
import bus.EventBus
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class SeekLabelListener(private val label: TextView) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams?) {
        // If seekParams is null, the label shows "null" and null is posted.
        label.text = seekParams?.progress.toString()
        EventBus.post(38, seekParams?.progress)
    }

    /**
     * Touch start and stop need no handling here.
     */
    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {

    }
}
