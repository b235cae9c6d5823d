package record

import android.content.Context
import android.view.OrientationEventListener

/**
 * Watches the device orientation while the record screen is open and reports it to [callback] as
 * a screen rotation of 0, 90, 180 or 270 degrees, once per change.
 */
class VideoRecorder(context: Context) : OrientationEventListener(context) {
    interface Callback {
        fun onOrientationChanged(rotation: Int)
    }

    var callback: Callback? = null
    private var lastRotation = -1

    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) return
        val rotation = ((orientation + 45) / 90 % 4) * 90
        if (rotation != lastRotation) {
            lastRotation = rotation
            callback?.onOrientationChanged(rotation)
        }
    }
}
