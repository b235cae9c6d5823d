/*
 * Stores a newly configured capture session on the shoot-video fragment and then calls
 * ShootVideoFragment.updatePreview. The session must be stored first, because updatePreview
 * receives only the fragment and can reach the session only through that field.
 */
package app.hilt.tab

import android.hardware.camera2.CameraCaptureSession
import jr.yaodian.shortvideo.fragment.ShootVideoFragment

class CameraSessionCallback(val fragment: ShootVideoFragment) : CameraCaptureSession.StateCallback() {
    override fun onConfigured(session: CameraCaptureSession) {
        fragment.captureSession = session
        ShootVideoFragment.updatePreview(fragment)
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {
    }

}
