/*
 * Passes a SurfaceView's surface lifecycle to a RenderCallback. During construction the view
 * registers itself as its own holder callback. It then forwards surface creation (with the
 * Surface), size changes and destruction to mCallback. mCallback can be set at any time, but
 * events that arrive while it is null are dropped and are not replayed later.
 */
package jr.yaodian.tv.ui.widget.ali

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import ub.RenderCallback

class SurfaceRenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SurfaceView(context, attrs, defStyle), SurfaceHolder.Callback {
    var mCallback: RenderCallback? = null
    fun registerCallback() {
        getHolder().addCallback(this)
    }

    fun getView(): View {
        return this
    }

    override fun surfaceChanged(
        holder: SurfaceHolder,
        format: Int,
        width: Int,
        height: Int
    ) {
        // Only width and height are passed on; the pixel format is not.
        mCallback?.onSizeChanged(width, height)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        mCallback?.onSurfaceCreated(holder.surface)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The callback is told the surface is gone before it is released, so the player stops
        // drawing on it first.
        mCallback?.onSurfaceDestroyed()
        holder.surface.release()
    }

    init {
        registerCallback()
    }
}
