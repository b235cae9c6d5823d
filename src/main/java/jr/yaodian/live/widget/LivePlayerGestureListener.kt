/*
 * Turns taps from the player's GestureDetector into player callbacks. A double tap notifies the
 * listener, sets the view's ignoreSingleTap flag and reschedules the hide runnable. While that
 * flag is set, confirmed single taps are swallowed, and nothing in this listener resets it.
 */
package jr.yaodian.live.widget

import android.view.GestureDetector
import android.view.MotionEvent

class LivePlayerGestureListener(private val playerView: LivePlayerView) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent?): Boolean {
        return true
    }

    override fun onDoubleTap(e: MotionEvent?): Boolean {
        playerView.listener?.onDoubleTap(e)
        playerView.ignoreSingleTap = true

        // Removing first keeps a single pending run, 1000 ms after the latest double tap.
        playerView.removeCallbacks(playerView.hideControlsRunnable)
        playerView.postDelayed(playerView.hideControlsRunnable, 1000)
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {

        if (playerView.ignoreSingleTap) {
            return true
        }

        playerView.listener?.onSingleTap()

        return true
    }
}
