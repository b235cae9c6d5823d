/*
 * A function object that adds the error and placeholder drawables to a Glide request, skipping
 * either one when it is null.
 */
package com.common.binding.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder

class PlaceholderApplier(
    private val errorRes: Drawable?,
    private val placeholderRes: Drawable?
) : (RequestBuilder<Drawable>) -> Unit {

    override fun invoke(it: RequestBuilder<Drawable>) {
        errorRes?.let { d -> it.error(d) }
        placeholderRes?.let { d -> it.placeholder(d) }
    }
}
