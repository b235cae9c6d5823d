/*
 * Acts as its own SurfaceTextureListener. It wraps each available texture in a Surface and passes
 * that Surface to renderCallback, and it forwards size changes. On destruction it releases that
 * Surface before reporting the event.
 */
package jr.yaodian.live.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.view.View
import app.live.player.SurfaceListener

class LiveTextureRenderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextureView(
    context,
    attributeSet,
    defStyleAttr
),
    TextureView.SurfaceTextureListener {

    /**
     * Must be set before the texture becomes available, or the created surface is never reported.
     */
    var renderCallback: SurfaceListener? = null

    init {
        surfaceTextureListener = this
    }

    private var surface: Surface? = null

    @SuppressLint("Recycle")
    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {

        val created = Surface(surface)
        this.surface = created
        renderCallback?.onSurfaceCreated(created)
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {

        renderCallback?.onSurfaceChanged(width, height)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // The Surface made in onSurfaceTextureAvailable is released here, not by the callback.
        this.surface?.release()

        renderCallback?.onSurfaceDestroyed()

        // Returning true lets the TextureView release the SurfaceTexture itself once this returns.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    fun getView(): View = this


}
