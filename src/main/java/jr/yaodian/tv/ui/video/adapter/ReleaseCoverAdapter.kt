/*
 * Shows frames offered as video covers as bitmaps, with a mark on the selected one, and lets the
 * caller add frames one at a time through appendItem.
 */
package jr.yaodian.tv.ui.video.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding3.CardItemBinding
import jr.yaodian.tv.R
import jr.yaodian.shortvideo.activity.ReleaseVideoActivity

class ReleaseCoverAdapter(datas: MutableList<ReleaseVideoActivity.ReleaseData>?) :
    BaseQuickAdapter<ReleaseVideoActivity.ReleaseData, BaseDataBindingHolder<CardItemBinding>>(
        R.layout.item_cover,
        datas
    ) {

    /**
     * Starts as the same list reference passed to the constructor; appendItem adds to it and then
     * redraws.
     */
    var coverList:MutableList<ReleaseVideoActivity.ReleaseData>? = datas

    override fun convert(
        holder: BaseDataBindingHolder<CardItemBinding>,
        item: ReleaseVideoActivity.ReleaseData
    ) {
        val binding = holder.dataBinding
        binding?.let {
            it.ivCover.setImageBitmap(item.bitmap)
            // INVISIBLE keeps the mark's space, so a cover's layout does not change when its
            // selection changes.
            it.ivSelect.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun appendItem(data: ReleaseVideoActivity.ReleaseData) {
        // A list that starts as null takes the adapter's own list on the first append.
        if (coverList == null) {
            coverList = this.data
        }
        coverList?.add(data)
        // Redraws every row, not only the new one, so each cover and its selection mark are bound
        // again.
        notifyDataSetChanged()
    }
}
