/*
 * Lets the user pick a time range and a frame region of one local video, then either passes the
 * source file on with the chosen range or encodes a new cropped file. Settings arrive as intent
 * extras and are read lazily. initView builds the thumbnail strip, the range seek bar and the
 * preview. A player is created once the TextureView's surface exists, and its first size report
 * lays out the texture view inside the preview frame. Seek bar callbacks set startSec and endSec
 * in milliseconds, and drags pan the frame through offsetX and offsetY. confirmCrop and startCrop2
 * turn that state into a CropParam, and the CropCallback methods finish the work. The cropping
 * flag gates playback, panning and the back key.
 */
package jr.yaodian.tv.ui.video.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Surface
import android.view.TextureView

import androidx.constraintlayout.widget.ConstraintLayout
import com.aliyun.svideo.media.MediaInfo
import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher
import com.aliyun.svideosdk.common.impl.AliyunThumbnailFetcherFactory
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode
import com.aliyun.svideosdk.common.struct.common.VideoQuality
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs
import com.aliyun.svideosdk.crop.AliyunICrop
import com.aliyun.svideosdk.crop.CropCallback
import com.aliyun.svideosdk.crop.CropParam
import com.aliyun.svideosdk.crop.impl.AliyunCropCreator
import com.aliyun.svideosdk.player.AliyunISVideoPlayer
import com.aliyun.svideosdk.player.PlayerCallback
import com.aliyun.svideosdk.player.impl.AliyunSVideoPlayerCreator
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import app.databinding3.VideoTrimBaseBinding
import app.image.matrix.VideoFiles
import com.common.base.BaseViewModel
import crop.AlivcCropInputParam

import logging.AppLogger

import util.ScreenUtils
import util.ToastUtil

import java.lang.ref.SoftReference

import jr.yaodian.tv.R
import jr.yaodian.tv.base.LoadingDialogActivity
import jr.yaodian.shortvideo.activity.EditVideoActivity
import jr.yaodian.shortvideo.editor.VideoTrimFrameLayout
import jr.yaodian.shortvideo.ext.UploadVideoManager
import jr.yaodian.shortvideo.widget.VideoSliceSeekBar
import jr.yaodian.tv.ui.video.adapter.EditCutAdapter
import jr.yaodian.tv.ui.video.editor.AlivcCropOutputParam

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers

/**
 * Acts as crop callback, seek bar listener, preview frame listener, surface listener and handler
 * callback, so all events arrive at this one object and share its fields.
 */
