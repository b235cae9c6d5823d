/*
 * Maps taps on a WxVideoPlayerView to its listener: a single tap calls onRenderingStart unless
 * looping is set, and a double tap forwards the event and sets looping.
 */
package jr.yaodian.tv.weex

import android.view.GestureDetector
import android.view.MotionEvent

class WxVideoGestureListener(val view: WxVideoPlayerView) : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent?): Boolean {
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        if (view.looping) {
            return true
        }
        view.listener?.onRenderingStart()
        return true
    }

    override fun onDoubleTap(e: MotionEvent?): Boolean {
        view.listener?.onTouch(e)
        view.looping = true
        view.removeCallbacks(view.hideTask)
        // Removing hideTask first restarts its one-second delay on each double tap.
        view.postDelayed(view.hideTask, 1000)
        return true
    }
}
