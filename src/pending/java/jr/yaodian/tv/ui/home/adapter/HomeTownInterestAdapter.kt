/*
 * Binds village recommendation cards and passes taps on the join button to an optional listener,
 * along with the item's current adapter position.
 */
package jr.yaodian.tv.ui.home.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import jr.yaodian.tv.databinding.HomeTownInterestBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.home.RecommendVillageEntity

class HomeTownInterestAdapter(data: MutableList<RecommendVillageEntity>) :
    BaseQuickAdapter<RecommendVillageEntity, BaseDataBindingHolder<HomeTownInterestBinding>>(
        R.layout.home_town_interest,
        data
    ) {

    /**
     * While this is null, join taps do nothing.
     */
    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, village: RecommendVillageEntity)
    }

    override fun convert(holder: BaseDataBindingHolder<HomeTownInterestBinding>, item: RecommendVillageEntity) {
        holder.dataBinding?.apply {
            tvRuralName.text = item.ruralName
            tvLocation.text = "${item.provinceName} ${item.cityName}"
            // Joins the member and post counts into one line, for example "35村友· 12条动态".
            tvInfo.text = "${item.joinedNumber}村友· ${item.dynamicNumber}条动态"
            tvIntro.text = item.intro
            btnJoin.text = context.getText(R.string.to_join)

            // Each bind replaces the button's listener, so a recycled view always reports its
            // newest item.
            btnJoin.setOnClickListener { handleItemClick(this@HomeTownInterestAdapter, holder, item, it) }
        }
    }

    private fun handleItemClick(
        adapter: HomeTownInterestAdapter,
        holder: BaseDataBindingHolder<HomeTownInterestBinding>,
        item: RecommendVillageEntity,
        view: View
    ) {
        // The position is read at click time, so it follows later inserts and removals. It can be
        // RecyclerView.NO_POSITION (-1) if the item was removed before layout.
        adapter.listener?.onItemClick(holder.bindingAdapterPosition, item)
    }
}
