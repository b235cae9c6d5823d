package jr.yaodian.tv.ui.home.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import databinding.HomeFollowHeaderBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.home.RecommendUserInfoEntity
import util.ScreenUtils

class HomeFollowHeaderAdapter(data: MutableList<RecommendUserInfoEntity>) :
    BaseQuickAdapter<RecommendUserInfoEntity, BaseDataBindingHolder<HomeFollowHeaderBinding>>(
        R.layout.home_follow_header,
        data
    ) {

    /**
     * Binds one recommended-user card: edge margins, round avatar, name, fan count and a relation
     * badge styled by relMod.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<HomeFollowHeaderBinding>, item: RecommendUserInfoEntity) {
        holder.dataBinding?.apply {
            (root.layoutParams as RecyclerView.LayoutParams).apply {
                // The first item gets a 12dp start margin and later items get 8dp. Only the last
                // item gets a 12dp end margin. With three items the (start, end) pairs are (12,0),
                // (8,0) and (8,12); a single item gets (12,12). Positions are read at bind time,
                // so edge items keep their margins until they are rebound.
                marginStart = ScreenUtils.dpToPx(context,
                    if (holder.layoutPosition == 0) 12 else 8
                )
                marginEnd = ScreenUtils.dpToPx(context,
                    if (holder.layoutPosition == data.size - 1) 12 else 0
                )
                // Assigning the changed params back to the root makes the view lay out again with
                // the new margins.
                root.layoutParams = this
            }
            ivAvatar.loadImage(
                loaded = item.avatar,
                radius = ScreenUtils.dpToPx(context, 24)
            )
            tvName.text = item.username
            tvFans.text = "${item.fans}粉丝"
            // Values 0 and 2 use the red button style, and 1 and 3 use the grey mutual style. Any
            // other value sets nothing, so a recycled view keeps the badge from its earlier bind.
            when (item.relMod) {
                0 -> {
                    tvRelation.text = context.resources.getText(R.string.followed)
                    tvRelation.background = ContextCompat.getDrawable(context, R.drawable.bg_follow_btn_red)
                    tvRelation.setTextColor(ContextCompat.getColor(context, R.color.color_FC6A76))
                }

                1 -> {
                    tvRelation.text = context.resources.getText(R.string.follow_each_other)
                    tvRelation.background = ContextCompat.getDrawable(context, R.drawable.bg_mutual)
                    tvRelation.setTextColor(ContextCompat.getColor(context, R.color.color_BABABA))
                }

                2 -> {
                    tvRelation.text = context.resources.getText(R.string.follow_heart)
                    tvRelation.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_follow_btn_red
                    )
                    tvRelation.setTextColor(ContextCompat.getColor(context, R.color.color_FC6A76))
                }

                3 -> {
                    tvRelation.text = context.resources.getText(R.string.mutual)
                    tvRelation.background = ContextCompat.getDrawable(context, R.drawable.bg_mutual)
                    tvRelation.setTextColor(ContextCompat.getColor(context, R.color.color_BABABA))
                }
            }
        }
    }
}
