/*
 * Binds beauty items to seek bars, writes each drag back into the bound BeautyItem and forwards it
 * to listener. convert restores the saved progress, then attaches a SeekChangeListener that keeps
 * the label text, the item's progress and the listener in step.
 */
package jr.yaodian.tv.ui.video.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.warkiz.widget.IndicatorSeekBar
import app.databinding3.StrengthSeekBarBinding
import beauty.BeautyItem
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.video.dialog.RecordNormalFaceDialog

class RecordFaceNewAdapter(data: MutableList<BeautyItem>) :
    BaseQuickAdapter<BeautyItem, BaseDataBindingHolder<StrengthSeekBarBinding>>(R.layout.item_record_face_new, data) {

    var listener: RecordNormalFaceDialog.OnFacePickListener? = null

    override fun convert(holder: BaseDataBindingHolder<StrengthSeekBarBinding>, item: BeautyItem) {
        holder.dataBinding?.apply {
            indicatorSeekBar.apply {
                setProgress(item.progress)
                // The value label is looked up by R.id.seekbar_value inside the view returned by
                // indicator.contentView.
                val textView = indicator.contentView.findViewById<TextView>(R.id.seekbar_value)
                // A new listener on each bind replaces the previous one, so a recycled seek bar
                // updates the current BeautyItem.
                setOnSeekChangeListener(SeekChangeListener(textView, item, this@RecordFaceNewAdapter))
            }
        }

    }

    /**
     * Holds the label, item and adapter captured at bind time. It keeps the adapter rather than
     * the listener itself, so a listener set after binding is still reached on each seek.
     */
    class SeekChangeListener(
        private val textView: TextView, private val faceItem: BeautyItem,
        private val adapter: RecordFaceNewAdapter
    ) :
        OnSeekChangeListener {
        override fun onSeeking(seekParams: SeekParams) {
            textView.text = seekParams.progress.toString()
            // The item keeps the float progress, while the label and the listener get the integer
            // progress.
            faceItem.progress = seekParams.progressFloat
            if (null != adapter.listener) {
                adapter.listener!!.onFaceSelected(seekParams.progress)
            }
        }

        /**
         * Only live seeking is handled; touch start and stop need no action.
         */
        override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
        override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
    }
}
