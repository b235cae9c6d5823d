/*
 * Forwards rendering-surface events to the view's player: a new surface is handed over, a size
 * change calls surfaceChanged, and destruction detaches the surface by passing null.
 */
package app.player.adapter

import android.view.Surface

import app.shortvideo.SurfaceCallback

import jr.yaodian.shortvideo.player.widget.AliSinglePlayerView

class SurfaceCallbackAdapter(private val playerView: AliSinglePlayerView) : SurfaceCallback {
    override fun onSurfaceSizeChanged(width: Int, height: Int) {
        playerView.aliPlayer.surfaceChanged()
    }

    override fun onSurfaceDestroyed() {
        playerView.aliPlayer.setSurface(null)
    }

    override fun setSurface(surface: Surface) {
        playerView.aliPlayer.setSurface(surface)
    }
}
