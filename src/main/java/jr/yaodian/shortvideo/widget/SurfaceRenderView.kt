/*
 * A SurfaceView that registers itself as its holder's callback; it acts only on destruction, when
 * it releases the holder's Surface.
 */
package jr.yaodian.shortvideo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View

class SurfaceRenderView : SurfaceView, SurfaceHolder.Callback {

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Because registration happens here, every instance receives the holder events, whichever
        // constructor built it.
        holder.addCallback(this@SurfaceRenderView)
    }

    /**
     * Returns this same instance typed as View.
     */
    val view: View
        get() {
            return this;
        }

    override fun surfaceCreated(holder: SurfaceHolder) {

    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        holder.surface.release()
    }
}
