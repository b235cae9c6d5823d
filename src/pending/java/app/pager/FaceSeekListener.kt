package app.pager

import android.widget.TextView
import beauty.BeautyItem
import com.warkiz.widget.IndicatorSeekBar
import jr.yaodian.shortvideo.adapter.RecordFaceNewAdapter
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class FaceSeekListener(
        private val valueText: TextView,
        private val owner: BeautyItem,
        private val adapter: RecordFaceNewAdapter
) : OnSeekChangeListener {
    /**
     * Shows seekParams.progress in the label, stores seekParams.progressFloat on the item, and notifies the adapter's
     * listener only if one is set.
     */
    override fun onSeeking(seekParams: SeekParams) {
        valueText.text = seekParams.progress.toString()
        owner.progress = seekParams.progressFloat
        adapter.listener?.onFaceSelected(seekParams.progress)
    }

    override fun onStartTrackingTouch(bar: IndicatorSeekBar) {
    }

    override fun onStopTrackingTouch(bar: IndicatorSeekBar) {
    }
}
