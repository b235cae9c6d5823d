/*
 * Shows a Camera2 preview on a texture view and records video through MediaRecorder, and can also
 * take a single JPEG still through an ImageReader. onResume starts a background handler thread and
 * opens the camera once the texture is available. openCamera picks the sizes and creates the
 * recorder and reader, and stateCallback.onOpened then builds a preview session. The view model's
 * isRecording value swaps in a record session that also feeds the recorder, and stops and releases
 * it afterwards. The cameraOpenCloseLock semaphore orders the steps: openCamera takes it, the
 * device callbacks give it back, and closeCamera waits on it before tearing everything down.
 */
package jr.yaodian.shortvideo.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.util.SparseIntArray
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import app.permission.CAMERA_PERMISSIONS
import app.permission.MessageDialogFragment
import app.permission.PermissionRequestDialog
import app.permission.SizeAreaComparator
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import app.click.BaseLoadingFragment
import app.databinding3.ShootVideoBinding
import app.di.ExceptionMessages
import event.EventPoster
import java.io.IOException
import java.util.Collections
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.activity.VideoPreviewActivity
import jr.yaodian.tv.ui.video.activity.camera.AutoFitTextureView
import jr.yaodian.shortvideo.ext.UploadVideoManager
import jr.yaodian.shortvideo.vm.ShootVideoViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import app.ui2.DeviceUtils
import com.telbevex.common.extension.observe
import app.ui2.showToast
import app.hilt.tab.CapturedImageListener
import app.hilt.tab.OnPositionSelectedListener
import logging.Logs
import app.image.matrix.VideoPaths

/**
 * onPositionSelected, from OnPositionSelectedListener, switches between video and picture mode and
 * passes the mode to the view model.
 */
