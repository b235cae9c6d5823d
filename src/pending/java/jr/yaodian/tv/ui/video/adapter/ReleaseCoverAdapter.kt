package jr.yaodian.tv.ui.video.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import ia.ItemReleaseCoverBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.video.activity.ReleaseVideoActivity

class ReleaseCoverAdapter(datas: MutableList<ReleaseVideoActivity.CoverItem>?) :
    BaseQuickAdapter<ReleaseVideoActivity.CoverItem, BaseDataBindingHolder<ItemReleaseCoverBinding>>(
        R.layout.item_release_cover,
        datas
    ) {

    private var items:MutableList<ReleaseVideoActivity.CoverItem>? = datas

    override fun convert(
        holder: BaseDataBindingHolder<ItemReleaseCoverBinding>,
        item: ReleaseVideoActivity.CoverItem
    ) {
        val binding = holder.dataBinding
        binding?.let {
            it.ivCover.setImageBitmap(item.bitmap)
            // INVISIBLE keeps the indicator's space, so selecting a cover doesn't shift the
            // layout.
            it.selectedIndicator.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun appendItem(data: ReleaseVideoActivity.CoverItem) {
        // A list that starts as null is created on the first append.
        if (items == null) {
            items = ArrayList()
        }
        items?.add(data)
        // The whole list is refreshed after each append.
        notifyDataSetChanged()
    }
}
