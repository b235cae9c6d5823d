/*
 * Sizes and loads the cover image of a released post. loadDynamicCover picks the video cover or
 * the first picture URL and returns early when the parent's tag already holds that URL. Otherwise
 * it loads the bitmap first, so fitImageSize can size the view from its real dimensions, or from
 * metaWidth and metaHeight if that load fails. loadImage then draws the image with rounded
 * corners.
 */
@file:JvmName("MyReleaseDynamicAdapterKt")

package jr.yaodian.tv.ui.personal.adapter

import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ImageView
import com.common.extension.loadBitmap
import com.common.extension.loadImage
import jr.yaodian.repository.model.user.DynamicEntity
import jr.yaodian.tv.R

/**
 * Width and height are source pixels; the view must sit in a FrameLayout, and zero or negative
 * sizes fall back to a square of size_grid_image_container.
 */
fun ImageView.fitImageSize(width: Int, height: Int) {
    val params = (layoutParams as FrameLayout.LayoutParams).apply {
        val defaultSize = resources.getDimensionPixelOffset(R.dimen.size_grid_image_container)
        val maxWidth = resources.getDimensionPixelOffset(R.dimen.size_image_max_width)
        scaleType = ImageView.ScaleType.FIT_START
        if (width <= 0 || height <= 0) {
            this.width = defaultSize
            this.height = defaultSize
            return@apply
        }
        val ratio = width / height.toFloat()
        // The short side is at least 0.5625 (9:16) of the long side; flatter images are cropped
        if (ratio > 1) {
            // Example for a wide image, 3000 by 1000 with a max width of 600: sw is 600, dh is 337
            // and h is 200, so the height becomes 337 with CENTER_CROP.
            val sw = if (width < maxWidth) width else maxWidth
            this.width = sw
            val dh = (0.5625f * sw).toInt()
            val h = if (width < maxWidth) height else (maxWidth / ratio).toInt()
            if (h > dh) {
                this.height = h
            } else {
                scaleType = ImageView.ScaleType.CENTER_CROP
                this.height = dh
            }
        } else if (ratio == 1f) {
            this.height = defaultSize
            this.width = defaultSize
        } else {
            val sh = if (height < maxWidth) height else maxWidth
            this.height = sh
            val dw = (0.5625f * sh).toInt()
            val w = if (height < maxWidth) width else (ratio * maxWidth).toInt()
            if (w > dw) {
                this.width = w
            } else {
                scaleType = ImageView.ScaleType.CENTER_CROP
                this.width = dw
            }
        }
    }
    layoutParams = params
}

fun ImageView.loadDynamicCover(entity: DynamicEntity) {
    val coverUrl = if (entity.isVideoDynamic) {
        entity.coverUrl
    } else {
        entity.pics?.get(0)
    }
    with(parent as FrameLayout) {
        // TextUtils.equals treats two nulls as equal, so a null URL also returns early while the
        // tag is still null.
        if (TextUtils.equals(coverUrl, tag as? String)) {
            return
        }
        this.tag = coverUrl
    }
    loadBitmap(
        url = coverUrl,
        onFailed = {
            fitImageSize(entity.metaWidth ?: 0, entity.metaHeight ?: 0)
            loadImage(
                url = coverUrl,
                cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.radius_image_corner)
            )
        },
        success = {
            fitImageSize(it.width, it.height)
            loadImage(
                url = coverUrl,
                cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.radius_image_corner)
            )
        }
    )
}