class ShootVideoFragment : BaseLoadingFragment<ShootVideoBinding, ShootVideoViewModel>(),
    OnPositionSelectedListener {
    /**
     * Read by updatePreview every time it rebuilds the repeating request, so a change takes effect
     * only on the next updatePreview call.
     */
    var flashEnabled = false
    /**
     * Holds CAPTURE_MODE_VIDEO or CAPTURE_MODE_PICTURE and is copied into viewModel.recordState by
     * onPositionSelected.
     */
    var captureMode = CAPTURE_MODE_VIDEO
    /**
     * Index into cameraManager.cameraIdList; the switch button flips it between 0 and 1, so only
     * the first two ids are reachable.
     */
    var cameraIndex = 0

    /**
     * Assigned in initView; onResume reads it, so initView must run first.
     */
    lateinit var textureView: AutoFitTextureView
    private var cameraDevice: CameraDevice? = null
    private var imageReader: ImageReader? = null
    var captureSession: CameraCaptureSession? = null
    /**
     * Set in openCamera; onOpened and configureTransform read it afterwards.
     */
    private lateinit var previewSize: Size
    /**
     * Chosen by chooseVideoSize; it sizes both the MediaRecorder output and the JPEG ImageReader.
     */
    lateinit var videoSize: Size
    /**
     * Created in onResume and quit and joined in onPause; session callbacks and capture requests
     * run on its handler.
     */
    private var backgroundThread: HandlerThread? = null
    private var backgroundHandler: Handler? = null
    /**
     * Single permit: openCamera takes it before opening, and onOpened, onDisconnected or onError
     * returns it. closeCamera also takes it, so a close waits for a pending open to finish.
     */
    private val cameraOpenCloseLock = Semaphore(1)
    /**
     * Holds whichever request builder is current, either the preview one from onOpened or the
     * record one; updatePreview builds its repeating request from it.
     */
    var previewRequestBuilder: CaptureRequest.Builder? = null
    /**
     * Degrees from SENSOR_ORIENTATION; used as the JPEG orientation and to pick the recorder's
     * orientation-hint table.
     */
    @JvmField
    var sensorOrientation = 0
    var cameraManager: CameraManager? = null
    /**
     * Created only when null or empty, so once set, setUpMediaRecorder keeps reusing the same
     * path.
     */
    private var videoPath: String? = null
    /**
     * A new instance is made on every openCamera; closeCamera releases it, and it is also stopped
     * and released when a recording ends.
     */
    private var mediaRecorder: MediaRecorder? = null

    /**
     * Hides the system bars, then pushes both frames down by the status bar height so they start
     * below that area.
     */
    @RequiresApi(23)
    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        binding.textureView.also { textureView = it }
        binding.shootControls.root.visibility = View.GONE

        val statusBarHeight = DeviceUtils.getStatusBarHeight(requireActivity())
        binding.recordFrame.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin += statusBarHeight
        }
        // The camera frame gets a 9:16 portrait box from the layout params' width value, e.g. a
        // width of 1080 gives a height of 1920.
        binding.cameraFrame.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = statusBarHeight
            height = width * 16 / 9
        }

        // The progress bar counts seconds while the timeline counts milliseconds (×1000); the
        // countdown observer feeds both in matching units.
        binding.progressBar.max = UploadVideoManager.getShootingDuration()

        binding.countText.setOnClickListener {
            viewModel?.cancelCountdown()
        }
        // The camera is reopened here only if the surface is ready; otherwise the surface listener
        // installed in onResume opens it.
        binding.switchIcon.setOnClickListener {
            cameraIndex = if (cameraIndex == 0) {
                1
            } else {
                0
            }
            closeCamera()
            if (binding.textureView.isAvailable) {
                val width = binding.textureView.width
                val height = binding.textureView.height
                openCamera(width, height)
            }
        }
        // Because of updatePreview, the torch change reaches the running repeating request at
        // once.
        binding.flashIcon.setOnClickListener {
            flashEnabled = !flashEnabled
            updatePreview()
        }
        binding.hintText.setOnClickListener {
        }
        binding.timelineView.apply {
            setColors(
                R.color.color_FF0000,
                R.color.color_FF0000,
                R.color.color_FFFFFF,
                R.color.color_4DFFFFFF
            )
            setMaxDuration(UploadVideoManager.getShootingDuration() * 1000)
        }
    }

    override fun getLayoutId(): Int =
        R.layout.activity_shoot_video

    override fun getVariableId(): Int {
        return 63
    }

    /**
     * Three observers drive the camera: isRecording starts and stops video, countdownValue updates
     * the timer views, and stopRequested takes a still.
     */
    override fun initViewObservable() {
        viewModel?.let { shootViewModel ->
            observe(shootViewModel.isRecording) { startRecording ->
                if (startRecording) {
                    EventPoster.post(10053)
                    // Without an open device and a ready surface, nothing is recorded and only the
                    // count text is hidden.
                    if (cameraDevice != null && textureView.isAvailable) {
                        try {
                            // The recording session replaces the preview session, because a camera
                            // device keeps only one active session.
                            closePreviewSession()
                            // This must run before reading mediaRecorder.surface, because
                            // MediaRecorder hands out its input surface only after prepare().
                            setUpMediaRecorder()
                            val texture = textureView.surfaceTexture
                            texture?.setDefaultBufferSize(previewSize.width, previewSize.height)
                            val previewSurface = Surface(texture)
                            val recorderSurface = mediaRecorder!!.surface
                            val surfaces: MutableList<Surface> = ArrayList()
                            surfaces.add(previewSurface)
                            surfaces.add(recorderSurface)

                            // The TEMPLATE_RECORD request targets both surfaces, so the preview
                            // keeps showing while frames go to the encoder.
                            previewRequestBuilder =
                                cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_RECORD).apply {
                                    addTarget(previewSurface)
                                    addTarget(recorderSurface)
                                }

                            cameraDevice?.run {
                                createCaptureSession(
                                    surfaces,
                                    object : CameraCaptureSession.StateCallback() {
                                        // Runs on backgroundHandler: it stores the session, starts
                                        // the repeating request so frames flow to the recorder
                                        // surface, and then starts the recorder on the main
                                        // dispatcher.
                                        override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
                                            captureSession = cameraCaptureSession
                                            updatePreview()
                                            this@ShootVideoFragment.launch(Dispatchers.Main) {
                                                mediaRecorder?.start()
                                            }
                                        }

                                        override fun onConfigureFailed(
                                            cameraCaptureSession: CameraCaptureSession,
                                        ) {
                                        }
                                    },
                                    backgroundHandler,
                                )
                            }
                        } catch (e: Exception) {
                            val msg = StringBuilder()
                            msg.append("startRecordingVideo:")
                            msg.append(e.javaClass.simpleName).append(':').append(e.message)
                            Logs.error(msg.toString())
                        }
                    }
                    binding.countText.visibility = View.GONE
                } else {
                    // When recording ends, the count text comes back only for the camera at index
                    // 0.
                    if (cameraIndex == 0) {
                        binding.countText.visibility = View.VISIBLE
                    } else {
                        binding.countText.visibility = View.GONE
                    }
                    EventPoster.post(10054)
                    // MediaRecorder.stop throws a RuntimeException when no valid data was
                    // recorded; the catch below logs it and the code carries on to the preview.
                    try {
                        closePreviewSession()
                        mediaRecorder?.apply {
                            stop()
                            release()
                        }
                    } catch (e: Exception) {
                        val msg = StringBuilder()
                        msg.append("stopRecordingVideo: ")
                        Logs.error(ExceptionMessages.appendException(e, msg, ""))
                    }
                    // The preview screen opens only once setUpMediaRecorder has assigned a path.
                    val path = videoPath
                    if (path != null) {
                        startActivity(
                            Intent(
                                requireActivity(),
                                VideoPreviewActivity::class.java
                            ).putExtras(
                                VideoPreviewActivity.createArguments(path, false, true)
                            )
                        )
                    }
                    // Clears the timeline through the fragment's coroutine scope after a 50 ms
                    // delay.
                    launch {
                        delay(50)
                        binding.timelineView.clear()
                        binding.timelineView.setDuration(0)
                    }
                }
            }

            // The value is in seconds, e.g. 75 shows "01:15", sets the progress to 75 and sets the
            // timeline to 75000 ms.
            observe(shootViewModel.countdownValue) { value ->
                binding.tipText.text = TimeUtils.millis2String(value * 1000L, "mm:ss")
                binding.progressBar.progress = value
                binding.timelineView.setDuration(value * 1000)
            }

            // Takes a single JPEG still; it needs an open device, a ready surface and a live
            // reader, and it returns early otherwise.
            observe(shootViewModel.stopRequested) {
                if (cameraDevice == null) return@observe
                if (!textureView.isAvailable) return@observe
                if (imageReader == null) return@observe

                cameraDevice?.let {
                    val captureBuilder = it.createCaptureRequest(
                        CameraDevice.TEMPLATE_STILL_CAPTURE
                    ).apply {
                        // The image goes to the reader's surface, and CapturedImageListener,
                        // registered in openCamera, receives it on the background thread.
                        addTarget(imageReader!!.surface)
                        set(
                            CaptureRequest.CONTROL_AF_MODE,
                            CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                        )
                        set(
                            CaptureRequest.CONTROL_AE_MODE,
                            CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH
                        )

                        set(CaptureRequest.JPEG_ORIENTATION, sensorOrientation)
                    }
                    // Uses whichever session is current; the preview session built in onOpened is
                    // the one that includes the reader's surface.
                    captureSession?.capture(captureBuilder.build(), null, backgroundHandler)
                }
            }
        }
    }

    /**
     * The base class's loading hooks are used to show and hide the shooting controls.
     */
    override fun showLoading() {
        binding.shootControls.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.shootControls.root.visibility = View.GONE
    }

    /**
     * Any exception routed here is logged, its message (if any) is shown as a toast, and the
     * hosting activity is finished.
     */
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        super.handleException(context, exception)
        Logs.error(exception.javaClass.simpleName + ": " + exception.message)
        exception.message?.showToast()
        requireActivity().finish()
    }

    /**
     * Values other than the two modes are still stored and forwarded to the view model, but the
     * shutter background stays unchanged.
     */
    override fun onPositionSelected(mode: Int) {
        captureMode = mode
        viewModel?.recordState = captureMode
        when (mode) {
            CAPTURE_MODE_VIDEO -> {
                binding.shutterIcon.setBackgroundResource(
                    R.drawable.layer_list_ali_video_record
                )
            }
            CAPTURE_MODE_PICTURE -> {
                binding.shutterIcon.setBackgroundResource(
                    R.drawable.layer_list_ali_video_take_picture
                )
            }
        }
    }

    /**
     * The background thread has to exist before openCamera, because the reader listener and the
     * sessions use backgroundHandler. If the texture survived a pause, the camera opens at once;
     * otherwise the listener waits for it.
     */
    @RequiresApi(23)
    override fun onResume() {
        super.onResume()
        backgroundThread = HandlerThread("CameraBackground")
        backgroundThread?.start()
        backgroundHandler = Handler(backgroundThread!!.looper)

        if (textureView.isAvailable) {
            openCamera(textureView.width, textureView.height)
        } else {
            textureView.surfaceTextureListener = surfaceListener
        }
    }

    /**
     * The camera is closed before the thread quits and is joined, so its callbacks have a live
     * looper while they shut down; an active recording also has its countdown cancelled.
     */
    override fun onPause() {
        super.onPause()

        closeCamera()
        backgroundThread?.quitSafely()
        try {
            backgroundThread?.join()
            backgroundThread = null
            backgroundHandler = null
        } catch (e: InterruptedException) {
            e.toString()
        }

        viewModel?.let { model ->
            if (model.isRecording.value == true) {
                model.isCountdownVisible.value = false
                model.cancelCountdown()
            }
        }
    }

    /*打开相机;在权限不足时，调用权限请求*/
    @RequiresApi(23)
    @SuppressLint("MissingPermission")
    private fun openCamera(width: Int, height: Int) {
        // Opens only when every permission in CAMERA_PERMISSIONS is granted; otherwise it shows a
        // rationale or requests them with REQUEST_VIDEO_PERMISSIONS.
        if (CAMERA_PERMISSIONS.all {
                ContextCompat.checkSelfPermission(requireActivity(), it) == PackageManager.PERMISSION_GRANTED
            }) {
            val activity = requireActivity()
            if (activity.isFinishing) return

            // 在Activity初始化相机管理器
            cameraManager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            try {
                // 非阻塞同步以防止应用退出摄像机试图打开摄像机
                if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                    throw RuntimeException("Time out waiting to lock camera opening.")
                }
                val cameraManager = cameraManager ?: return
                // With fewer ids than cameraIndex + 1, this throws and ends up in the generic
                // catch.
                val cameraId = cameraManager.cameraIdList[cameraIndex]
                // Choose the sizes for camera preview and video recording
                val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                // A missing orientation throws a NullPointerException here, which leads to the
                // camera_error dialog below.
                sensorOrientation = characteristics[CameraCharacteristics.SENSOR_ORIENTATION]!!
                val map = characteristics[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]
                    ?: throw RuntimeException("Cannot get available preview/video sizes")

                map.run {
                    // The video size is picked first, because chooseOptimalSize uses it as the
                    // target aspect ratio for the preview.
                    getOutputSizes(MediaRecorder::class.java).let {
                        videoSize = chooseVideoSize(it)
                    }
                    Logs.debug("videoSize: ${videoSize.width}  ${videoSize.height}")
                    getOutputSizes(SurfaceTexture::class.java).let {
                        previewSize = chooseOptimalSize(
                            it, width, height, videoSize
                        )
                    }
                    Logs.debug("previewSize: ${previewSize.width}  ${previewSize.height}")
                }
                // Sensor sizes are landscape, so in portrait the ratio is swapped, e.g. a 1280x720
                // preview gives the view a 720:1280 ratio.
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    textureView.setAspectRatio(previewSize.width, previewSize.height)
                } else {
                    textureView.setAspectRatio(previewSize.height, previewSize.width)
                }
                configureTransform(width, height)

                // Fresh recorder and JPEG reader at video size, holding at most one image;
                // closeCamera releases both.
                mediaRecorder = MediaRecorder()
                imageReader = ImageReader.newInstance(
                    videoSize.width, videoSize.height, ImageFormat.JPEG, 1
                )
                imageReader?.setOnImageAvailableListener(
                    CapturedImageListener(this), backgroundHandler
                )

                // With a null handler, the device callbacks arrive on the calling thread's looper,
                // here the main thread.
                cameraManager.openCamera(cameraId, stateCallback, null)
            } catch (e: CameraAccessException) {
                cameraOpenCloseLock.release()
                activity.finish()
            } catch (e: NullPointerException) {
                cameraOpenCloseLock.release()
                val dialog = MessageDialogFragment()
                val bundle = Bundle()
                bundle.putString(dialog.messageKey, getString(R.string.camera_error))
                dialog.arguments = bundle
                dialog.show(childFragmentManager, "dialog")
            } catch (e: InterruptedException) {
                throw RuntimeException("Interrupted while trying to lock camera opening.")
            } catch (e: Exception) {
                cameraOpenCloseLock.release()
                e.printStackTrace()
            }
        } else {
            // A rationale dialog takes precedence when any permission asks for one; otherwise the
            // system request goes out directly.
            if (CAMERA_PERMISSIONS.any { shouldShowRequestPermissionRationale(it) }) {
                PermissionRequestDialog().show(childFragmentManager, "dialog")
            } else {
                requestPermissions(
                    CAMERA_PERMISSIONS,
                    REQUEST_VIDEO_PERMISSIONS
                )
            }
        }
    }

    /**
     * Opens the camera once the surface exists and redoes the transform on resize; returning true
     * from onSurfaceTextureDestroyed lets the view release the SurfaceTexture.
     */
    private val surfaceListener = object : TextureView.SurfaceTextureListener {
        @RequiresApi(23)
        override fun onSurfaceTextureAvailable(
            surfaceTexture: SurfaceTexture,
            width: Int,
            height: Int,
        ) = openCamera(width, height)

        override fun onSurfaceTextureSizeChanged(
            texture: SurfaceTexture,
            width: Int,
            height: Int,
        ) = configureTransform(width, height)

        override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean = true
        override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) = Unit
    }

    private val stateCallback = object : CameraDevice.StateCallback() {
        // Returns the permit first, then builds a preview session from the texture surface and the
        // reader surface, and updatePreview starts the repeating request.
        override fun onOpened(cameraDevice: CameraDevice) {
            // This method is called when the camera is opened. We start camera preview here.
            cameraOpenCloseLock.release()
            this@ShootVideoFragment.cameraDevice = cameraDevice
            if (textureView.isAvailable) {
                try {
                    closePreviewSession()
                    val texture = textureView.surfaceTexture
                    texture?.setDefaultBufferSize(previewSize.width, previewSize.height)

                    previewRequestBuilder = cameraDevice.createCaptureRequest(
                        CameraDevice.TEMPLATE_PREVIEW
                    )
                    val previewSurface = Surface(texture)
                    previewRequestBuilder?.addTarget(previewSurface)

                    cameraDevice.createCaptureSession(
                        listOf(
                            previewSurface,
                            imageReader?.surface
                        ),
                        object : CameraCaptureSession.StateCallback() {
                            override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
                                captureSession = cameraCaptureSession
                                updatePreview()
                            }

                            override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
                            }
                        },
                        backgroundHandler
                    )
                } catch (e: CameraAccessException) {
                    e.toString()
                }
            }
            // Runs even when the texture is unavailable, so the transform uses the view's current
            // size.
            configureTransform(textureView.width, textureView.height)
        }

        // A disconnect returns the permit and drops the device, so later calls see cameraDevice as
        // null and return early.
        override fun onDisconnected(cameraDevice: CameraDevice) {
            cameraOpenCloseLock.release()
            cameraDevice.close()
            this@ShootVideoFragment.cameraDevice = null
        }

        // Same cleanup as a disconnect, but it also finishes the activity.
        override fun onError(cameraDevice: CameraDevice, error: Int) {
            cameraOpenCloseLock.release()
            cameraDevice.close()
            this@ShootVideoFragment.cameraDevice = null
            requireActivity().finish()
        }
    }

    /*关闭摄像机，释放远景*/
    fun closeCamera() {
        // acquire blocks until a pending open is resolved; the session goes first, then the
        // device, recorder and reader. The finally block gives the permit back even when a step
        // throws.
        try {
            cameraOpenCloseLock.acquire()
            closePreviewSession()
            cameraDevice?.close()
            cameraDevice = null
            mediaRecorder?.release()
            mediaRecorder = null
            imageReader?.close()
            imageReader = null
        } catch (e: InterruptedException) {
            throw RuntimeException("Interrupted while trying to lock camera closing.", e)
        } catch (e: Exception) {
            Logs.error(e.javaClass.simpleName + ": " + e.message)
        } finally {
            cameraOpenCloseLock.release()
        }
    }

    /*捕获会话客户端根据预览尺寸转换为四边形;设置旋度和预览转换;转换相机预览转到纹理视图*/
    private fun configureTransform(viewWidth: Int, viewHeight: Int) {
        // Only display rotations 90 and 270 get a matrix; at 0 or 180 the identity is set, which
        // resets any earlier transform. Example: a 1920x1080 view, rotation 90 and a 1280x720
        // preview give a scale of max(1080/720, 1920/1280) = 1.5 and a rotation of 90×(1−2) =
        // −90°. Rotation 270 gives +90°.
        val rotation: Int = requireActivity().windowManager.defaultDisplay.rotation
        val matrix = Matrix()
        val viewRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        // Width and height are swapped so that the buffer rectangle is in the view's orientation.
        val bufferRect = RectF(0f, 0f, previewSize.height.toFloat(), previewSize.width.toFloat())
        val centerX = viewRect.centerX()
        val centerY = viewRect.centerY()

        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
            val scale = max(
                viewHeight.toFloat() / previewSize.height,
                viewWidth.toFloat() / previewSize.width
            )
            matrix.postScale(scale, scale, centerX, centerY)
            matrix.postRotate((90 * (rotation - 2)).toFloat(), centerX, centerY)
        }

        textureView.setTransform(matrix)
    }

    /*配置录像输出文件、编码参数和方向*/
    @Throws(IOException::class)
    private fun setUpMediaRecorder() {
        // The setters follow MediaRecorder's required order: sources, then output format, then
        // file, size, rate and encoders, with prepare() last. Errors are logged here and not
        // rethrown.
        try {
            if (videoPath.isNullOrEmpty()) {
                videoPath = VideoPaths.newVideoPath()
            }
            mediaRecorder?.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setVideoSource(MediaRecorder.VideoSource.SURFACE)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setOutputFile(videoPath)
                // 5 × 1024 × 1024 = 5,242,880 bits per second.
                setVideoEncodingBitRate(5 * 1024 * 1024)
                setVideoSize(videoSize.width, videoSize.height)
                setVideoFrameRate(30)
                setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                val rotation = requireActivity().windowManager.defaultDisplay.rotation
                // A sensor at 90 with display rotation 0 gives a hint of 90; a sensor at 270 with
                // rotation 90 gives 180. Any other sensor orientation sets no hint.
                when (sensorOrientation) {
                    SENSOR_ORIENTATION_DEFAULT_DEGREES -> setOrientationHint(
                        DEFAULT_ORIENTATIONS[rotation]
                    )
                    SENSOR_ORIENTATION_INVERSE_DEGREES -> setOrientationHint(
                        INVERSE_ORIENTATIONS[rotation]
                    )
                }
                prepare()
            }
        } catch (e: Exception) {
            val msg = StringBuilder()
            Logs.error(ExceptionMessages.appendException(e, msg, ""))
        }
    }

    /**
     * Does nothing without a device; it sets auto control and the torch state, then starts the
     * repeating request on the current session, and sends nothing when there is no session.
     */
    private fun updatePreview() {
        if (cameraDevice == null) return
        try {
            previewRequestBuilder?.apply {
                set(
                    CaptureRequest.CONTROL_MODE,
                    CameraMetadata.CONTROL_MODE_AUTO
                )
                set(
                    CaptureRequest.FLASH_MODE,
                    if (flashEnabled) CameraMetadata.FLASH_MODE_TORCH else CameraMetadata.FLASH_MODE_OFF
                )

                val thread = HandlerThread("CameraPreview")
                thread.start()
                captureSession?.setRepeatingRequest(
                    build(),
                    null,
                    backgroundHandler
                )
            }
        } catch (e: CameraAccessException) {
            e.toString()
        }
    }

    /**
     * An error dialog appears when the result count differs from CAMERA_PERMISSIONS or when any
     * permission is denied; a full grant does nothing here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray,
    ) {
        if (requireActivity().isFinishing) return
        if (requestCode == REQUEST_VIDEO_PERMISSIONS) {
            if (grantResults.size == CAMERA_PERMISSIONS.size) {
                for (result in grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        childFragmentManager.showErrorDialog(
                            getString(R.string.permission_request)
                        )
                        break
                    }
                }
            } else {
                childFragmentManager.showErrorDialog(
                    getString(R.string.permission_request)
                )
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Passes the message to MessageDialogFragment under its messageKey; a failing show is caught
     * and printed.
     */
    private fun FragmentManager.showErrorDialog(message: String) {
        val dialog = MessageDialogFragment()
        val bundle = Bundle()
        bundle.putString(dialog.messageKey, message)
        dialog.arguments = bundle
        try {
            dialog.show(this, dialog.javaClass.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes the first exact 16:9 size no wider than 1280, e.g. 1920x1080 is skipped and 1280x720
     * matches (720×16/9 = 1280); with no match it takes the last entry.
     */
    private fun chooseVideoSize(choices: Array<Size>): Size =
        choices.find { it.width == it.height * 16 / 9 && it.width <= 1280 }
            ?: choices[choices.size - 1]

    /**
     * Keeps sizes with the video's aspect ratio whose height equals the view width and whose width
     * fits the view height, then takes the smallest by area, or the first choice if none fit.
     * Example: video 1280x720 and view 720x1280 keep 1280x720.
     */
    private fun chooseOptimalSize(
        choices: Array<Size>,
        width: Int,
        height: Int,
        aspectRatio: Size,
    ): Size {
        val w = aspectRatio.width
        val h = aspectRatio.height
        val bigEnough = mutableListOf<Size>()
        for (option in choices) {
            if (option.height == option.width * h / w && option.height == width && option.width <= height) {
                bigEnough.add(option)
            }
        }
        return if (bigEnough.isNotEmpty()) {
            Collections.min(bigEnough, SizeAreaComparator())
        } else {
            choices[0]
        }
    }

    /**
     * Nulling the field makes updatePreview and the still capture skip a closed session.
     */
    private fun closePreviewSession() {
        captureSession?.close()
        captureSession = null
    }

    companion object {
        private const val SENSOR_ORIENTATION_DEFAULT_DEGREES = 90
        private const val SENSOR_ORIENTATION_INVERSE_DEGREES = 270
        const val REQUEST_VIDEO_PERMISSIONS = 1
        private const val CAPTURE_MODE_VIDEO = 2001
        private const val CAPTURE_MODE_PICTURE = 2002

        /**
         * 与相机传感器方向匹配所需的方向
         */
        @JvmField
        val DEFAULT_ORIENTATIONS: SparseIntArray = SparseIntArray().apply {
            // Orientation hints by display rotation for a sensor mounted at 90 degrees;
            // setUpMediaRecorder looks them up by rotation.
            append(Surface.ROTATION_0, 90)
            append(Surface.ROTATION_90, 0)
            append(Surface.ROTATION_180, 270)
            append(Surface.ROTATION_270, 180)
        }

        /**
         * Orientation hints by display rotation for a sensor mounted at 270 degrees.
         */
        @JvmField
        val INVERSE_ORIENTATIONS: SparseIntArray = SparseIntArray().apply {
            append(Surface.ROTATION_0, 270)
            append(Surface.ROTATION_90, 180)
            append(Surface.ROTATION_180, 90)
            append(Surface.ROTATION_270, 0)
        }
    }
}
