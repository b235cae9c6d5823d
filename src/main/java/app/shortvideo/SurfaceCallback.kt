/*
 * Callbacks that hand over a Surface and report its size changes and destruction.
 */
package app.shortvideo

import android.view.Surface

/**
 * Des:surface回调
 */
interface SurfaceCallback {

    fun setSurface(surface: Surface)

    fun onSurfaceSizeChanged(width: Int, height: Int)

    fun onSurfaceDestroyed()
}
