/*
 * Lays welfare cards out at half the screen width after subtracting a fixed dimension, then sets
 * every card's root width to that value. listDataMode decides whether the like count and its icon
 * appear. The cover is fetched as a bitmap, and the image is resized in the callback from the
 * bitmap's aspect ratio, clamped between a minimum height and the card width. firstText's tag
 * holds the requested cover URL so that rebinding the same item skips the fetch.
 */
package jr.yaodian.tv.ui.personal.adapter

import android.text.TextUtils
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadBitmap
import com.common.extension.loadImage
import com.common.smartRefresh.SmartRefreshAdapter
import app.databinding2.CardThreeTextBaseBinding
import jr.yaodian.repository.model.user.DiffPublicWelfareSimpleCallback
import jr.yaodian.repository.model.user.PublicWelfareSimpleEntity
import jr.yaodian.tv.R
import app.ui2.DeviceUtils

/**
 * 公益活动前台展示，内部将会直接设定适配后的封面图片高度
 */
class PublicWelfareAdapter(data: MutableList<PublicWelfareSimpleEntity>, private val listDataMode: Int) :
    SmartRefreshAdapter<PublicWelfareSimpleEntity, BaseDataBindingHolder<CardThreeTextBaseBinding>>(R.layout.item_personal_public_welfare, data),
    LoadMoreModule {
    init {
        setDiffCallback(DiffPublicWelfareSimpleCallback())
    }

    override fun convert(holder: BaseDataBindingHolder<CardThreeTextBaseBinding>, item: PublicWelfareSimpleEntity) {
        val binding: CardThreeTextBaseBinding? = holder.dataBinding
        if (binding != null) {
            // Example: a 1080 px screen minus a 60 px dimension gives (1080 - 60) / 2 = 510 px per
            // card.
            val actualWidth = (DeviceUtils.getScreenWidth(context) -
                    context.resources.getDimensionPixelOffset(R.dimen.public_welfare_module_width_except_space)) / 2

            (binding.rootLayout.layoutParams as FrameLayout.LayoutParams).let {
                it.width = actualWidth
                binding.rootLayout.layoutParams = it
            }

            // defaultLayoutMode (0) hides thirdImage and secondText. Any other mode shows them
            // with likeNum.
            if (listDataMode == defaultLayoutMode) {
                binding.thirdImage.isVisible = false
                binding.secondText.isVisible = false
            } else {
                binding.thirdImage.isVisible = true
                binding.secondText.isVisible = true
                binding.secondText.text = item.likeNum
            }

            val nowCoverUrl = binding.firstText.tag as? String
            // pic is preferred, and coverUrl is used when pic is empty or null.
            val loadCoverUrl = if (TextUtils.isEmpty(item.pic)) item.coverUrl else item.pic
            if (TextUtils.isEmpty(nowCoverUrl) || !TextUtils.equals(nowCoverUrl, loadCoverUrl)) {
                binding.firstImage.loadBitmap(loadCoverUrl, null) { bitmap ->
                    val imgLayoutParams = binding.firstImage.layoutParams as ConstraintLayout.LayoutParams
                    imgLayoutParams.width = actualWidth
                    if (bitmap.width > 0 && bitmap.height > 0) {
                        // The height is the width divided by the aspect ratio. With a width of
                        // 510, an 800 by 600 bitmap gives 382, while a 600 by 1200 bitmap gives
                        // 1020, which is clamped to 510.
                        val imgHeight = (actualWidth / (bitmap.width * 1f / bitmap.height)).toInt()
                        val minImageHeight = context.resources.getDimensionPixelOffset(R.dimen.public_welfare_cover_min_height)
                        // The minimum is checked first, so it wins even if it exceeds the card
                        // width.
                        if (imgHeight < minImageHeight) {
                            imgLayoutParams.height = minImageHeight
                        } else if (imgHeight > actualWidth) {
                            imgLayoutParams.height = actualWidth
                        } else {
                            imgLayoutParams.height = imgHeight
                        }
                    } else {
                        // A bitmap reporting zero width or height falls back to a square cover.
                        imgLayoutParams.height = actualWidth
                    }
                    binding.firstImage.layoutParams = imgLayoutParams
                    binding.firstImage.setImageBitmap(bitmap)
                }
                // The tag is stored when the load starts, not when the bitmap arrives, so it marks
                // the URL as requested.
                binding.firstText.tag = loadCoverUrl
            }
            binding.firstText.text = item.title
            binding.thirdText.text = item.orgName
            // The organisation image is loaded on every bind, with no tag check.
            binding.secondImage.loadImage(
                url = item.orgImg,
                cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.card_text_base_half_picture_round)
            )
        }
    }

    companion object {
        const val defaultLayoutMode = 0
    }
}
