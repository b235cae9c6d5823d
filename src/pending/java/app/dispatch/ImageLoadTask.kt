package app.dispatch

import android.app.Activity
import android.graphics.RectF
import android.widget.ImageView

import androidx.camera.core.ImageAnalysis
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.OperationCanceledException

import com.telbevex.weex.GlideImageAdapter
import com.taobao.weex.common.WXImageStrategy
import com.taobao.weex.ui.view.border.BorderDrawable

import logging.Logs

/**
 * Carries either a frame-analysis call (type 0) or an image load (any other type). Fields are
 * untyped and cast back in run(), so each type needs arguments of the matching kinds or run()
 * throws ClassCastException. The public constructor always builds type 1.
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

    override fun run() {
        when (this.type) {
            0 -> analyzeImage(
                this@ImageLoadTask.view as androidx.camera.core.d_2,
                this@ImageLoadTask.adapter as androidx.camera.core.j_2,
                this@ImageLoadTask.url as ImageAnalysis.a_2,
                this@ImageLoadTask.fallbackView as androidx.camera.core.j_2?,
                this@ImageLoadTask.strategy as CallbackToFutureAdapter.a_2,
            )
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
        private fun analyzeImage(
            captureBundle: androidx.camera.core.d_2,
            imageProxy: androidx.camera.core.j_2,
            callback: ImageAnalysis.a_2,
            substituteProxy: androidx.camera.core.j_2?,
            completer: CallbackToFutureAdapter.a_2,
        ) {
            // When captureBundle.c is false, the completer fails with OperationCanceledException
            // and the callback is never invoked.
            if (!captureBundle.c) {
                completer.b(OperationCanceledException("ImageAnalysis is detached"))
                return
            }
            val tag =
                imageProxy.F().a()
            val timestamp =
                imageProxy.F().c()
            // A non-null substituteProxy replaces imageProxy in what the callback receives, but
            // tag and timestamp always come from imageProxy.
            callback.a(SizedImageProxy(if (substituteProxy ==
                null
            ) {
                imageProxy
            } else {
                substituteProxy
            }, null, FrameInfo(tag, timestamp, captureBundle.a)))
            // Runs only after the callback returns. If the callback throws, the completer is left
            // unresolved.
            completer.a(null)
        }

        private fun loadImage(
            view: ImageView,
            adapter: GlideImageAdapter,
            fallbackView: ImageView?,
            url: String?,
            strategy: WXImageStrategy?,
        ) {
            // Any exception is logged and swallowed, so nothing is loaded and run() never throws
            // from here.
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
                    // Only the first radius is used. It is scaled by density and truncated, so 4f
                    // at density 2.75 gives 11.
                    val array: FloatArray = background.getBorderInnerRadius(rect)
                    offset =
                        (array[0] * view.getResources().displayMetrics.density).toInt()
                }
                // A finishing or destroyed Activity ends the load with nothing requested.
                if (view.getContext() is Activity) {
                    val activity = view.getContext() as Activity
                    if (activity.isFinishing || activity.isDestroyed) {
                        return
                    }
                }
                // view only supplies the background, size and context. fallbackView is what gets
                // passed as the target, and a null url is sent as an empty string.
                adapter.loadImage(
                    fallbackView,
                    url ?: "",
                    offset,
                    strategy?.placeHolder,
                )
            } catch (e: Exception) {
                Logs.e(e.toString())
            }
        }
    }
}
