/*
 * Relays surface lifecycle events to the view's aliPlayer: a new surface is attached, a size
 * change calls surfaceChanged, and destruction detaches it by passing null.
 */
package app.live.player

import android.view.Surface
import jr.yaodian.live.widget.LivePlayerView

class SurfaceForwarder(
    private val playerView: LivePlayerView
) : SurfaceListener {
    override fun onSurfaceChanged(width: Int, height: Int) {
        playerView.aliPlayer.surfaceChanged()
    }

    override fun onSurfaceDestroyed() {
        playerView.aliPlayer.setSurface(null)
    }

    override fun onSurfaceCreated(surface: Surface) {
        playerView.aliPlayer.setSurface(surface)
    }
}
