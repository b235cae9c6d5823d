/*
 * Runs a Camera2 preview only while the activity is resumed. onResume opens the camera once the
 * texture view has a surface, onOpened builds a preview request aimed at that surface and starts a
 * capture session, and onPause closes everything. The resumed flag and the nullable fields
 * captureSession, previewRequestBuilder and cameraDevice carry state between these asynchronous
 * callbacks. updatePreview reapplies the torch setting to the stored builder, and closeCamera
 * clears all three fields, so updatePreview does nothing until the camera reopens.
 */
package jr.yaodian.shortvideo.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.util.SparseIntArray
import android.view.Surface
import android.view.TextureView
import androidx.core.content.ContextCompat
import app.click.DispatchClickListener
import app.click.ViewClickListener
import app.databinding3.ShootVideoBinding
import app.injection.CameraSessionCallback
import app.list.ClickListener
import base.SharedClickListener
import com.common.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.vm.ShootVideoViewModel

/**
 * The camera shooting screen as an activity (the release screen's ShootVideoFragment is its tab
 * form): a Camera2 preview on the texture view, camera switch, torch and the album.
 */
@AndroidEntryPoint(BaseActivity::class)
class ShootVideoActivity : Hilt_ShootVideoActivity<ShootVideoBinding, ShootVideoViewModel>() {

    companion object {
        /** Display rotation to JPEG/video orientation. */
        @JvmField
        val ORIENTATIONS = SparseIntArray().apply {
            // ROTATION_0 maps to 90 degrees, and each further quarter turn of the display
            // subtracts 90, wrapping below 0 to 270; for example, ROTATION_180 gives 270.
            append(Surface.ROTATION_0, 90)
            append(Surface.ROTATION_90, 0)
            append(Surface.ROTATION_180, 270)
            append(Surface.ROTATION_270, 180)
        }
    }

    /** Index into the camera id list: 0 back, 1 front. */
    var cameraIndex = 0
    /**
     * Only updatePreview reads this, so changing it has no effect on the preview until
     * updatePreview runs.
     */
    var flashEnabled = false
    /**
     * closeCamera closes and clears it, and updatePreview sends no request while it is null.
     */
    var captureSession: CameraCaptureSession? = null
    /**
     * Built in onOpened from TEMPLATE_PREVIEW with the texture surface as target; while it is
     * null, for example before the camera opens or after closeCamera, updatePreview returns at
     * once.
     */
    var previewRequestBuilder: CaptureRequest.Builder? = null
    private var cameraDevice: CameraDevice? = null
    /**
     * Lets onOpened, which arrives asynchronously, tell whether onPause ran after openCamera was
     * called; in that case the late device is closed instead of kept.
     */
    private var resumed = false

    override fun getLayoutId(): Int = R.layout.activity_shoot_video

    override fun getVariableId(): Int = 63

    override fun initView() {
        binding.flashIcon.setOnClickListener(ViewClickListener(this))
        binding.switchIcon.setOnClickListener(SharedClickListener(this))
        binding.hintText.setOnClickListener(ClickListener(this))
        binding.rootLayout.setOnClickListener(DispatchClickListener(this))
    }

    /**
     * resumed is set before openCamera so that the coming onOpened accepts the device. If the
     * surface already exists, the camera opens now; otherwise the listener opens it once the
     * texture becomes available.
     */
    public override fun onResume() {
        super.onResume()
        resumed = true
        if (binding.textureView.isAvailable) {
            openCamera()
        } else {
            binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = openCamera()
                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
                // Returning true lets the TextureView release its SurfaceTexture itself.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true
                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
            }
        }
    }

    /**
     * resumed is cleared before closing, so a device whose onOpened is still pending closes itself
     * on arrival.
     */
    override fun onPause() {
        resumed = false
        closeCamera()
        super.onPause()
    }

    /**
     * The permission is checked at run time on the first lines of the method.
     */
    @SuppressLint("MissingPermission")
    private fun openCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Camera and audio are requested together under request code 1, and no camera is
            // opened on this call.
            requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), 1)
            return
        }
        val manager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val ids = manager.cameraIdList
        // With no camera ids the method returns and the preview stays blank.
        if (ids.isEmpty()) return
        // coerceIn keeps the index inside the list; for example, cameraIndex 1 on a device with
        // one camera id opens ids[0]. A null handler delivers the callbacks on the calling
        // thread's looper.
        manager.openCamera(ids[cameraIndex.coerceIn(0, ids.size - 1)], object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) {
                if (!resumed) {
                    camera.close()
                    return
                }
                cameraDevice = camera
                // The same surface must be both the request's target and the session's only
                // output, or the session rejects the request.
                val surface = Surface(binding.textureView.surfaceTexture)
                previewRequestBuilder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply { addTarget(surface) }
                @Suppress("DEPRECATION")
                camera.createCaptureSession(listOf(surface), CameraSessionCallback(this@ShootVideoActivity), null)
            }

            // The given device is closed, then closeCamera releases the session and clears the
            // stored fields.
            override fun onDisconnected(camera: CameraDevice) {
                camera.close()
                closeCamera()
            }

            // Handled like a disconnect: the error code is not inspected, and the same
            // close-and-clear path runs.
            override fun onError(camera: CameraDevice, error: Int) {
                camera.close()
                closeCamera()
            }
        }, null)
    }

    /** Sends the preview request again, with the torch as flashEnabled says. */
    fun updatePreview() {
        val builder = previewRequestBuilder ?: return
        builder.set(CaptureRequest.FLASH_MODE,
            if (flashEnabled) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF)
        // setRepeatingRequest replaces the running preview request, so the new flash mode applies
        // to later frames.
        captureSession?.setRepeatingRequest(builder.build(), null, null)
    }

    /**
     * The session is closed before its device. Every step is null-checked, so repeated calls, such
     * as from onPause and then a callback, do nothing extra.
     */
    fun closeCamera() {
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
        previewRequestBuilder = null
    }
}
