package app.pager

import android.widget.TextView
import beauty.BeautyItem
import com.warkiz.widget.IndicatorSeekBar
import jr.yaodian.shortvideo.adapter.RecordFaceNewAdapter
import nb.f_2
import nb.g_2

class FaceSeekListener(
        private val valueText: TextView,
        private val owner: BeautyItem,
        private val adapter: RecordFaceNewAdapter
) : f_2 {
    /**
     * Shows seekParams.a in the label, stores seekParams.b on the item, and notifies the adapter's
     * listener only if one is set.
     */
    override fun a(seekParams: g_2) {
        valueText.text = seekParams.a.toString()
        owner.progress = seekParams.b
        adapter.listener?.onFaceSelected(seekParams.a)
    }

    override fun b(bar: IndicatorSeekBar) {
    }

    override fun c(bar: IndicatorSeekBar) {
    }
}
