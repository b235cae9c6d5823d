/*
 * Wraps the TextureView's SurfaceTexture in a Surface and passes it, size changes and destruction
 * on to renderCallback. renderCallback must be set before the texture becomes available, because
 * the Surface is handed over only at that point.
 */
package jr.yaodian.shortvideo.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.view.View
import app.shortvideo.SurfaceCallback

class TextureRenderView : TextureView, TextureView.SurfaceTextureListener {

    private var surface: Surface? = null

    var renderCallback: SurfaceCallback? = null

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        surfaceTextureListener = this@TextureRenderView;
    }

    val view: View
        get() {
            return this
        }

    @SuppressLint("Recycle")
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // The Surface is kept so that onSurfaceTextureDestroyed can release it; @SuppressLint
        // covers that release happening in a different method.
        val newSurface = Surface(surface)
        this.surface = newSurface
        renderCallback?.setSurface(newSurface)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        // Only the callback reacts to size changes; this view keeps no size of its own.
        renderCallback?.onSurfaceSizeChanged(width, height)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // The callback is told before the Surface is released, so the player stops drawing on it
        // first.
        renderCallback?.onSurfaceDestroyed()
        this.surface?.release()
        // Returning true lets the view release the SurfaceTexture itself.
        return true
    }

    /**
     * Per-frame updates need no handling here.
     */
    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }
}
