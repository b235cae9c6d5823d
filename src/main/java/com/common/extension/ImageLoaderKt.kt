/*
 * Glide helpers for ImageViews. loadBitmap passes the decoded bitmap to a callback instead of
 * showing it. loadImage adds options to one request step by step, then runs the caller's block,
 * then loads into the view.
 */
package com.common.extension

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * 异步加载Bitmap
 */
fun ImageView.loadBitmap(
    url: String?,
    onFailed: (() -> Unit)?,
    success: (Bitmap) -> Unit
) {
    // The request follows this view's lifecycle, but the result goes only to the callbacks.
    // Clearing needs no action here.
    Glide.with(this)
        .asBitmap()
        .load(url)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                success.invoke(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                onFailed?.invoke()
            }

            override fun onLoadCleared(placeHolder: Drawable?) {}
        })
}

/**
 * 加载图片到View
 *
 * @param url url
 * @param placeholderRes placeholder资源
 * @param errorRes error资源
 * @param cornerRadius 圆角px
 * @param fallbackRes fallback资源
 * @param blurRadius 毛玻璃模糊范围px
 * @param blurSampling 毛玻璃模糊采样
 * @param apply RequestBuilder回调
 */
fun ImageView.loadImage(
    url: String? = "",
    @DrawableRes placeholderRes: Int = 0,
    @DrawableRes errorRes: Int = 0,
    cornerRadius: Int = 0,
    @DrawableRes fallbackRes: Int = -1,
    blurRadius: Int = 0,
    blurSampling: Int = 0,
    apply: RequestBuilder<Drawable>.() -> Unit = {}
) {
    // A null or empty url loads fallbackRes instead. A value of zero for placeholder, error,
    // corner or blur skips that option.
    val g = Glide.with(context)
        .load(if (TextUtils.isEmpty(url)) fallbackRes else url)
    if (placeholderRes != 0) {
        g.placeholder(placeholderRes)
    }
    if (errorRes != 0) {
        g.error(errorRes)
    }
    if (cornerRadius != 0) {
        g.transform(
            CenterCrop(),
            RoundedCorners(cornerRadius)
        )
    }
    if (blurRadius != 0) {
        // A blurSampling of 0 is passed on as -1.
        val blur = BlurTransformation(blurRadius, if (blurSampling != 0) blurSampling else -1)
        // When both blur and corners are set, the image is cropped, then blurred, then rounded, so
        // the rounding is applied after the blur.
        if (cornerRadius != 0) {
            g.transform(CenterCrop(), blur, RoundedCorners(cornerRadius))
        } else {
            g.transform(blur)
        }
    }
    // Uses a 300 ms cross-fade. apply runs after every built-in option, so the caller's settings
    // come last, just before the image is loaded into this view.
    g.transition(DrawableTransitionOptions.with(DrawableCrossFadeFactory.Builder(300).build()))
    apply.invoke(g)
    g.into(this)
}
