/*
 * Renders the rural detail body as one list item that holds a tabbed pager. The tab titles come
 * from the ruralDetail string array. That same list labels the indicator and sets how many
 * fragment pages exist, so adding a title adds a page.
 */
package jr.yaodian.tv.ui.rural.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.rural.RuralDetailEntity
import jr.yaodian.tv.databinding.ViewRuralDetailBodyBinding
import jr.yaodian.tv.extension.initViewPager

/**
 * The backing list holds one placeholder value, and convert never reads it.
 */
class RuralDetailAdapter(
    private val manager: FragmentManager,
    private val ruralDetailEntity: RuralDetailEntity,
    private val lifecycle: Lifecycle
) : BaseQuickAdapter<Int, BaseDataBindingHolder<ViewRuralDetailBodyBinding>>(
    R.layout.view_rural_detail_body, mutableListOf(1)
) {
    override fun convert(
        holder: BaseDataBindingHolder<ViewRuralDetailBodyBinding>,
        item: Int
    ) {
        holder.dataBinding?.let {
            val resources = it.root.resources.getStringArray(R.array.ruralDetail)
            // A new pager adapter is built each time this item binds. Its page count equals the
            // number of titles.
            it.magicIndicator.initViewPager(
                it.viewPageRural,
                resources.toList(),
                RuralDetailViewPaper2Adapter(resources.toList(), manager, ruralDetailEntity, lifecycle)
            )

        }
    }

    // The page is a single body item regardless of the data list
    override fun getDefItemCount() = 1
}
