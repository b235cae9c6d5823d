/*
 * Callbacks for a rendering surface being created, resized and destroyed.
 */
package app.live.player

import android.view.Surface

interface SurfaceListener {
    fun onSurfaceChanged(width: Int, height: Int)
    fun onSurfaceDestroyed()
    fun onSurfaceCreated(surface: Surface)
}
