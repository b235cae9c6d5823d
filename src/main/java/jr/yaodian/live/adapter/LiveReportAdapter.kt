/*
 * Shows report reasons as text rows and marks the one whose entity is selected.
 */
package jr.yaodian.live.adapter

import app.databinding.ContentBaseBinding
import app.live.LiveReportEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import jr.yaodian.live.R

class LiveReportAdapter(list: MutableList<LiveReportEntity>) : BaseQuickAdapter<LiveReportEntity, BaseDataBindingHolder<ContentBaseBinding>>(
    R.layout.item_live_report,
    list
) {


    override fun convert(holder: BaseDataBindingHolder<ContentBaseBinding>, item: LiveReportEntity) {
        val databing = holder.dataBinding
        databing?.run {
            content.text=item.content
            // The selected state is read from the entity on every bind, so changing isSelected and
            // rebinding the row is what updates the view.
            content.isSelected=item.isSelected

        }


    }


}
