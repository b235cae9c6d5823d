/*
 * Wraps a Weex image load in a Runnable. The constructor stores the target view, Glide adapter,
 * fallback view, URL and strategy as untyped fields under type code 1, and run() casts them back
 * and passes them to loadImage. loadImage reads the inner corner radius from the view's
 * BorderDrawable background and scales it by screen density. It skips the load when the view
 * belongs to an Activity that is finishing or destroyed. Otherwise it asks the adapter to load the
 * URL with that radius and the strategy's placeholder, and it logs any failure instead of throwing
 * it.
 */
package app.dispatch

import android.app.Activity
import android.graphics.RectF
import android.widget.ImageView

import com.telbevex.weex.GlideImageAdapter
import com.taobao.weex.common.WXImageStrategy
import com.taobao.weex.ui.view.border.BorderDrawable

import logging.Logs

/**
 * Loads a Weex image (type 1). The shrinker had merged CameraX's frame-analysis task (type 0) into
 * this class; that branch is CameraX's own and is left to the library. Fields are untyped and cast
 * back in run(). The public constructor always builds type 1.
 */
class ImageLoadTask private constructor(
    @JvmField val type: Int,
    @JvmField val view: Any?,
    @JvmField val adapter: Any?,
    @JvmField val fallbackView: Any?,
    @JvmField val url: Any?,
    @JvmField val strategy: Any?,
) : Runnable {
    constructor(
        view: ImageView?,
        adapter: GlideImageAdapter?,
        fallbackView: ImageView?,
        url: String?,
        strategy: WXImageStrategy?,
    ) : this(1, view, adapter, fallbackView, url, strategy)

    /**
     * Every type code reaches loadImage. A null view or adapter fails its cast to a non-null type
     * here, outside loadImage's try, so both must be set.
     */
    override fun run() {
        when (this.type) {
            else -> loadImage(
                this@ImageLoadTask.view as ImageView,
                this@ImageLoadTask.adapter as GlideImageAdapter,
                this@ImageLoadTask.fallbackView as ImageView?,
                this@ImageLoadTask.url as String?,
                this@ImageLoadTask.strategy as WXImageStrategy?,
            )
        }
    }

    private companion object {
        private fun loadImage(
            view: ImageView,
            adapter: GlideImageAdapter,
            fallbackView: ImageView?,
            url: String?,
            strategy: WXImageStrategy?,
        ) {
            try {
                // Corner radius of the border drawable, in pixels
                var offset = 0
                val background = view.background
                if (background != null && background is BorderDrawable) {
                    val rect = RectF(
                        0f,
                        0f,
                        view.getWidth().toFloat(),
                        view.getHeight()
                            .toFloat(),
                    )
                    val array: FloatArray = background.getBorderInnerRadius(rect)
                    // For example, an inner radius of 4 on a density-2.5 screen gives an offset of
                    // 10. Without a BorderDrawable background the offset stays 0.
                    offset =
                        (array[0] * view.getResources().displayMetrics.density).toInt()
                }
                if (view.getContext() is Activity) {
                    val activity = view.getContext() as Activity
                    if (activity.isFinishing || activity.isDestroyed) {
                        return
                    }
                }
                // The image is loaded into fallbackView. The view itself only supplies the radius
                // and the Activity check, and a null strategy passes a null placeholder.
                adapter.load(
                    fallbackView,
                    url ?: "",
                    offset,
                    strategy?.placeHolder,
                )
            } catch (e: Exception) {
                Logs.error(e.toString())
            }
        }
    }
}
