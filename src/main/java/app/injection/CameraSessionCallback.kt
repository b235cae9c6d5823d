/*
 * Camera capture session callback that hands a configured session to the shooting activity and
 * starts its preview; a failed configuration is ignored.
 */
package app.injection

import android.hardware.camera2.CameraCaptureSession
import jr.yaodian.shortvideo.activity.ShootVideoActivity

class CameraSessionCallback(
    val activity: ShootVideoActivity,
) : CameraCaptureSession.StateCallback() {

    override fun onConfigured(session: CameraCaptureSession) {
        activity.captureSession = session
        activity.updatePreview()
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {

    }

}
