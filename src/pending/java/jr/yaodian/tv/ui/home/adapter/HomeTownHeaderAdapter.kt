/*
 * Binds RecommendUserInfoEntity items to home_town_header rows with a rounded avatar, the
 * username, a relation label picked by relMod and a fans line. Spokesman users swap the fan count
 * for spokesmanContent and get a different follow-button background. Everything except the
 * relation label is set on every bind, so a recycled row carries over only its label, and only
 * when relMod has no branch.
 */
package jr.yaodian.tv.ui.home.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import databinding.HomeTownHeaderBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.home.RecommendUserInfoEntity
import util.ScreenUtils

class HomeTownHeaderAdapter(data: MutableList<RecommendUserInfoEntity>) :
    BaseQuickAdapter<RecommendUserInfoEntity, BaseDataBindingHolder<HomeTownHeaderBinding>>(
        R.layout.home_town_header,
        data
    ) {
    override fun convert(holder: BaseDataBindingHolder<HomeTownHeaderBinding>, item: RecommendUserInfoEntity) {
        holder.dataBinding?.apply {
            // The 24dp corner radius is converted to pixels on each bind, so the rounding scales
            // with screen density.
            ivAvatar.loadImage(
                loaded = item.avatar,
                radius = ScreenUtils.dpToPx(context, 24)
            )

            // A relMod with no branch here, such as 2, leaves tvRelation with the text and style
            // from the row's previous bind.
            when (item.relMod) {
                // relMod 3 and 1 share the grey mutual style and differ only in text. relMod 0
                // uses the red style.
                3 -> {
                    tvRelation.background = ContextCompat.getDrawable(context, R.drawable.bg_mutual)
                    tvRelation.setTextColor(ContextCompat.getColor(context, R.color.color_BABABA))
                    tvRelation.text = context.getText(R.string.mutual)
                }

                1 -> {
                    tvRelation.background = ContextCompat.getDrawable(context, R.drawable.bg_mutual)
                    tvRelation.text = context.getText(R.string.follow_each_other)
                    tvRelation.setTextColor(ContextCompat.getColor(context, R.color.color_BABABA))
                }

                0 -> {
                    tvRelation.background = ContextCompat.getDrawable(context, R.drawable.bg_follow_btn_red)
                    tvRelation.text = context.getText(R.string.followed)
                    tvRelation.setTextColor(ContextCompat.getColor(context, R.color.color_FC6A76))
                }
            }

            tvName.text = item.username

            // Spokesmen show spokesmanContent in place of the fan count and get their own button
            // background. Both branches set text, colour and background so recycled rows stay
            // consistent.
            if (item.isSpokesman) {
                // Only the background of btnFollow is changed here, and this adapter sets no text
                // or click listener on it.
                btnFollow.background = ContextCompat.getDrawable(context, R.drawable.bg_home_town_spokesman)
                tvFans.setTextColor(ContextCompat.getColor(context, R.color.color_spokesman_text))
                tvFans.text = item.spokesmanContent
            } else {
                // For fans of 120 this shows 120粉丝 in color_767676, replacing any spokesman text
                // that a recycled row held.
                tvFans.text = "${item.fans}粉丝"
                tvFans.setTextColor(ContextCompat.getColor(context, R.color.color_767676))
                btnFollow.background = ContextCompat.getDrawable(context, R.drawable.bg_follow)
            }
        }
    }
}
