/*
 * Adapts Glide to the picture library's ImageEngine interface, with one method for each kind of
 * image the library asks for: animated GIFs, rounded folder covers, fixed-size grid thumbnails,
 * plain images and previews. Every method starts its own Glide request bound to the given Context
 * and delivers the result into the supplied views. The two preview loaders decode a Bitmap and,
 * based on its proportions, show it either in the ordinary ImageView or in the
 * SubsamplingScaleImageView set up for zooming. One of these preview loaders also reports the
 * start and end of loading through OnImageCompleteCallback.
 */
package com.yalantis.ucrop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * The object has no fields, so the single instance keeps no state between loads.
 */
object GlideEngine : ImageEngine {
    override fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .asGif()
            .load(url)
            .into(imageView)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // override sets a 180 by 180 target and sizeMultiplier halves it, so the folder cover is
        // loaded at about 90 by 90 pixels, centre-cropped, with the picture placeholder shown in
        // the meantime.
        val requestBuilder = Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .centerCrop()
            .sizeMultiplier(0.5f)
            .apply(RequestOptions().placeholder(R.drawable.picture_image_placeholder))
        // This target replaces the default bitmap display so that the result is wrapped in a
        // RoundedBitmapDrawable with an 8 pixel corner radius.
        requestBuilder.into(object : BitmapImageViewTarget(imageView) {
            override fun setResource(resource: Bitmap?) {
                val circularBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(context.resources, resource)
                circularBitmapDrawable.cornerRadius = 8f
                imageView.setImageDrawable(circularBitmapDrawable)
            }
        })
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .apply(RequestOptions().placeholder(R.drawable.picture_image_placeholder))
            .into(imageView)
    }

    /**
     * No size or crop is set, so Glide takes the size from the ImageView.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView,
        callback: OnImageCompleteCallback
    ) {
        val requestBuilder = Glide.with(context)
            .asBitmap()
            .load(url)
        requestBuilder.into(
            object : ImageViewTarget<Bitmap>(imageView) {
                override fun setResource(resource: Bitmap?) {
                    // The loading indicator is hidden before the null check, so it also goes away
                    // when no bitmap arrives.
                    callback.onHideLoading()
                    resource?.let {
                        // MediaUtils.isLongImg decides from the bitmap's width and height which
                        // one of the two views stays visible, and the other view is set to GONE.
                        val isLongImg = MediaUtils.isLongImg(it.width, it.height)
                        longImageView.visibility =
                            if (isLongImg) View.VISIBLE else View.GONE
                        imageView.visibility =
                            if (isLongImg) View.GONE else View.VISIBLE
                        if (isLongImg) {
                            // 加载长图
                            longImageView.setQuickScaleEnabled(true)
                            // Together with the line above, this enables quick scale and zoom,
                            // sets a 100 ms double-tap zoom and makes centre-crop the minimum
                            // scale type.
                            longImageView.setZoomEnabled(true)
                            longImageView.setDoubleTapZoomDuration(100)
                            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                            longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
                            // The bitmap is passed with an initial state of scale 0, centre (0, 0)
                            // and orientation 0.
                            longImageView.setImage(
                                ImageSource.bitmap(it),
                                ImageViewState(0f, PointF(0f, 0f), 0)
                            )
                        } else {
                            // 普通图片
                            imageView.setImageBitmap(it)
                        }
                    }


                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    // The call to super keeps ImageViewTarget's placeholder handling before the
                    // loading indicator is shown.
                    super.onLoadStarted(placeholder)
                    callback.onShowLoading()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // The indicator is hidden on failure as well, so it is cleared on both the
                    // failure path and the result path.
                    super.onLoadFailed(errorDrawable)
                    callback.onHideLoading()
                }
            })
    }

    /**
     * This uses the same long-image split as the variant above, but without a callback, so no
     * loading indicator is shown or hidden.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView
    ) {
        val requestBuilder = Glide.with(context)
            .asBitmap()
            .load(url)
        requestBuilder.into(object : ImageViewTarget<Bitmap>(imageView) {
            override fun setResource(resource: Bitmap?) {

                resource?.let {
                    val isLongImg = MediaUtils.isLongImg(resource.width, resource.height)
                    longImageView.visibility =
                        if (isLongImg) View.VISIBLE else View.GONE
                    imageView.visibility =
                        if (isLongImg) View.GONE else View.VISIBLE
                    if (isLongImg) {
                        // 加载长图
                        longImageView.setQuickScaleEnabled(true)
                        longImageView.setZoomEnabled(true)
                        longImageView.setDoubleTapZoomDuration(100)
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                        longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
                        longImageView.setImage(
                            ImageSource.bitmap(it),
                            ImageViewState(0f, PointF(0f, 0f), 0)
                        )
                    } else {
                        // 普通图片
                        imageView.setImageBitmap(resource)
                    }
                }
            }
        })
    }
}
