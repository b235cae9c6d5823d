/*
 * Loads Weex images into ImageViews. setImage posts an ImageLoadTask to the view, and load draws
 * the image with a corner radius. When a placeholder is given, load first probes the image size
 * off the main thread so very large images can be shrunk.
 */
package com.telbevex.weex

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.ImageView
import app.dispatch.ImageLoadTask
import com.common.extension.loadImage
import com.taobao.weex.adapter.IWXImgLoaderAdapter
import com.taobao.weex.common.WXImageStrategy
import com.taobao.weex.dom.WXImageQuality
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GlideImageAdapter : IWXImgLoaderAdapter {

    override fun setImage(url: String?, view: ImageView?, quality: WXImageQuality?, strategy: WXImageStrategy?) {
        view?.apply {
            // A null view or an empty URL leaves the view untouched.
            if (TextUtils.isEmpty(url)) {
                return
            }
            post(ImageLoadTask(view, this@GlideImageAdapter, view, url, strategy))
        }
    }

    @SuppressLint("CheckResult")
    fun load(view: ImageView?, url: String?, radius: Int, placeholder: String?) {

        // The placeholder only chooses the path; its value is not passed to loadImage.
        if (TextUtils.isEmpty(placeholder)) {
            view?.apply {
                this.loadImage(url, cornerRadius = radius)
            }
        } else {

            GlobalScope.launch(Dispatchers.Main) {
                val wh = getPicSize(url)
                val w = wh[0]
                val h = wh[1]

                // images over about 10 megapixels are loaded at a third of their size
                var overrideWidth = Int.MIN_VALUE
                var overrideHeight = Int.MIN_VALUE
                // Example: 4000x3000 gives 12,000,000/1,048,576 = 11 > 10, so the override becomes
                // 1333x999. A failed probe (-1) keeps both at Int.MIN_VALUE.
                if (w != -1 && h != -1 && (w * h) / 1024 / 1024 > 10) {
                    overrideWidth = w / 3
                    overrideHeight = (h / w.toFloat() * overrideWidth).toInt()
                }
                view?.apply {
                    this.loadImage(url, cornerRadius = radius) {
                        override(overrideWidth, overrideHeight)
                    }
                }
            }
        }
    }
}
