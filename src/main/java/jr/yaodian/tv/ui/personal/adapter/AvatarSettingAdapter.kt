/*
 * Binds avatar choices into cells a quarter of the screen wide, each with a rounded image and a
 * mark that is visible only on the selected entry.
 */
package jr.yaodian.tv.ui.personal.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import app.databinding2.TwoImageBinding
import jr.yaodian.repository.model.user.AvatarEntity
import jr.yaodian.tv.R
import app.ui2.DeviceUtils

class AvatarSettingAdapter(data: MutableList<AvatarEntity>) :
    BaseQuickAdapter<AvatarEntity, BaseDataBindingHolder<TwoImageBinding>>(R.layout.item_avatar_setting, data) {

    override fun convert(holder: BaseDataBindingHolder<TwoImageBinding>, item: AvatarEntity) {
        val binding = holder.dataBinding
        binding?.apply {
            // For example, a 1080 px screen with an 18 px padding_6dp gives (1080 − 18) / 4 = 265
            // px per cell, after integer division.
            val avatarWidth = (DeviceUtils.getScreenWidth(root.context) -
                    context.resources.getDimensionPixelSize(R.dimen.padding_6dp)) / 4

            // The cast assumes the item root sits directly in a RecyclerView; the width is set on
            // every bind, so recycled cells keep the same size.
            val layoutParams = root.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = avatarWidth
            root.layoutParams = layoutParams

            val avatarSize = context.resources.getDimensionPixelSize(R.dimen.padding_24dp)
            leftImage.loadImage(item.avatar, cornerRadius = avatarSize)
            rightImage.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        }
    }
}
