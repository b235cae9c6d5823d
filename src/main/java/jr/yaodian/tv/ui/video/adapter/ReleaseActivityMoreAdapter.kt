/*
 * Lists activity titles in a column, with spacing that depends on whether a row is first or last.
 */
package jr.yaodian.tv.ui.video.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding3.TitleBinding
import jr.yaodian.tv.R
import jr.yaodian.repository.model.video.ActivityEntity

class ReleaseActivityMoreAdapter(data: MutableList<ActivityEntity>) :
    BaseQuickAdapter<ActivityEntity, BaseDataBindingHolder<TitleBinding>>(
        R.layout.item_release_activity_more,
        data
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<TitleBinding>,
        item: ActivityEntity
    ) {
        val binding = holder.dataBinding
        binding?.let {
            val normalPadding = context.resources.getDimensionPixelOffset(R.dimen.padding_10)
            val topPadding = context.resources.getDimensionPixelOffset(R.dimen.padding_26)
            val bottomPadding = context.resources.getDimensionPixelOffset(R.dimen.padding_20)
            // The padding depends on position, so a row whose first-or-last status changes after
            // an insert or removal only updates when it is bound again.
            val position = holder.layoutPosition
            // The first row gets padding_26 on top and every other row gets padding_20. Only the
            // last row gets padding_10 at the bottom, so with one item that row takes both.
            it.root.setPadding(
                0,
                if (position == 0) topPadding else bottomPadding,
                0,
                if (position == itemCount - 1) normalPadding else 0
            )
            it.textView.text = item.title
        }
    }
}
