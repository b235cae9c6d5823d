/*
 * Shows recent certificates as a plain list, with no load-more or diff callback, binding only
 * certUrl into the image.
 */
package jr.yaodian.tv.ui.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import app.databinding2.ImageFrameBinding
import jr.yaodian.repository.model.user.RecentCertEntity
import jr.yaodian.tv.R

class RecentCertAdapter(data: MutableList<RecentCertEntity>) :
    BaseQuickAdapter<RecentCertEntity, BaseDataBindingHolder<ImageFrameBinding>>(R.layout.item_cert_list, data) {

    override fun convert(holder: BaseDataBindingHolder<ImageFrameBinding>, item: RecentCertEntity) {
        val binding: ImageFrameBinding? = holder.dataBinding
        if (binding != null) {
            // The corner radius comes from the card_view_small_round_corner dimension and is
            // resolved on each bind.
            binding.imageView.loadImage(
                url = item.certUrl,
                cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.card_view_small_round_corner)
            )
        }
    }
}
