/*
 * Loads each URL string into a rounded image cell; MyLikeDynamicAdapter uses it for posts that
 * have more than one picture.
 */
package jr.yaodian.tv.ui.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import app.databinding2.ImageContainerBinding
import jr.yaodian.tv.R

class DynamicPictureAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseDataBindingHolder<ImageContainerBinding>>(R.layout.item_dynamic_picture, data) {

    override fun convert(holder: BaseDataBindingHolder<ImageContainerBinding>, item: String) {
        val binding = holder.dataBinding
        binding?.apply {
            // The corner radius is the padding_102dp dimension in pixels, read on every bind from
            // the item's resources.
            val imageSize = context.resources.getDimensionPixelOffset(R.dimen.padding_102dp)
            icon.loadImage(item, cornerRadius = imageSize)
        }
    }

    companion object {
        /** The one view type of the picture grid: a picture that opens the browser. */
        const val TYPE_VIEW = 0
    }
}