class AliVideoCropActivity : LoadingDialogActivity<VideoTrimBaseBinding, BaseViewModel>(),
    CropCallback, VideoSliceSeekBar.SeekListener, VideoTrimFrameLayout.Listener,
    TextureView.SurfaceTextureListener, Handler.Callback {
    /** The longest video that may be uploaded, in milliseconds. */
    private val uploadDurationMillis: Long by lazy { UploadVideoManager.uploadVideoDuration * 1000L }

    /**
     * Read only to size thumbnails: each is a square one eighth of the screen width.
     */
    private val screenWidth: Int by lazy { ScreenUtils.getScreenWidth(this) }
    /**
     * The callback is set when the cropper is created, so onComplete, onError, onCancelComplete
     * and onProgress below receive its results. The first read of duration in initView creates it.
     */
    val cropper: AliyunICrop by lazy {
        AliyunCropCreator.createCropInstance(this).apply {
            setCropCallback(this@AliVideoCropActivity)
        }
    }
    /**
     * Feeds the thumbnail strip. It is released in onDestroy.
     */
    private val thumbnailFetcher: AliyunIThumbnailFetcher by lazy {
        AliyunThumbnailFetcherFactory.createThumbnailFetcher()
    }

    /**
     * Nullable. It is passed unchanged to the cropper, the thumbnail fetcher, the player and the
     * pass-through output.
     */
    val inputPath: String? by lazy {
        intent.getStringExtra("mPath")
    }
    /**
     * Converts the cropper's duration to milliseconds, the unit used by startSec, endSec and
     * minCropDuration. It falls back to 0 if reading the file throws.
     */
    private val duration: Long by lazy {
        // For example, a cropper duration of 12,345,000 becomes 12,345 ms.
        try {
            (1.0F * cropper.getVideoDuration(inputPath) / 1000).toLong()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            AppLogger.error("AliVideoCropActivity $e")
            0L
        }
    }

    /**
     * Read only by startCrop2 to choose the output width.
     */
    val qualityIndex by lazy {
        intent.getIntExtra("mResolutionMode", 3)
    }

    /**
     * videoWidth and videoHeight are the source size and cropViewWidth and cropViewHeight the
     * preview frame size. All four are 0 until the player's onDataSize runs.
     */
    var videoWidth = 0
    var videoHeight = 0
    var cropViewWidth = 0
    var cropViewHeight = 0
    /**
     * defaultScaleMode keeps the mode passed in, so confirmCrop can tell whether scaleMode has
     * since changed.
     */
    var scaleMode: VideoDisplayMode = VideoDisplayMode.SCALE
    var defaultScaleMode: VideoDisplayMode = VideoDisplayMode.SCALE

    /**
     * quality, gop, frameRate, useGpu and videoCodec are Lazy objects rather than delegated
     * properties, so startCrop2 reads them through value.
     */
    val quality = lazy {
        intent.getSerializableExtra("mQuality") as? VideoQuality ?: VideoQuality.HD
    }

    /**
     * Defaults to 250. start passes 5 instead whenever its requestCode is 1.
     */
    val gop = lazy {
        intent.getIntExtra("mGop", 5 * 50)
    }

    val frameRate = lazy {
        intent.getIntExtra("mFrameRate", 30)
    }

    /**
     * 0 means 4:3, 1 square and 2 16:9, all as height over width. 3 takes the source's own ratio
     * in startCrop2.
     */
    val ratioMode by lazy {
        intent.getIntExtra("mRatioMode", 2)
    }

    /**
     * startSec and endSec are positions in milliseconds set by the seek bar. cropMode comes from
     * mAction: 0 encodes a cropped file, 1 passes the source through.
     */
    var startSec = 0L
    var endSec = 0L
    var cropMode = 0

    /**
     * Used only to set the seek bar's smallest gap between its two handles.
     */
    private val minCropDuration by lazy { intent.getIntExtra("mMinCropDuration", 2000) } //ms

    /**
     * Sets the preview frame's height from its layout width: a width of 1080 gives 1440 for mode
     * 0, 1080 for mode 1 and 1920 for mode 2. Mode 3 leaves the height as it is.
     */
    private fun setupPreview() {
        val lp = binding.frameLayout.layoutParams as ConstraintLayout.LayoutParams
        lp.topMargin = ScreenUtils.getStatusBarHeight(this)
        when (ratioMode) {
            0 -> lp.height = lp.width * 4 / 3
            1 -> lp.height = lp.width
            2 -> lp.height = lp.width * 16 / 9
        }
        binding.frameLayout.layoutParams = lp
        // Registering the surface listener is what later creates the player in
        // onSurfaceTextureAvailable.
        binding.textureView.surfaceTextureListener = this
        binding.frameLayout.listener = this
    }

    val useGpu = lazy {
        intent.getBooleanExtra("isUseGPU", false)
    }

    val videoCodec = lazy {
        intent.getSerializableExtra("mVideoCodecs") as? VideoCodecs
            ?: VideoCodecs.H264_HARDWARE
    }

    private val adapter by lazy {
        EditCutAdapter(arrayListOf())
    }

    /**
     * Bound to the main looper, so handleMessage can touch views directly.
     */
    private val handler: Handler = Handler(Looper.getMainLooper(), this)

    /**
     * Used both as the number of thumbnails and as the seek bar's slice count.
     */
    private val sliceCount = 8
    var offsetX = 0
    var offsetY = 0
    private var player: AliyunISVideoPlayer? = null
    private var surface: Surface? = null
    /**
     * These three codes serve both as handler message codes and as playState values. playState
     * starts as stopped, so the first toggle calls startPlayback.
     */
    private val playPlay = 1000
    private val playPause = 1001
    private val playStop = 1003
    private var playState = 1003
    /**
     * True from a successful startCrop until onComplete, onError or onCancelComplete. While set,
     * back cancels the crop, and toggling playback and panning are ignored.
     */
    var cropping = false

    /**
     * The adapter is attached before generateThumbnails, because thumbnail callbacks add straight
     * into it.
     */
    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        // Falls back to SCALE when the extra is missing or of another type.
        scaleMode =
            intent.getSerializableExtra("mCropMode") as? VideoDisplayMode
                ?: VideoDisplayMode.SCALE
        defaultScaleMode = scaleMode
        cropMode = intent.getIntExtra("mAction", 0)
        binding.closeIcon.setOnClickListener {
            onBackPressed()
        }
        binding.confirmIcon.setOnClickListener {
            confirmCrop()
        }
        binding.rotateIcon.setOnClickListener {
            onPlayToggle()
        }
        binding.thumbList.adapter = adapter
        generateThumbnails()
        setupPreview()
        binding.sliceSeekBar.apply {
            setSeekBarChangeListener(this@AliVideoCropActivity)
            // The gap is a percentage of the video. With minCropDuration 2000 and duration 60,000
            // it is 1 + 3.33, which truncates to 4.
            setProgressMinDiff((1 + 1.0F * minCropDuration / duration * 100).toInt())
            setSliceSize(sliceCount)
            // Runs on the seek bar's queue after 200 ms. Until then, endSec stays 0.
            postDelayed({
                // For example, with an upload limit of 60,000 ms and a 90,000 ms video, the right
                // handle and drag limit go to 67 percent, endSec to 60,000 and the label to 60. A
                // 45,600 ms video instead gets 100 percent and a label of 46.
                val endSize = uploadDurationMillis
                val secondStr: Number
                // 视频时长超过上传时长上限时，限制右侧可拖动范围
                if (endSize < duration) {
                    val progress = (1.0F * endSize / duration * 100).roundToInt()
                    setRightProgress(progress)
                    setDragLimit(progress)
                    endSec = endSize
                    secondStr = endSize / 1000
                } else {
                    endSec = duration
                    setRightProgress(100)
                    setDragLimit(100)
                    secondStr = (duration.toFloat() / 1000).roundToInt()
                }
                binding.durationText.text = String.format(durationFormat, secondStr)
            }, 200)
        }
    }

    /**
     * Back during a crop only requests a cancel. onCancelComplete then deletes the partial file
     * and finishes.
     */
    override fun onBackPressed() {
        if (cropping) {
            cropper.cancel()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The selected length is checked against the upload limit before anything else, and an
     * over-long range only shows a toast.
     */
    fun confirmCrop() {
        val totalTime = endSec - startSec
        if (totalTime > uploadDurationMillis) {
            val info =
                String.format(
                    getString(R.string.alivc_media_message_max_duration_import),
                    uploadDurationMillis)
            ToastUtil.showToast(info)
            return
        }
        // Action 1 becomes 0 whenever the frame was panned or the display mode differs from the
        // one passed in, so those choices are encoded. The field keeps 0 afterwards.
        if (offsetX != 0 || offsetY != 0 || scaleMode != defaultScaleMode) {
            cropMode = 0
        }
        // A cropMode other than 0 or 1 does nothing here.
        when (cropMode) {
            0 -> {
                startCrop2()
            }

            1 -> {
                val outputParam = AlivcCropOutputParam()
                // Action 1 returns the source file as is, with the selected start and length.
                outputParam.outputPath = inputPath
                outputParam.duration = totalTime
                outputParam.startTime = startSec
                finishWithOutput(outputParam)
            }
        }
    }

    /**
     * With edit_page set, the output goes back to the caller as the result and this screen closes.
     * Otherwise the output is wrapped in a MediaInfo and EditVideoActivity is launched while this
     * screen stays open.
     */
    fun finishWithOutput(outputParam: AlivcCropOutputParam) {
        if (intent.getBooleanExtra("edit_page", false)) {
            Intent().let {
                it.putExtra("outputParam", outputParam)
                setResult(Activity.RESULT_OK, it)
                finish()
            }
        } else {
            val mediaInfo = MediaInfo().apply {
                filePath = outputParam.outputPath
                mimeType = "video/mp4"
                startTime = outputParam.startTime
                // The millisecond length is narrowed to Int here.
                duration = outputParam.duration.toInt()
            }
            val list = arrayListOf(mediaInfo)
            EditVideoActivity.launch(this, list, null)
        }

    }

    /**
     * A three-state cycle: playing pauses, paused resumes, and stopped restarts from the left
     * handle.
     */
    override fun onPlayToggle() {
        if (cropping) {
            return
        }
        when (playState) {
            playPlay -> {
                pausePlayback()
            }

            playPause -> {
                resumePlayback()
            }

            playStop -> {
                startPlayback()
            }
        }
    }

    /**
     * Does nothing when no player exists yet. Removing pending playPlay messages ends the polling
     * loop in handleMessage, and the frame marker is hidden.
     */
    fun pausePlayback() {
        player?.let { aliyunVideoPlayer ->
            aliyunVideoPlayer.pause()
            playState = playPause
            handler.removeMessages(playPlay)
            binding.sliceSeekBar.apply {
                showFrame = false
                invalidate()
            }
            binding.rotateIcon.setImageResource(R.drawable.ic_play)
        }
    }

    /**
     * Resuming sends playPlay at once to restart the polling loop that moves the frame marker.
     */
    private fun resumePlayback() {
        if (seekPending) {
            startPlayback()
            return
        }
        player?.let { aliyunVideoPlayer ->
            aliyunVideoPlayer.resume()
            playState = playPlay
            handler.sendEmptyMessage(playPlay)
            binding.rotateIcon.setImageResource(R.drawable.ic_pause)
        }
    }

    private var seekPending = false
    /**
     * Playback always restarts at startSec, the left handle. The pause icon is set even when no
     * player exists.
     */
    private fun startPlayback() {
        if (cropping) {
            return
        }
        player?.let { aliyunVideoPlayer ->
            aliyunVideoPlayer.seek(startSec)
            aliyunVideoPlayer.resume()
            playState = playPlay
            seekPending = false
            handler.sendEmptyMessage(playPlay)
        }
        binding.rotateIcon.setImageResource(R.drawable.ic_pause)
    }

    /**
     * Pausing on drag stops the polling loop from moving the marker or looping playback while the
     * handles move.
     */
    override fun onSeekStart() {
        pausePlayback()
    }

    override fun onSeekEnd() {
    }

    /**
     * Only pauses when playing, so a stopped state is kept and the next toggle still restarts from
     * startSec.
     */
    override fun onPause() {
        if (playState == playPlay) {
            pausePlayback()
        }
        super.onPause()
    }

    /**
     * During a crop, the frame at the player's current position is redrawn, converted with the
     * same division by 1000 as handleMessage.
     */
    override fun onResume() {
        if (cropping) {
            player?.let {
                it.draw(it.currentPosition / 1000)
            }
        }
        super.onResume()
    }

    /**
     * The early return keeps a single player when the surface becomes available again without
     * having been destroyed.
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        if (player != null) {
            return
        }
        this.surface = Surface(surface)
        player = AliyunSVideoPlayerCreator.createPlayer()
        player?.apply {
            init(this@AliVideoCropActivity)
            setPlayerCallback(object : PlayerCallback {
                override fun onDataSize(videoWidth: Int, videoHeight: Int) {
                    // A zero size would make layoutScale and layoutFill divide by zero, so it is
                    // only logged.
                    if (videoWidth == 0 || videoHeight == 0) {
                        AppLogger.error("AliVideoCropActivity video player onDataSize width = 0 or height = 0")
                        return
                    }
                    this@AliVideoCropActivity.apply {
                        // The preview size is read here, once layout is done. cropViewWidth and
                        // cropViewHeight stay 0 until this runs, and startCrop2 refuses to crop while
                        // they are 0.
                        cropViewWidth = binding.frameLayout.width
                        cropViewHeight = binding.frameLayout.height
                        this.videoWidth = videoWidth
                        this.videoHeight = videoHeight
                        if (scaleMode == VideoDisplayMode.FILL) {
                            layoutFill(videoWidth, videoHeight)
                        } else {
                            layoutScale(videoWidth, videoHeight)
                        }
                    }
                    // Reads the texture view size just set by layoutFill or layoutScale and
                    // applies it to the player's display.
                    val width = binding.textureView.layoutParams.width
                    val height = binding.textureView.layoutParams.height
                    player?.setDisplaySize(width, height)
                }

                override fun onError(errorCode: Int) {
                    AppLogger.error("AliVideoCropActivity  video error $errorCode")
                }

                // Marking the state stopped makes the next toggle restart from startSec instead of
                // resuming at the end.
                override fun onPlayComplete() {
                    playState = playStop
                    binding.rotateIcon.setImageResource(R.drawable.ic_play)
                }
            })
        }
        player?.setDisplay(this.surface)
        player?.setSource(inputPath)
    }

    /**
     * Sizes the texture view from the video and preview sizes. For ratio modes 0 to 2 one side
     * matches the preview and the other overflows, which leaves room to pan. For example, with
     * ratio 2 and a 1080x1920 preview, a 1920x1080 source gets 3413x1920, and a 720x1440 source
     * (ratio 2.0, at least 1.78) gets 1080x2160. Ratio mode 3 takes the fitting branch instead, as
     * in layoutFill.
     */
    private fun layoutScale(videoWidth: Int, videoHeight: Int) {
        if (videoWidth == 0 || videoHeight == 0) {
            return
        }
        val lp = binding.textureView.layoutParams as ConstraintLayout.LayoutParams
        val minVal = videoWidth.coerceAtMost(videoHeight)
        val videoRatio = 1.0F * videoWidth.coerceAtLeast(videoHeight) / minVal
        val ratio = when (ratioMode) {
            0 -> 4.0F / 3
            1 -> 1.0F
            else -> 16.0F / 9
        }
        if (ratioMode == 3) {
            when {
                videoWidth > videoHeight -> {
                    lp.width = cropViewWidth
                    lp.height = cropViewWidth * videoHeight / videoWidth
                }

                videoRatio >= ratio -> {
                    lp.height = cropViewHeight
                    lp.width = cropViewHeight * videoWidth / videoHeight
                }

                else -> {
                    lp.width = cropViewWidth
                    lp.height = cropViewWidth * videoHeight / videoWidth
                }
            }
        } else {
            when {
                videoWidth > videoHeight -> {
                    lp.height = cropViewHeight
                    lp.width = cropViewHeight * videoWidth / videoHeight
                }

                videoRatio >= ratio -> {
                    lp.width = cropViewWidth
                    lp.height = cropViewWidth * videoHeight / videoWidth
                }

                else -> {
                    lp.height = cropViewHeight
                    lp.width = cropViewHeight * videoWidth / videoHeight
                }
            }
        }
        // Margins carry the pan offsets, so zeroing them together with resetOffsets recentres the
        // video.
        lp.setMargins(0, 0, 0, 0)
        binding.textureView.layoutParams = lp
        scaleMode = VideoDisplayMode.SCALE
        resetOffsets()
    }

    /**
     * For ratio modes 0 to 2 the whole video fits inside the preview. A landscape source fills the
     * width, a portrait source at least as tall as the target fills the height, and any other
     * fills the width. That leaves no overflow, so onFrameMove never pans in this mode.
     */
    private fun layoutFill(videoWidth: Int, videoHeight: Int) {
        if (videoWidth == 0 || videoHeight == 0) {
            return
        }
        val lp = binding.textureView.layoutParams as ConstraintLayout.LayoutParams
        val minVal = Math.min(videoWidth, videoHeight)
        val maxVal = Math.max(videoWidth, videoHeight)
        val videoRatio = 1.0F * maxVal / minVal
        val ratio = when (ratioMode) {
            0 -> 4.0F / 3
            1 -> 1.0F
            else -> 16.0F / 9
        }
        when {
            videoWidth > videoHeight -> {
                lp.width = cropViewWidth
                lp.height = cropViewWidth * videoHeight / videoWidth
            }
            videoRatio >= ratio -> {
                lp.height = cropViewHeight
                lp.width = cropViewHeight * videoWidth / videoHeight
            }
            else -> {
                lp.width = cropViewWidth
                lp.height = cropViewWidth * videoHeight / videoWidth
            }
        }
        lp.setMargins(0, 0, 0, 0)
        binding.textureView.layoutParams = lp
        scaleMode = VideoDisplayMode.FILL
        resetOffsets()
    }

    private fun resetOffsets() {
        offsetX = 0
        offsetY = 0
    }

    /**
     * Keeps the player's display size in step with the texture.
     */
    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        player?.setDisplaySize(width, height)
    }

    /**
     * Returning true lets the TextureView release the SurfaceTexture itself. Marking the state
     * stopped means playback starts again from startSec once a new player exists.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        player?.let {
            it.stop()
            it.release()
        }
        player = null
        playState = playStop
        this.surface?.release()
        this.surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    /**
     * Adds each drag delta to the offsets and clamps each axis to half its overflow. A 3413 px
     * wide texture in a 1080 px frame overflows by 2333, so offsetX stays within -1166 to 1166. An
     * axis with no overflow keeps its offset.
     */
    override fun onFrameMove(offsetX: Float, offsetY: Float) {
        if (cropping) {
            return
        }
        val lp = binding.textureView.layoutParams as ConstraintLayout.LayoutParams
        val width = lp.width
        val height = lp.height
        if (width > cropViewWidth || height > cropViewHeight) {
            val deltaW = width - cropViewWidth
            val deltaH = height - cropViewHeight
            if (deltaW > 0) {
                val centerX = deltaW / 2
                this.offsetX += offsetX.toInt()
                if (this.offsetX > centerX) {
                    this.offsetX = centerX
                }
                if (this.offsetX < -centerX) {
                    this.offsetX = -centerX
                }
            }
            if (deltaH > 0) {
                val centerY = deltaH / 2
                this.offsetY += offsetY.toInt()
                if (this.offsetY > centerY) {
                    this.offsetY = centerY
                }
                if (this.offsetY < -centerY) {
                    this.offsetY = -centerY
                }
            }
            // The offsets go into the right and bottom margins. startCrop2 later maps the same
            // offsets into the crop rectangle.
            lp.setMargins(0, 0, this.offsetX, this.offsetY)
        }
        binding.textureView.layoutParams = lp
    }

    /**
     * Polls every 100 ms while playing to move the frame marker. At the right handle, it loops
     * back to startSec. Returning false lets other handling continue.
     */
    override fun handleMessage(msg: Message): Boolean {
        // Positions are divided by 1000 to match endSec's milliseconds. The marker is drawn at
        // position over duration, so 15,000 of 60,000 puts it at 0.25.
        when (msg.what) {
            playPlay -> {
                player?.let {
                    val position = it.currentPosition / 1000
                    if (position < endSec) {
                        binding.sliceSeekBar.apply {
                            showFrame = true
                            setFrameProgress(1.0F * position / duration)
                        }
                        handler.sendEmptyMessageDelayed(playPlay, 100)
                    } else {
                        startPlayback()
                    }
                }
            }
            playPause -> {
                pausePlayback()
            }
        }
        return false
    }

    @SuppressLint("SetTextI18n")
    override fun onSeekProgress(progress: Float, secondProgress: Float, dragType: Int) {
        var seekPosition = 0L
        when (dragType) {
            0 -> {
                seekPosition = (duration * progress / 100).toLong()
                startSec = seekPosition
            }

            1 -> {
                seekPosition = (duration * secondProgress / 100).toLong()
                endSec = seekPosition
            }
        }
        // The label shows the selected length in whole seconds: 15,000 to 45,000 shows 30.
        binding.durationText.text = String.format(
            durationFormat,
            ((endSec - startSec) / 1000f).roundToInt()
        )
        player?.seek(seekPosition)

    }

    /**
     * The fetcher's total duration is split into eight equal slices, and one thumbnail is
     * requested at the middle of each. A total of 80,000 gives requests at 5,000, 15,000 and so on
     * up to 75,000.
     */
    private fun generateThumbnails() {
        val fetcher = thumbnailFetcher
        val width = screenWidth / sliceCount
        fetcher.addVideoSource(inputPath, 0, Integer.MAX_VALUE.toLong(), 0)
        fetcher.setParameters(
            width,
            width,
            AliyunIThumbnailFetcher.CropMode.Mediate,
            VideoDisplayMode.SCALE,
            sliceCount
        )
        val duration = thumbnailFetcher.totalDuration / sliceCount
        for (index in 1..sliceCount) {
            requestThumbnail(duration, index, sliceCount)
        }
    }

    /**
     * Each request keeps its own retry state. Thumbnails are added to the adapter in the order
     * they arrive, and a retried slice adds a neighbour's image.
     */
    private fun requestThumbnail(duration: Long, index: Int, count: Int) {
        val time = duration * (index - 1) + duration / 2
        thumbnailFetcher.requestThumbnailImage(longArrayOf(time),
            object : AliyunIThumbnailFetcher.OnThumbnailCompletion {
                private var asyncFix = 1
                private var current = index
                override fun onThumbnailReady(
                    bitmap: Bitmap?,
                    time: Long,
                    state: Int
                ) {
                    // At the last index the direction turns back. In every other case the retry
                    // moves to the next slice in the current direction, and retries stop once they
                    // leave the range.
                    if (bitmap == null || bitmap.isRecycled) { // retry with a neighbouring frame
                        if (current == count) {
                            asyncFix = -1
                        }
                        // For example, a walk starting at slice 6 that keeps failing tries 7 and
                        // 8, turns at 8, then tries 7 down to 1, and stops after 1.
                        current += asyncFix
                        if (current in 1..count) {
                            thumbnailFetcher.requestThumbnailImage(
                                longArrayOf(duration * (current - 1) + duration / 2), this)
                        }
                    } else {
                        // A SoftReference lets the garbage collector reclaim the bitmap under
                        // memory pressure, so the adapter must expect an empty reference.
                        val thumbnail = SoftReference(bitmap)
                        adapter.addData(thumbnail)
                    }
                }

                override fun onError(errorCode: Int) {

                }
            })
    }

    /**
     * The output starts at 0 because the encoded file already begins at startSec, and its length
     * is the selected range. The cropping flag is cleared at once, while the UI work runs in a
     * Main-dispatcher coroutine.
     */
    override fun onComplete(id: Long) {
        launch(Dispatchers.Main) {
            dismissDialog()
            binding.sliceSeekBar.setSliceBlocked(false)
            val totalTime = (endSec - startSec)
            val outputParam = AlivcCropOutputParam()
            outputParam.outputPath = this@AliVideoCropActivity.outputPath
            outputParam.duration = totalTime
            outputParam.startTime = 0L
            finishWithOutput(outputParam)
        }
        cropping = false
    }

    /**
     * Clearing the handler ends any pending playPlay polling, so no message touches views after
     * destruction.
     */
    override fun onDestroy() {
        cropper.dispose()
        thumbnailFetcher.release()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Shows a toast chosen by the error code and sets a cancelled result, but the screen stays
     * open. With cropping cleared and the seek bar unblocked, the user can adjust the crop and
     * confirm again.
     */
    override fun onError(errorCode: Int) {
        AppLogger.info("AliVideoCropActivity  onError:$errorCode")
        launch(Dispatchers.Main) {
            dismissDialog()
            binding.sliceSeekBar.setSliceBlocked(false)
            when (errorCode) {
                -20004002 -> {
                    ToastUtil.showToast("The audio format is invalid")
                }

                -20004001 -> {
                    ToastUtil.showToast("The video format is invalid")
                }

                else -> {
                    ToastUtil.showToast("Failed to crop the video $errorCode")
                }
            }
            setResult(RESULT_CANCELED, intent)
        }
        cropping = false
    }

    /**
     * Unlike onError, a cancel deletes the file at outputPath and closes the screen with a
     * cancelled result.
     */
    override fun onCancelComplete() {
        launch(Dispatchers.Main) {
            dismissDialog()
            binding.sliceSeekBar.setSliceBlocked(false)
        }
        cropping = false
        FileUtils.delete(this.outputPath)
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onProgress(progress: Int) {

    }

    /**
     * A format string that takes the selected length in whole seconds.
     */
    private val durationFormat by lazy {
        getString(R.string.alivc_crop_duration)
    }
    /**
     * Gets a fresh timestamped name on each startCrop2. onComplete and onCancelComplete read it.
     */
    var outputPath = ""

    /**
     * Refuses to crop before onDataSize has recorded the preview size, and does nothing while a
     * crop is running. Playback is paused before the rectangle is read from the current layout.
     */
    private fun startCrop2() {
        if (cropViewWidth == 0 || cropViewHeight == 0) {
            AppLogger.error("AliVideoCropActivity Failed to crop the video")
            cropping = false
            return
        }
        if (cropping) {
            return
        }
        pausePlayback()
        val lp = binding.textureView.layoutParams as ConstraintLayout.LayoutParams

        val outputWidth: Int
        val outputHeight: Int
        val cropWidth: Int
        val cropHeight: Int
        var x = 0
        var y = 0
        outputPath = VideoFiles.cropPath + "/" + System.currentTimeMillis() + "_crop.mp4"

        // scale is the source's height over width, the same form as ratio. Ratio mode 3 sets ratio
        // to scale, so it always lands in the last branch.
        val scale = 1.0F * videoHeight / videoWidth
        val ratio = when (ratioMode) {
            0 -> 4.0F / 3
            1 -> 1.0F
            3 -> scale
            else -> 16.0F / 9
        }
        //视频截取
        when {
            // The video is taller than the target ratio, so the full width is kept and a band is
            // cut vertically. The preview overflow plus the pan offset is mapped from view pixels
            // to video pixels by videoWidth / cropViewWidth, then rounded up to a multiple of 4. For
            // example, 37 becomes 40.
            scale > ratio -> {
                // 裁剪起点对齐到 4 的倍数
                y = ((lp.height - cropViewHeight) / 2 + offsetY) * videoWidth / cropViewWidth
                while (y % 4 != 0) {
                    y++
                }
                // qualityIndex picks the output width: 0 gives 360, 1 gives 480, 2 gives 540,
                // and anything else, including the default 3, gives 720.
                val width = when (qualityIndex) {
                    0 -> 360
                    1 -> 480
                    2 -> 540
                    else -> 720
                }
                cropWidth = videoWidth
                when (ratioMode) {
                    0 -> {
                        cropHeight = videoWidth * 4 / 3
                        outputHeight = width * 4 / 3
                    }
                    1 -> {
                        cropHeight = videoWidth
                        outputHeight = width
                    }
                    2 -> {
                        cropHeight = videoWidth * 16 / 9
                        outputHeight = width * 16 / 9
                    }
                    else -> {
                        cropHeight = 0
                        outputHeight = 0
                    }
                }
                outputWidth = width
            }
            // The source is wider than the target, so its full height is kept and a horizontal
            // band is cut. For example, ratio 2 with a 1920x1080 source and a 1080x1920 preview:
            // (3413 - 1080) / 2 = 1166 maps to 1166 * 1080 / 1920 = 655, which rounds up to 656.
            // cropWidth is 607, and with a width of 720 the output height is 1280.
            scale < ratio -> {
                // 裁剪起点对齐到 4 的倍数
                x = ((lp.width - cropViewWidth) / 2 + offsetX) * videoHeight / cropViewHeight
                while (x % 4 != 0) {
                    x++
                }
                val width = when (qualityIndex) {
                    0 -> 360
                    1 -> 480
                    2 -> 540
                    else -> 720
                }
                cropHeight = videoHeight
                when (ratioMode) {
                    0 -> {
                        cropWidth = videoHeight * 3 / 4
                        outputHeight = width * 4 / 3
                    }
                    1 -> {
                        cropWidth = videoHeight
                        outputHeight = width
                    }
                    3 -> {
                        cropWidth = (videoHeight / scale).toInt()
                        outputHeight = (width * scale).toInt()
                    }
                    else -> {
                        cropWidth = videoHeight * 9 / 16
                        outputHeight = width * 16 / 9
                    }
                }
                outputWidth = width
            }
            else -> {
                val width = when (qualityIndex) {
                    0 -> 360
                    1 -> 480
                    2 -> 540
                    else -> 720
                }
                cropHeight = videoHeight
                when (ratioMode) {
                    0 -> {
                        cropWidth = videoHeight * 3 / 4
                        outputHeight = width * 4 / 3
                    }
                    1 -> {
                        cropWidth = videoHeight
                        outputHeight = width
                    }
                    3 -> {
                        cropWidth = (videoHeight / scale).toInt()
                        outputHeight = (width * scale).toInt()
                    }
                    else -> {
                        cropWidth = videoHeight * 9 / 16
                        outputHeight = width * 16 / 9
                    }
                }
                outputWidth = width
            }
        }

        val cropParam = CropParam()
        cropParam.setOutputPath(outputPath)
        cropParam.setInputPath(inputPath)
        cropParam.setOutputWidth(outputWidth)
        cropParam.setOutputHeight(outputHeight)
        // The rectangle is in source pixels, from the aligned start to start plus the crop size.
        cropParam.setCropRect(Rect(x, y, x + cropWidth, y + cropHeight))
        // startSec and endSec are held in milliseconds. The cropper takes units 1000 times
        // finer, which is the same factor divided out when duration is read.
        cropParam.setStartTime(startSec * 1000)
        cropParam.setEndTime(endSec * 1000)
        cropParam.setScaleMode(scaleMode)
        cropParam.setFrameRate(frameRate.value)
        cropParam.setGop(gop.value)
        cropParam.setQuality(quality.value)
        cropParam.setVideoCodec(videoCodec.value)
        cropParam.setFillColor(Color.BLACK)
        cropParam.setCrf(0)
        cropParam.setUseGPU(isUseGPU())
        // cropping is set and the seek bar blocked only when startCrop reports a non-negative
        // status. A negative status just closes the loading dialog.
        cropper.apply {
            setCropParam(cropParam)
            showLoading()
            val status = startCrop()
            if (status < 0) {
                AppLogger.error("AliVideoCropActivity Failed to crop the video: $status")
                dismissDialog()
            } else {
                cropping = true
                binding.sliceSeekBar.setSliceBlocked(true)
            }
        }
    }

    private fun isUseGPU(): Boolean {
        return useGpu.value
    }

    override fun getLayoutId(): Int = R.layout.activity_ali_video_crop

    companion object {
        /**
         * Packs the input parameters into the extra keys read by the lazy fields above. A
         * requestCode of 1 forces a gop of 5, isEditVideo becomes edit_page for finishWithOutput,
         * and the result comes back to the given activity through startActivityForResult.
         */
        fun start(context: Activity, param: AlivcCropInputParam, requestCode: Int, isEditVideo: Boolean = true) {
            val intent = Intent().apply {
                setClass(context, AliVideoCropActivity::class.java)
                putExtra("mPath", param.sourcePath)
                putExtra("mResolutionMode", param.resolutionMode)
                putExtra("mCropMode", param.displayMode)
                putExtra("mQuality", param.videoQuality)
                putExtra("mVideoCodecs", param.videoCodec)
                putExtra("mGop", if (requestCode == 1) 5 else param.gop)
                putExtra("mRatioMode", param.type)
                putExtra("mFrameRate", param.frameRate)
                putExtra("mAction", param.action)
                putExtra("mMinCropDuration", param.minCropDuration)
                putExtra("isUseGPU", param.isUseGPU)
                putExtra("edit_page", isEditVideo)
            }
            context.startActivityForResult(intent, requestCode)
        }
    }
}
