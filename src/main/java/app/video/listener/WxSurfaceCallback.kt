/*
 * Routes surface events to the player fetched from the view on each call: sets a new surface,
 * reports size changes, and clears the surface with null once it is destroyed.
 */
package app.video.listener

import android.view.Surface

import app.shortvideo.SurfaceCallback

import jr.yaodian.tv.weex.WxVideoPlayerView

class WxSurfaceCallback(private val view: WxVideoPlayerView) : SurfaceCallback {
    override fun onSurfaceSizeChanged(width: Int, height: Int) {
        WxVideoPlayerView.aliPlayerOf(view).surfaceChanged()
    }

    override fun onSurfaceDestroyed() {
        WxVideoPlayerView.aliPlayerOf(view).setSurface(null)
    }

    override fun setSurface(surface: Surface) {
        WxVideoPlayerView.aliPlayerOf(view).setSurface(surface)
    }
}
