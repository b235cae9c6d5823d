/*
 * Binds each RuralEntity into an item_home_hot_rural row with its cover, name and place. The cover
 * loads with rounded corners, and one rounded bitmap made from ic_rural_page serves as the error
 * image for every row.
 */
package jr.yaodian.tv.ui.home.adapter

import android.graphics.BitmapFactory
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.home.RuralEntity
import jr.yaodian.tv.databinding.ItemHomeHotRuralBinding

class HomeHotRuralAdapter(data: MutableList<RuralEntity>) : BaseQuickAdapter<RuralEntity, BaseDataBindingHolder<ItemHomeHotRuralBinding>>(
    R.layout.item_home_hot_rural,
    data
) {

    /**
     * Built on the first row that is bound and then reused by all later rows. It uses that row's
     * resources and is not rebuilt afterwards.
     */
    var drawable: RoundedBitmapDrawable? = null

    override fun convert(holder: BaseDataBindingHolder<ItemHomeHotRuralBinding>, item: RuralEntity) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            val resources = dataBinding.ivCover.context.resources
            if (drawable == null) {
                drawable = RoundedBitmapDrawableFactory.create(resources, BitmapFactory.decodeResource(resources, R.drawable.ic_rural_page))
                drawable!!.cornerRadius = resources.getDimension(R.dimen.dp_4)
            }
            // The cover uses the dp_3 corner radius while the error image keeps dp_4, so the
            // corners of the fallback can differ slightly.
            dataBinding.ivCover.loadImage(
                item.cover,
                cornerRadius = dataBinding.ivCover.context.resources.getDimensionPixelOffset(R.dimen.dp_3),
                apply = { error(drawable) }
            )
            dataBinding.tvRuralName.text = item.ruralName
            // Province and city names are joined with no separator.
            dataBinding.tvAddress.text = item.provinceName + item.cityName
        }
    }
}
