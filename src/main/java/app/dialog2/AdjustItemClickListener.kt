package app.dialog2

import android.annotation.SuppressLint
import android.view.View
import beauty.BeautyItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import jr.yaodian.shortvideo.dialog.RecordAdjustDialog

/**
 * A tap on a row of the fine adjustment dialog (kind 1: skin, kind 0: face shape): the row becomes
 * the selected one and the seek bar takes its range and value, in hundredths.
 */
class AdjustItemClickListener(
    private val dialog: RecordAdjustDialog,
    private val list: MutableList<BeautyItem>,
    private val kind: Int
) : OnItemClickListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = list[position]
        list.forEachIndexed { i, it -> it.selected = i == position }
        adapter.notifyDataSetChanged()
        dialog.selectedItem = item
        dialog.childBinding.seekBar.apply {
            min = item.minValue * 100
            max = item.maxValue * 100
            setProgress(item.value * 100)
        }
    }
}
