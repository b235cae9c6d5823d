/*
 * Shows a list of FaceItem values as rows, each with its value as text and a badge shown only for
 * new items. Views are built here rather than from a layout id, and padding comes from the two
 * fields on each bind.
 */
package jr.yaodian.tv.ui.video.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import ia.ItemRecordFaceBinding
import qb.FaceItem

/**
 * Rows are inflated from ItemRecordFaceBinding. paddingLeft and paddingVertical are applied to every row on bind, so set them
 * before the data is shown.
 */
class RecordFaceAdapter protected constructor() :
    BaseQuickAdapter<FaceItem, BaseDataBindingHolder<ItemRecordFaceBinding>>(0) {
    var paddingLeft = 0
    var paddingVertical = 0

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemRecordFaceBinding> {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = ItemRecordFaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseDataBindingHolder(binding.root)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemRecordFaceBinding>, item: FaceItem) {
        holder.dataBinding?.apply {
            // Rows already bound keep their old padding until they are bound again.
            root.setPadding(paddingLeft, paddingVertical, 0, paddingVertical)
            tvValue.text = item.value.toString()
            // GONE frees the badge's space, so rows without it lay out narrower.
            ivNew.visibility = if (item.isNew) View.VISIBLE else View.GONE
        }
    }
}
