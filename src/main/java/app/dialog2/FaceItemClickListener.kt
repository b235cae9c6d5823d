package app.dialog2

import android.annotation.SuppressLint
import android.view.View
import beauty.BeautyItem
import beauty.QueenParamsHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import jr.yaodian.shortvideo.dialog.RecordFaceDialog
import jr.yaodian.shortvideo.queen.QueenManager
import jr.yaodian.shortvideo.queen.QueenParams

/**
 * A tap on a row of the beauty dialog's preset lists: kind 1 is the senior presets, kind 0 the
 * face shape presets. The tapped row becomes the only selected one and its preset is applied.
 */
class FaceItemClickListener(
    private val dialog: RecordFaceDialog,
    private val list: MutableList<BeautyItem>,
    private val kind: Int
) : OnItemClickListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        dialog.childBinding.ivClear.isEnabled = true
        val item = list[position]
        if (item.selected) return
        list.forEachIndexed { i, it -> it.selected = i == position }
        adapter.notifyDataSetChanged()
        if (kind == 1) {
            QueenManager.applyPreset(position) { dialog.clearBeautifulTypeSelection() }
        } else {
            val record = item.faceShapeRecord ?: return
            val params = QueenParamsHolder.params ?: QueenParams().also { QueenParamsHolder.params = it }
            params.faceShapeRecord = record.copy()
            QueenManager.shapeBeauty = position
            QueenManager.requestRender()
            QueenManager.saveShapeBeauty(position)
        }
    }
}
