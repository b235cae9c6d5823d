/*
 * Passes a TextureView's SurfaceTexture lifecycle to a RenderCallback. Construction installs the
 * view as its own texture listener. When a texture becomes available, it is wrapped in a new
 * Surface, kept in mSurface and handed to mCallback. Later size changes and destruction are
 * forwarded the same way. Events that arrive before a callback is set are lost.
 */
package jr.yaodian.tv.ui.widget.ali

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.view.View
import ub.RenderCallback

class TextureRenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TextureView(context, attrs, defStyle), TextureView.SurfaceTextureListener {
    var mCallback: RenderCallback? = null
    /**
     * Holds the Surface built when the texture appears, so that destruction can release it. It is
     * not set back to null after release.
     */
    var mSurface: Surface? = null
    fun setRenderCallback(renderCallback: RenderCallback) {
        mCallback = renderCallback
    }

    fun attachListener() {
        surfaceTextureListener = this
    }

    fun getView(): View {
        return this
    }

    @SuppressLint("Recycle")
    override fun onSurfaceTextureAvailable(
        surfaceTexture: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        // A new Surface is made each time a texture becomes available, and each one replaces the
        // previous one in mSurface.
        val surface = Surface(surfaceTexture)
        mSurface = surface
        mCallback?.onSurfaceCreated(surface)
    }

    override fun onSurfaceTextureSizeChanged(
        surfaceTexture: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        mCallback?.onSizeChanged(width, height)
    }

    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        mCallback?.onSurfaceDestroyed()
        mSurface?.release()
        // Returning true tells TextureView to release the SurfaceTexture itself; the
        // wrapping Surface is released above, after the callback is told.
        return true
    }

    /**
     * Per-frame updates are not forwarded to the callback.
     */
    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}

    init {
        attachListener()
    }
}
