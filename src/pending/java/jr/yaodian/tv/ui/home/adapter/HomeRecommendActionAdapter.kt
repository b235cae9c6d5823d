/*
 * Binds recommended action cards (title, subtitle and rounded cover) into a horizontal row whose
 * edges get extra padding.
 */
package jr.yaodian.tv.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import databinding.HomeRecommendActionBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.home.Cards

class HomeRecommendActionAdapter protected constructor() :
    BaseQuickAdapter<Cards, BaseDataBindingHolder<HomeRecommendActionBinding>>(R.layout.home_recommend_action) {
    override fun convert(holder: BaseDataBindingHolder<HomeRecommendActionBinding>, item: Cards) {
        holder.dataBinding?.apply {
            // Every item has 12dp of end padding and only the first item also has 12dp of start
            // padding. Items are therefore 12dp apart, with 12dp at both ends of the row.
            val padding = context.resources.getDimensionPixelSize(R.dimen.dp12)
            val left = if (holder.layoutPosition == 0) padding else 0
            root.setPadding(
                left,
                0,
                padding,
                0
            )
            tvSubTitle.text = item.subTitle
            tvTitle.text = item.title
            ivCover.loadImage(
                loaded = item.coverUrl,
                radius = context.resources.getDimensionPixelSize(R.dimen.dp10)
            )
        }
    }
}
