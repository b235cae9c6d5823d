/*
 * Binds rural search result rows and supports load-more through LoadMoreModule. Each row keeps its
 * entity in the root view's tag, so that one shared click listener can open the matching detail
 * screen.
 */
package jr.yaodian.tv.ui.home.adapter

import android.view.View
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import jr.yaodian.tv.R
import jr.yaodian.tv.base.SmartRefreshAdapter
import jr.yaodian.tv.data.model.home.RuralEntity
import jr.yaodian.tv.databinding.ItemHomeSearchRuralBinding

class SearchRuralAdapter(data: MutableList<RuralEntity>) :
    SmartRefreshAdapter<RuralEntity, BaseDataBindingHolder<ItemHomeSearchRuralBinding>>(R.layout.item_home_search_rural, data),
    LoadMoreModule {
    /**
     * The same listener object serves every row, so no listener is created per bind.
     */
    val listener: View.OnClickListener = SearchRuralAdapterListener

    override fun convert(holder: BaseDataBindingHolder<ItemHomeSearchRuralBinding>, item: RuralEntity) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            dataBinding.tvRuralName.text = item.ruralName
            // Joins province, city, town and rural name with hyphens.
            dataBinding.tvRuralAddress.text = item.provinceName + "-" + item.cityName + "-" + item.townName + "-" + item.ruralName
            // The listener casts this tag back to RuralEntity, so it must hold the item bound to
            // this row.
            dataBinding.root.tag = item
            dataBinding.root.setOnClickListener(listener)
        }
    }
}
