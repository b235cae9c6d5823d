package com.telbevex.common.image

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener

/**
 * Loads the image at url into Glide's caches ahead of display; listener, when given, hears how
 * the load ends.
 */
fun Context.preload(url: String?, listener: RequestListener<Drawable>?) {
    Glide.with(this).load(url).listener(listener).preload()
}
