/*
 * Adapts two lambdas into a Glide bitmap RequestListener. Each callback returns its lambda's
 * result, and by Glide's contract true means the event was handled and the target is not updated.
 */
package app.ui2

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideLoadListener(private val failPredicate: ((String) -> Boolean)?, private val resourcePredicate: (Bitmap) -> Boolean) : RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean,
    ): Boolean {
        // Without a failPredicate the failure is reported as unhandled; a null exception passes an
        // empty message.
        return failPredicate?.invoke(e?.message ?: "") ?: false
    }
    override fun onResourceReady(
        resource: Bitmap,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean  = resourcePredicate(resource)
}
