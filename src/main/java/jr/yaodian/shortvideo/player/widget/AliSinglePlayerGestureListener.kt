/*
 * Turns taps on an AliSinglePlayerView into player actions: a double tap forwards the event to the
 * view's listener and sets its ready flag, and while ready is true a confirmed single tap does
 * nothing.
 */
package jr.yaodian.shortvideo.player.widget

import android.view.GestureDetector
import android.view.MotionEvent

class AliSinglePlayerGestureListener(val playerView: AliSinglePlayerView) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent?): Boolean {
        // Returning true here lets the detector keep tracking the gesture so it can report taps
        // and double taps.
        return true
    }

    override fun onDoubleTap(e: MotionEvent?): Boolean {
        playerView.listener?.onTouch(e)
        playerView.ready = true
        // Removing before posting keeps one pending run, so each new double tap pushes it back to
        // a second later.
        playerView.removeCallbacks(playerView.pendingRunnable)
        playerView.postDelayed(playerView.pendingRunnable, 1000L)
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        if (playerView.ready) {
            return true
        }
        playerView.listener?.onRenderingStart()
        if (!playerView.fullScreen) {
            if (playerView.isPlaying) {
                playerView.pausePlayback()
            } else {
                playerView.startPlayback()
            }
        }
        return true
    }
}
