package com.common.extension

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import androidx.annotation.DrawableRes
import blur.BlurTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import executor.CallbackExecutors
import options.ImageTransitionOptions
import target.ResourceTarget
import transform.CropTransformation
import transform.RoundedCornerTransformation
import transition.CrossFadeFactory
import transition.Transition

/**
 * 异步加载Bitmap
 */
fun ImageView.loadBitmap(
    url: String?,
    onFailed: (() -> Unit)?,
    success: (Bitmap) -> Unit
) {
    // Delivers the bitmap to callbacks instead of to this view.
    val g = Glide.f(this)
        .b()
        .V(url)
    g.N(object : ResourceTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                success.invoke(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                onFailed?.invoke()
            }

            // Left empty, so clearing the load never calls back to the caller.
            override fun onLoadCleared(placeHolder: Drawable?) {}
        }, null, g, CallbackExecutors.standard)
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
    // A null or empty url loads fallbackRes instead. Its default is -1.
    val g = Glide.e(context)
        .j(if (TextUtils.isEmpty(url)) fallbackRes else url)
    // A value of 0 means "not set" for placeholder, error, corner and blur.
    if (placeholderRes != 0) {
        g.h(placeholderRes)
    }
    if (errorRes != 0) {
        g.s(errorRes)
    }
    if (cornerRadius != 0) {
        // Crops first, then rounds the corners of the cropped image.
        g.F(
            CropTransformation(),
            RoundedCornerTransformation(cornerRadius)
        )
    }
    if (blurRadius != 0) {
        // A blurSampling of 0 is passed on as -1.
        g.D(BlurTransformation(blurRadius, if (blurSampling != 0) blurSampling else -1))
    }
    g.Z(
        ImageTransitionOptions()
            .also {
                // 300 ms cross-fade.
                it.a = CrossFadeFactory(300, false)
            }
    )
    // Runs after the defaults so the caller can override them before the image loads into this
    // view.
    apply.invoke(g)
    g.O(this)
}
