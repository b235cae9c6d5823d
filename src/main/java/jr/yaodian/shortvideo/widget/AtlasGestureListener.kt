/*
 * Turns gestures on an AtlasPlayerView into player actions. A confirmed single tap pauses or plays
 * the current page. A double tap marks the view started and reschedules pageRunnable one second
 * later.
 */
package jr.yaodian.shortvideo.widget

import android.view.GestureDetector
import android.view.MotionEvent

class AtlasGestureListener(private val view: AtlasPlayerView) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        // While started is true, single taps are consumed and do nothing.
        if (view.started) return true
        view.playerListener?.onRenderingStart()
        if(view.autoPlaying) view.pause() else view.playCurrentPage()
        return true
    }

    override fun onDoubleTap(e: MotionEvent?): Boolean {
        view.playerListener?.onTouch(e)
        view.started = true
        view.removeCallbacks(view.pageRunnable)
        view.postDelayed(view.pageRunnable, 1000)
        return true
    }

    override fun onDown(e: MotionEvent?): Boolean {
        return true
    }
}
