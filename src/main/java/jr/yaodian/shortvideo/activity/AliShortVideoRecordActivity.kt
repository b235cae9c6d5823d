/*
 * Runs a camera recording screen on the Aliyun short-video recorder. It checks permissions,
 * configures the recorder from globalVideoParams and starts the preview, then reacts to ViewModel
 * click streams: camera, flash, aspect ratio, speed, countdown, record and pause, undo, effect
 * dialogs, music, album and next. Recorder callbacks post clip progress and completion to the main
 * thread, where they update the timeline and duration labels; onFinish hands the merged file to
 * the editor. The fields recordState, recordedDuration and maxDurationReached are shared by the
 * click handlers, the callbacks and the lifecycle methods, and setRecordState is where the four UI
 * states are switched. When useQueen is set, the frame callback keeps the latest camera frame, and
 * the texture callback uses it to draw a beautified texture.
 */
package jr.yaodian.shortvideo.activity

import android.Manifest
import android.animation.AnimatorSet
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.aliyun.svideosdk.common.callback.recorder.OnFrameCallback
import com.aliyun.svideosdk.common.callback.recorder.OnRecordCallback
import com.aliyun.svideosdk.common.callback.recorder.OnTextureIdCallback
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode
import com.aliyun.svideosdk.common.struct.effect.EffectStream
import com.aliyun.svideosdk.common.struct.project.Source
import com.aliyun.svideosdk.common.struct.recorder.CameraType
import com.aliyun.svideosdk.common.struct.recorder.FlashType
import com.aliyun.svideosdk.common.struct.recorder.MediaInfo
import com.aliyun.svideosdk.recorder.AliyunIClipManager
import com.aliyun.svideosdk.recorder.AliyunIRecorder
import com.aliyun.svideosdk.recorder.impl.AliyunRecordPasterController
import com.aliyun.svideosdk.recorder.impl.AliyunRecorderCreator
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.common.base.LoadingActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.ShortVideoRecordBaseBinding
import app.dialog2.HaveRecorderDialog
import app.dialog2.HomeVideoPermissionDialog
import app.dialog2.LoadingDialog
import app.dialog2.RecordUndoDialog
import app.dispatch.CallbackDispatcher
import jr.yaodian.repository.model.video.GlobalVideoParams
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.dialog.RecordFaceDialog
import jr.yaodian.tv.ui.video.dialog.RecordFilterDialog
import jr.yaodian.tv.ui.video.dialog.RecordNormalFaceDialog
import jr.yaodian.tv.ui.video.dialog.RecordPropsDialog
import jr.yaodian.shortvideo.editor.EditorMediaActivity
import jr.yaodian.shortvideo.ext.UploadVideoManager
import jr.yaodian.shortvideo.queen.QueenManager
import jr.yaodian.shortvideo.vm.AliShortVideoRecordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.Logs
import record.VideoRecorder
import app.ui2.DeviceUtils
import app.ui2.MmkvHelper
import app.ui2.EventTimer
import com.telbevex.common.extension.observe
import app.ui2.PermissionHelper
import app.ui2.setRightDrawable
import app.ui2.showToast
import app.ui2.showToastRes
import app.image.matrix.VideoFiles
import videoutils.getRatioType
import app.image.matrix.startPulse
import videoutils.toVideoCodec
import videoutils.toVideoQuality
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Hilt generates Hilt_AliShortVideoRecordActivity, which extends LoadingActivity as named in the
 * annotation; the binding and ViewModel type arguments pass through that generated class.
 */
@AndroidEntryPoint(LoadingActivity::class)
class AliShortVideoRecordActivity :
    Hilt_AliShortVideoRecordActivity<ShortVideoRecordBaseBinding, AliShortVideoRecordViewModel>() {
    /**
     * The first access reads UploadVideoManager.globalVideoParams and logs it. Later accesses
     * reuse that same reference and do not read the manager again.
     */
    private val globalVideoParams: GlobalVideoParams by lazy {
        UploadVideoManager.globalVideoParams.also {
            Logs.error("globalVideoParams: $it")
        }
    }

    /**
     * The recorder is created lazily on first access. initView reads cameraCount, which creates it
     * before setupRecorder runs. onDestroy reaches it through clipManager, so it is created and
     * then released even if it was never used before.
     */
    val recorder: AliyunIRecorder by lazy {
        AliyunRecorderCreator.getRecorderInstance(this@AliShortVideoRecordActivity)
    }

    /**
     * Holds the camera type returned by recorder.switchCamera() or chosen in setupRecorder, and is
     * compared against CameraType.FRONT.type and CameraType.BACK.type.
     */
    var cameraType: Int = 1


    //0: 3:4, 1: 1:1, 2:9:16
    private var aspectRatioMode = 2

    /**
     * Both paths are passed to RecordFilterDialog.newInstance each time the filter dialog opens.
     */
    var filterPath: String? = null
    var animationPath: String? = null
    /**
     * Its source path is sent to the props dialog under "prop_path". A null controller or source
     * sends a null path.
     */
    var pasterController: AliyunRecordPasterController? = null
    /**
     * Toggled by each flash click and forced to false when the front camera is selected.
     */
    private var flashOn = false

    /**
     * Permission gate for the recorder, driven by the persisted "enter_count". On the first visit
     * (count 0) the three permissions are requested through PermissionHelper, and the recorder is
     * set up only if all are granted; a denial shows HomeVideoPermissionDialog. On later visits
     * the system request is skipped: if all three are already granted the recorder is set up,
     * otherwise the dialog is shown.
     */
    override fun initData() {
        viewModel?.onDataReset()
        MmkvHelper.store {
            val entryCount = getInt("enter_count", 0)
            // The count only ever moves from 0 to 1, because it is incremented only in the
            // first-visit branch. Every later entry therefore lands here.
            if (entryCount >= 1) {
                if (ContextCompat.checkSelfPermission(this@AliShortVideoRecordActivity,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this@AliShortVideoRecordActivity,
                        Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this@AliShortVideoRecordActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                ) {
                    setupRecorder()
                } else {
                    HomeVideoPermissionDialog().apply {
                        // show() is wrapped because committing a fragment can throw, for example
                        // after the activity has saved its state. Any exception is only printed.
                        try {
                            show(this@AliShortVideoRecordActivity.supportFragmentManager,
                                HomeVideoPermissionDialog::class.java.simpleName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } else {
                PermissionHelper.requestPermissions(this@AliShortVideoRecordActivity,
                    mutableListOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), onDenied = { _, _ ->
                        HomeVideoPermissionDialog().apply {
                            try {
                                show(this@AliShortVideoRecordActivity.supportFragmentManager,
                                    HomeVideoPermissionDialog::class.java.simpleName)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }) { all, _, _ ->
                    if (all)
                        // `all` is true only when every requested permission was granted. A
                        // partial grant leaves the recorder unset and recorderStarted false.
                        setupRecorder()
                }
                // The increment runs right after the request is issued, before the user answers,
                // so the next visit uses the check path even if this request is still pending.
                putInt("enter_count", getInt("enter_count", 0) + 1)

            }
        }

    }

    companion object {

        /**
         * Typical transitions are IDLE → COUNTDOWN → RECORDING → FINISH. Recording again goes
         * FINISH → RECORDING. Undoing to zero duration, or discarding all clips, returns to IDLE.
         */
        private const val RECORD_STATE_IDLE = 0
        private const val RECORD_STATE_COUNTDOWN = 1
        private const val RECORD_STATE_RECORDING = 2
        private const val RECORD_STATE_FINISH = 3

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_ali_short_video_record
    }

    override fun getVariableId(): Int {
        return 52
    }

    /**
     * Hides the system bars and sizes the surface container to the screen width. Its height is the
     * smaller of width*16/9 and the screen height. Example: on 1080x2340, py = 1920, which is
     * under 2340, so the height is 1920; the ratio 0.4615 is not 0.5625, so the top margin is the
     * status bar height.
     */
    override fun initView() {
        ImmersionBar.with(this).
        hideBar(BarHide.FLAG_HIDE_BAR).init()
        val statusBarHeight = DeviceUtils.getStatusBarHeight(this@AliShortVideoRecordActivity)
        val widthPixels = DeviceUtils.getScreenWidth(this@AliShortVideoRecordActivity)
        val screenHeight = DeviceUtils.getScreenHeight(this@AliShortVideoRecordActivity)
        val windowRatio = widthPixels.toFloat() / screenHeight
        // This is an exact float comparison. It holds only when width/height is exactly 0.5625, as
        // with 1080x1920 or 720x1280; on those screens the surface and progress layout get no top
        // margin.
        val scaleFull = 0.5625f == windowRatio
        binding.flSurface.apply {
            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = widthPixels
            val py = (widthPixels * 16) / 9
            layoutParams.height = if (py > screenHeight) screenHeight else py
            layoutParams.topMargin = if (scaleFull) 0 else statusBarHeight
            this.layoutParams = layoutParams
        }

        binding.processLayout.apply {
            val layoutParams = binding.processLayout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = if (scaleFull) 0 else statusBarHeight
            this.layoutParams = layoutParams
        }


        binding.rightControls.speedPanel.setSelectedListener {
            // The speed panel's selected value is converted to Float and passed directly as the
            // recorder's rate.
            recorder.setRate(it.toFloat())
        }
        // updateAspectRatio() 会切换到下一个比例，这里先设为前一个
        aspectRatioMode = when (globalVideoParams.getRatioType()) {
            // Because updateAspectRatio() advances one step, ratio type 0 seeds 2 and ends at 3:4,
            // type 1 seeds 0 and ends at 1:1, and any other type seeds 1 and ends at 9:16.
            0 -> 2
            1 -> 0
            else -> 1
        }
        updateAspectRatio()
        // INVISIBLE rather than GONE keeps the button's space in the layout when the device has a
        // single camera.
        if (recorder.cameraCount == 1) {
            binding.mergeRightBtn.tvRecordSwitch.visibility = View.INVISIBLE
        } else {
            binding.mergeRightBtn.tvRecordSwitch.visibility = View.VISIBLE
        }

    }

    /**
     * Reading clipManager forces the lazy recorder to be created if it does not exist yet.
     */
    private val clipManager: AliyunIClipManager by lazy {
        recorder.clipManager
    }

    /**
     * Each click observer acts only when the emitted value is true; false emissions are ignored.
     */
    override fun initViewObservable() {
        viewModel?.apply {
            observe(closeClicks) {
                if (it) {
                    onBackPressed()
                }
            }
            observe(switchCameraClicks) {
                if (it) {
                    // switchCamera() returns the new camera type. That type is stored here and
                    // persisted through saveDefaultCamera.
                    cameraType = recorder.switchCamera()
                    viewModel?.saveDefaultCamera(cameraType)

                    when (cameraType) {
                        // Switching to the front camera hides the flash button, clears flashOn and
                        // turns the light off. Switching back to the rear camera only shows the
                        // button again, so the flash stays off until it is clicked.
                        CameraType.FRONT.type -> {//前置 关闭闪光灯
                            binding.mergeRightBtn.tvRecordFlash.visibility = View.INVISIBLE
                            flashOn = false
                            setFlash(false)
                        }

                        CameraType.BACK.type -> {//后置
                            binding.mergeRightBtn.tvRecordFlash.visibility = View.VISIBLE
                        }
                    }
                }
            }
            observe(flashClicks) {
                if (it) {
                    flashOn = !flashOn
                    setFlash(flashOn)
                }
            }
            observe(aspectRatioClicks) {
                if (it) {
                    updateAspectRatio()
                }
            }
            observe(recordSpeedClicks) {
                if (it) {
                    toggleSpeedPanel(true)
                }
            }
            observe(countdownClicks) {
                if (it) {
                    // The countdown shows 3, 2, 1 at one-second steps, so recording starts about
                    // three seconds after the click. The job is kept in recordingJob so that
                    // onPause can cancel it mid-countdown.
                    recordingJob = launch {
                        setRecordState(RECORD_STATE_COUNTDOWN)
                        for (countdown in 3 downTo 1) {
                            binding.countdownText.text = countdown.toString()
                            delay(1000)
                        }
                        // maxDurationReached is checked again after the delay. If the limit was
                        // already hit, the screen goes to FINISH instead of starting another clip.
                        if (!maxDurationReached) {
                            startRecordingIfSpaceAvailable()
                        } else setRecordState(RECORD_STATE_FINISH)
                    }
                }
            }

            // A record click starts recording immediately, with no countdown, subject to the same
            // max-duration and free-space checks.
            observe(recordClicks) {
                if (it) {
                    startRecordingIfSpaceAvailable()
                }
            }
            observe(pauseClicks) {
                if (it) {
                    // Pause acts only while recording. stopRecording ends the current clip, and
                    // onClipComplete later commits that clip to the timeline.
                    if (recordState == RECORD_STATE_RECORDING) {
                        recorder.stopRecording()
                        setRecordState(RECORD_STATE_FINISH)
                    }
                }
            }
            observe(undoClicks) {
                if (it) {//undo
                    // The undo callback does nothing when the timeline is empty. Otherwise it
                    // drops the last clip from both the timeline and the recorder, clears
                    // maxDurationReached because time has been freed, and resyncs recordedDuration
                    // from the timeline. A zero result returns the screen to IDLE. binding is
                    // qualified with the activity because the lambda runs with the dialog as
                    // receiver.
                    val undoDialog = RecordUndoDialog().apply {
                        callback = {
                            if (this@AliShortVideoRecordActivity.binding.timeline.timelineDuration > 0) {
                                this@AliShortVideoRecordActivity.binding.timeline.removeLastClip()
                                clipManager.deleteLastPart()
                                // Clearing this flag lets startRecordingIfSpaceAvailable record
                                // again after the limit had been hit.
                                maxDurationReached = false
                                recordedDuration = this@AliShortVideoRecordActivity.binding.timeline.timelineDuration.toLong()
                                updateDuration(recordedDuration, false)
                                if (recordedDuration == 0L) {
                                    setRecordState(RECORD_STATE_IDLE)
                                }

                            }
                        }
                    }
                    try {
                        undoDialog.show(this@AliShortVideoRecordActivity.supportFragmentManager,
                            RecordUndoDialog::class.java.simpleName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Each click builds a new filter dialog, with a RecordFilterListener bound to this
            // activity.
            observe(filterClicks) {
                if (it) {
                    //filter
                    val filterDialog = RecordFilterDialog.newInstance(0, filterPath, animationPath).apply {
                        setListener(RecordFilterListener(this@AliShortVideoRecordActivity))
                    }
                    try {
                        filterDialog.show(this@AliShortVideoRecordActivity.supportFragmentManager,
                            RecordFilterDialog::class.java.simpleName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            observe(faceClicks) {
                if (it) {
                    // With useQueen, the Queen face dialog opens with the current QueenManager
                    // beauty mode. Otherwise the plain face dialog opens with a
                    // RecordFaceListener.
                    if (globalVideoParams.useQueen) {
                        val faceDialog = RecordFaceDialog.newInstance(QueenManager.getBeautyMode())
                        try {
                            faceDialog.show(this@AliShortVideoRecordActivity.supportFragmentManager,
                                RecordFaceDialog::class.java.simpleName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {

                        val normalFaceDialog = RecordNormalFaceDialog().apply {
                            setFaceSelectListener(RecordFaceListener(this@AliShortVideoRecordActivity))
                        }
                        try {
                            normalFaceDialog.show(this@AliShortVideoRecordActivity.supportFragmentManager,
                                RecordNormalFaceDialog::class.java.simpleName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // Unlike the click streams, every emitted value is applied, with no true/false gate;
            // see applyBeautyLevel for how negative values are handled.
            observe(intSetting) {
                applyBeautyLevel(it)


            }
            observe(propsClicks) {
                if (it) {
                    //props
                    val propPath = pasterController?.source?.path
                    // The current prop path goes into the dialog's arguments before it is shown.
                    val propsDialog = RecordPropsDialog().apply {

                        arguments = Bundle().apply {
                            putString("prop_path", propPath)

                        }
                        setListener(RecordPropsListener(this@AliShortVideoRecordActivity))
                    }
                    try {
                        propsDialog.show(this@AliShortVideoRecordActivity.supportFragmentManager,
                            RecordPropsDialog::class.java.simpleName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Opens music selection with the current music and the maximum length in milliseconds,
            // using the same seconds-to-milliseconds factor as setupRecorder. For example, 60
            // becomes 60000.
            observe(chooseMusicClicks) {
                if (it) {
                    //choose music
                    startActivityWithExtras(ChooseMusicActivity::class.java,
                        ChooseMusicActivity.createArguments(this.music.value,
                            UploadVideoManager.maxDuration * 1000L))
                }
            }
            // A null music value is ignored. A non-empty localPath fixes the label at 60dp, shows
            // the audio name and applies the track. An empty path restores the default label at
            // wrap-content width and removes background music.
            observe(music) {
                if (it != null) {
                    with(binding.musicNameText) {
                        val layoutParams = layoutParams as LinearLayout.LayoutParams
                        if (!TextUtils.isEmpty(it.localPath)) {
                            layoutParams.width = resources.getDimensionPixelOffset(R.dimen.dp_60)
                            this.layoutParams = layoutParams
                            text = it.audioName
                            requestFocus()
                            isFocusableInTouchMode = true
                            // The track starts at cutStartTime milliseconds into the source and
                            // runs for clipManager.maxDuration milliseconds, which covers the
                            // longest possible recording.
                            recorder.applyBackgroundMusic(EffectStream.Builder().source(Source(it.localPath)).streamStartTime(
                                it.cutStartTime,
                                TimeUnit.MILLISECONDS).streamDuration(clipManager.maxDuration.toLong(),
                                TimeUnit.MILLISECONDS).build())


                        } else {//remove music
                            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            this.layoutParams = layoutParams
                            setText(R.string.txt_ali_video_record_choose_music)
                            recorder.removeBackgroundMusic()
                        }
                    }

                }
            }
            // Opens the album editor with encoding settings taken from globalVideoParams, plus
            // several fixed values: 30 frames, crf 23 and scale rate 1.0.
            observe(albumClicks) {
                if (it) {
                    val params = globalVideoParams
                    // Resolution mode comes from ratioWidth: 720 or more gives 3, 540–719 gives 2,
                    // 480–539 gives 1, and anything smaller gives 0. For example, a width of 540
                    // gives 2.
                    val resolutionMode = when {
                        params.ratioWidth >= 720 -> 3
                        params.ratioWidth >= 540 -> 2
                        params.ratioWidth >= 480 -> 1
                        else -> 0
                    }
                    // The media list is sent empty.
                    val mediaInfos = ArrayList<Parcelable>()
                    val ratioMode = params.getRatioType()
                    val scaleMode = VideoDisplayMode.FILL
                    val videoQuality = params.toVideoQuality()
                    val hasTailAnimation = params.trailer
                    val gop = params.gop
                    val videoCodec = params.toVideoCodec()
                    val hasDeNoise = params.deNoise
                    val imageDuration = params.picDuration * 1000
                    val maxDuration = UploadVideoManager.uploadVideoDuration
                    val minDuration = params.minDuration
                    val intent = Intent(this@AliShortVideoRecordActivity, EditorMediaActivity::class.java)
                    // imageDuration was converted above to milliseconds (picDuration*1000).
                    // max_duration comes from uploadVideoDuration, not from the recorder's
                    // maxDuration.
                    intent.putExtra("mFrame", 30)
                    intent.putExtra("mGop", gop)
                    intent.putExtra("mRatioMode", ratioMode)
                    intent.putExtra("mVideoQuality", videoQuality)
                    intent.putExtra("mResolutionMode", resolutionMode)
                    intent.putExtra("mVideoCodec", videoCodec)
                    intent.putExtra("mCrf", 23)
                    intent.putExtra("mScaleRate", 1.0f)
                    intent.putExtra("mScaleMode", scaleMode)
                    intent.putExtra("mHasTailAnimation", hasTailAnimation)
                    intent.putExtra("canReplaceMusic", false)
                    intent.putExtra("hasWaterMark", true)
                    intent.putExtra("mHasDeNoise", hasDeNoise)
                    intent.putExtra("imageDuration", imageDuration)
                    intent.putExtra("max_duration", maxDuration)
                    intent.putExtra("min_duration", minDuration)
                    intent.putParcelableArrayListExtra("mediaInfos", mediaInfos)
                    startActivity(intent)
                }
            }
            observe(nextClicks) {
                if (it) {
                    //next
                    val minDuration = globalVideoParams.minDuration
                    // minDuration is in seconds and the timeline in milliseconds. With minDuration
                    // 3 and 2500 ms recorded, 2500 < 3000, so a toast is shown instead of
                    // finishing.
                    if (binding.timeline.timelineDuration < minDuration * 1000) {
                        getString(R.string.txt_video_short_time).format(minDuration).showToast()
                    } else {
                        finishRecording()
                    }

                }
            }
        }
    }

    /**
     * Shows the loading dialog, then runs recorder.finishRecording() on the IO dispatcher. Code 0
     * leaves the dialog up; onFinish or onError dismisses it later. Any other code dismisses it
     * immediately, logs the failure and shows the code in a toast.
     */
    private fun finishRecording() {
        launch {
            showLoading()
            val code = withContext(Dispatchers.IO) {
                recorder.finishRecording()
            }
            if (code != 0) {
                dismissDialog()
                Logs.error("create video fail$code")
                getString(R.string.txt_ali_video_record_create_video_fail).format(code).showToast()
            }
        }
    }

    /**
     * Recorder events may touch views, so each handler that does so posts its work to
     * Dispatchers.Main first.
     */
    private val recordCallback = object : OnRecordCallback {
        // Clips reported as invalid are dropped. A valid clip adds its length to recordedDuration
        // and is committed on the timeline.
        override fun onClipComplete(valid: Boolean, duration: Long) {
            Logs.info("recordCallback  onComplete $valid $duration  $maxDurationReached")
            launch(Dispatchers.Main) {
                if (valid) {
                    recordedDuration += duration
                    binding.timeline.setDuration(duration.toInt())
                    binding.timeline.commitClip()
                    // onMaxDuration only sets the flag. Here the clip that hit the limit is
                    // committed first, the label then shows the maximum in whole seconds, and
                    // recording finishes automatically.
                    if (maxDurationReached) {
                        setRecordState(RECORD_STATE_FINISH)
                        updateDuration(clipManager.maxDuration.toLong(), true)
                        finishRecording()
                    }
                }
            }
        }

        // If the loading dialog is up, an error during finishing just dismisses it. Otherwise the
        // in-progress timeline segment is reset to 0, the label falls back to the committed
        // timeline duration, and an empty timeline returns the screen to IDLE.
        override fun onError(error: Int) {
            Logs.info("recordCallback  onError $error ")
            launch(Dispatchers.Main) {
                when {
                    isLoadingShowing() -> dismissDialog()
                    else -> binding.timeline.apply {
                        setDuration(0)
                        updateDuration(timelineDuration.toLong())
                        if (timelineDuration == 0) {
                            setRecordState(RECORD_STATE_IDLE)
                        }
                    }
                }
            }
        }

        // Dismisses loading, then ignores a repeat within one second of the last recorded event.
        // For example, a second call 400 ms later fails the 1000 ms check and returns. The
        // timestamp lives on EventTimer rather than on this activity.
        override fun onFinish(outputPath: String) {
            launch(Dispatchers.Main) {
                dismissDialog()
                // 1 秒内重复的完成回调直接忽略
                val currentTime = System.currentTimeMillis()
                if (currentTime - EventTimer.lastEventTime < 1000) {
                    return@launch
                }
                EventTimer.lastEventTime = currentTime // 更新事件发生的时间
                val duration = clipManager.duration
                Logs.info("recordCallback  onFinish $outputPath ")
                Logs.info("recordCallback  onFinish $duration ")
                Logs.info("recordCallback  onFinish ${FileUtils.getSize(outputPath)} ")

                // A single media entry covers the whole output, from 0 to clipManager.duration. It
                // goes to EditVideoActivity together with the current music.
                val mediaInfos = arrayListOf(com.aliyun.svideo.media.MediaInfo().apply {
                    filePath = outputPath
                    mimeType = "video/mp4"
                    startTime = 0
                    this.duration = duration
                })
                EditVideoActivity.launch(this@AliShortVideoRecordActivity, mediaInfos,
                    viewModel?.music?.value)
            }
        }

        // Once the recorder is initialised, beauty parameters are loaded according to the useQueen
        // flag.
        override fun onInitReady() {
            QueenManager.loadBeautyParams(globalVideoParams.useQueen)
        }

        // This only marks the limit. onClipComplete reacts to it once the final clip arrives, and
        // both start paths check it.
        override fun onMaxDuration() {
            Logs.info("recordCallback  onMaxDuration  ")
            maxDurationReached = true
        }

        // recordDuration is the progress of the current clip alone, so the label adds the
        // committed total. For example, 4000 committed plus 1500 in progress shows "5.5秒".
        override fun onProgress(recordDuration: Long) {
            launch(Dispatchers.Main) {
                binding.timeline.setDuration(recordDuration.toInt())
                updateDuration(recordedDuration + recordDuration)
            }
        }

    }
    /**
     * Set together with lastFrame in onFrameBack and read by onTextureIdBack.
     */
    private var cameraInfo: Camera.CameraInfo? = null
    private var orientationListener: VideoRecorder? = null
    /**
     * The recorder's preferred preview size is always accepted. Frames are used only with
     * useQueen: the latest frame, its size and camera info are kept, and the frame is fed to
     * QueenManager's queue.
     */
    private val frameCallback = object : OnFrameCallback {
        override fun onChoosePreviewSize(supportedPreviewSizes: MutableList<Camera.Size>, preferredPreviewSizeForVideo: Camera.Size): Camera.Size {
            return preferredPreviewSizeForVideo
        }

        override fun onFrameBack(bytes: ByteArray, w: Int, h: Int, info: Camera.CameraInfo) {

            // Without Queen, no frame is stored, so lastFrame stays null and the texture path
            // returns the camera texture unchanged.
            if (globalVideoParams.useQueen) {
                lastFrame = bytes
                frameWidth = w
                frameHeight = h
                cameraInfo = info
                QueenManager.initFrameQueue(w, h, bytes)

            }
        }

        override fun openFailed() {
        }

    }

    /**
     * Each preview texture can be replaced by a beautified one before display. Scaled textures
     * pass through untouched, and Queen resources are released when the texture is destroyed.
     */
    private val textureCallback = object : OnTextureIdCallback {
        override fun onTextureIdBack(textureId: Int, textureWidth: Int, textureHeight: Int, matrix: FloatArray): Int {

            var targetTextureId = textureId

            // The Queen engine is initialised for this texture and its size on each call. A null
            // texture2d skips beautification for that frame.
            if (globalVideoParams.useQueen) {
                val texture2d = QueenManager.initEngine(this@AliShortVideoRecordActivity, false, textureId,
                    textureWidth, textureHeight, true)
                // The fields are copied into locals because Kotlin cannot smart-cast mutable
                // properties. This also means the null check and drawFrame see the same values.
                val frame = lastFrame
                val info = cameraInfo
                if (null != frame && info != null && null != texture2d) {
                    //调用美颜方法，获取美颜之后的纹理id
                    targetTextureId = QueenManager.drawFrame(frame, info, matrix, texture2d)

                }
            }


            return targetTextureId
        }

        // Scaled textures are returned as-is.
        override fun onScaledIdBack(scaledId: Int, width: Int, height: Int, matrix: FloatArray?): Int {
            return scaledId
        }


        // Queen is released whenever the recorder reports its texture destroyed.
        override fun onTextureDestroyed() {
            QueenManager.release()
        }
    }

    /**
     * Set only by setupRecorder. onResume uses it so that the preview is not restarted before the
     * recorder has been configured, for example while permissions are still pending.
     */
    private var recorderStarted = false
    /**
     * Configures output size, codec, GOP and quality from globalVideoParams, then internal face
     * tracking, the orientation listener, all three callbacks, the camera, the display view and
     * the clip limits, and starts the preview. The timeline limits are copied from clipManager at
     * the end, so they match the recorder's values.
     */
    private fun setupRecorder() {
        val recorder: AliyunIRecorder = this.recorder
        recorderStarted = true
        val mediaInfo = MediaInfo()
        mediaInfo.videoWidth = globalVideoParams.ratioWidth
        mediaInfo.videoHeight = globalVideoParams.ratioHeight
        // 设置视频编码方式
        mediaInfo.videoCodec = globalVideoParams.toVideoCodec()
        // 设置gop
        mediaInfo.gop = globalVideoParams.gop
        // 根据参数设置视频质量
        mediaInfo.videoQuality = globalVideoParams.toVideoQuality()
        recorder.setMediaInfo(mediaInfo)
        recorder.needFaceTrackInternal(true)
        // When the ViewModel is null, a null model path is passed.
        recorder.setFaceTrackInternalModelPath(viewModel?.let { "${VideoFiles.filterPath}/model" })
        // The orientation listener is stored so onResume and onPause can enable and disable it,
        // and onDestroy can clear its callback.
        VideoRecorder(applicationContext).apply {
            this.callback = CallbackDispatcher(this@AliShortVideoRecordActivity, this)
            this@AliShortVideoRecordActivity.orientationListener = this
        }
        // Internal face tracking is limited to two faces.
        recorder.setFaceTrackInternalMaxFaceCount(2)
        recorder.setOnRecordCallback(recordCallback)
        recorder.setOnFrameCallback(frameCallback)
        recorder.setOnTextureIdCallback(textureCallback)
        val currentType = viewModel?.defaultCamera

        // -1: 未保存过，有前置摄像头时默认前置
        val defaultCameraType = when (currentType) {
            -1 -> if (recorder.cameraCount == 1) CameraType.BACK
            else CameraType.FRONT
            // A saved value of 1 selects the front camera. Any other value, including a null
            // ViewModel, selects the rear camera.
            1 -> CameraType.FRONT
            else -> CameraType.BACK
        }
        cameraType = defaultCameraType.type
        recorder.setCamera(defaultCameraType)
        recorder.setFocusMode(0)
        recorder.setDisplayView(binding.surfaceView)
        // Limits are converted from seconds to milliseconds. For example, 3 and 60 become 3000 and
        // 60000, which the timeline and the music length then reuse.
        clipManager.apply {
            minDuration = globalVideoParams.minDuration * 1000
            maxDuration = UploadVideoManager.maxDuration * 1000
        }
        recorder.startPreview()
        // The timeline uses red for recorded segments, white, and a translucent white, and is
        // bounded by the same min and max as the clip manager.
        binding.timeline.apply {
            setColors(R.color.color_FF0000, R.color.color_FF0000, R.color.color_FFFFFF,
                R.color.color_4DFFFFFF)
            setMaxDuration(clipManager.maxDuration)
            setMinDuration(clipManager.minDuration)
        }
    }

    /**
     * The latest camera frame from onFrameBack, consumed by onTextureIdBack. It stays null unless
     * useQueen is set.
     */
    private var lastFrame: ByteArray? = null
    private var frameWidth = 0
    private var frameHeight = 0

    /**
     * Negative levels are not saved to QueenManager but are still passed to the recorder. For
     * example, -1 reaches only setBeautyLevel.
     */
    fun applyBeautyLevel(beautyLevel: Int) {
        if (beautyLevel >= 0)
            QueenManager.saveBaseBeauty(beautyLevel)
        recorder.setBeautyLevel(beautyLevel)
    }

    /**
     * Refuses to start once the max duration was reached, creates the record directory if needed,
     * and requires at least 50,000,000 bytes free there before entering RECORDING and starting a
     * new clip.
     */
    private fun startRecordingIfSpaceAvailable() {
        if (maxDurationReached) {
            showToastRes(R.string.txt_ali_video_record_max_duration_tips)
            return
        }

        val recordPath = VideoFiles.recordVideoPath

        val directory = File(recordPath)
        // The directory must exist before its filesystem's free space can be queried.
        if (!FileUtils.isFileExists(directory)) {
            directory.mkdirs()
        }

        val availableSpace = FileUtils.getFsAvailableSize(directory.absolutePath)
        // With too little space, a toast is shown and recording does not start.
        if (availableSpace < 50000000L) {
            showToastRes(R.string.txt_ali_video_record_no_free_memory)
            // Only a countdown needs reverting: to FINISH if clips already exist, otherwise IDLE.
            // A direct record click leaves the current state as it is.
            if (recordState == RECORD_STATE_COUNTDOWN) {
                setRecordState(if (clipManager.duration > 0) RECORD_STATE_FINISH else RECORD_STATE_IDLE)
            }
            return
        }

        setRecordState(RECORD_STATE_RECORDING)
        recorder.apply {

            // Each clip gets its own file, named with the current milliseconds.
            setOutputPath("$recordPath/${System.currentTimeMillis()}_record.mp4")

            startRecording()
        }

    }

    // 设置录制状态
    private fun setRecordState(state: Int) {

        // Each branch changes only some views, and the rest keep their values from the previous
        // state; COUNTDOWN, for example, leaves pauseLayout and idleControls untouched.
        // recordState is assigned after the views are updated, even for a value no branch matches.
        with(binding) {
            when (state) {
                RECORD_STATE_IDLE -> {
                    backIcon.visibility = View.VISIBLE
                    bottomBar.visibility = View.VISIBLE
                    bottomBar.isEnabled = true
                    musicIcon.isEnabled = true
                    musicNameText.isEnabled = true
                    mergeRightBtn.tvRecordBeauty.visibility = View.VISIBLE
                    mergeRightBtn.tvRecordRatio.isEnabled = true
                    processLayout.visibility = View.VISIBLE
                    rightControls.primaryControls.visibility = View.VISIBLE
                    rightControls.idleControls.visibility = View.VISIBLE
                    rightControls.nextButton.visibility = View.GONE
                    rightControls.undoButton.visibility = View.GONE
                    rightControls.durationText.visibility = View.GONE
                    pauseAnimator?.cancel() // 停止动画
                    countdownText.visibility = View.GONE
                    pauseLayout.visibility = View.GONE
                }

                RECORD_STATE_COUNTDOWN -> {
                    backIcon.visibility = View.GONE
                    bottomBar.visibility = View.GONE
                    processLayout.visibility = View.VISIBLE
                    mergeRightBtn.tvRecordBeauty.visibility = View.GONE
                    rightControls.primaryControls.visibility = View.GONE
                    countdownText.visibility = View.VISIBLE
                }

                RECORD_STATE_RECORDING -> {
                    countdownText.visibility = View.GONE
                    backIcon.visibility = View.GONE
                    bottomBar.visibility = View.GONE
                    mergeRightBtn.tvRecordBeauty.visibility = View.GONE
                    rightControls.primaryControls.visibility = View.GONE
                    processLayout.visibility = View.VISIBLE
                    pauseLayout.visibility = View.VISIBLE
                    // A new pulse animator replaces the stored one on every RECORDING entry. IDLE
                    // and FINISH cancel it.
                    pauseAnimator = startPulse(viewPauseBg)
                }

                RECORD_STATE_FINISH -> {
                    backIcon.visibility = View.VISIBLE
                    bottomBar.visibility = View.VISIBLE
                    bottomBar.isEnabled = false
                    musicIcon.isEnabled = false
                    musicNameText.isEnabled = false
                    countdownText.visibility = View.GONE
                    mergeRightBtn.tvRecordBeauty.visibility = View.VISIBLE
                    mergeRightBtn.tvRecordRatio.isEnabled = false
                    pauseLayout.visibility = View.GONE
                    pauseAnimator?.cancel() // 停止动画
                    rightControls.primaryControls.visibility = View.VISIBLE
                    rightControls.idleControls.visibility = View.GONE
                    // FINISH also hides the speed panel if it is open, because
                    // toggleSpeedPanel(false) never shows it.
                    this@AliShortVideoRecordActivity.toggleSpeedPanel(false)
                    rightControls.nextButton.visibility = View.VISIBLE
                    rightControls.undoButton.visibility = View.VISIBLE
                    rightControls.durationText.visibility = View.VISIBLE
                }
            }
        }

        // onPause and the pause observer read this to decide whether a recording is active.
        this.recordState = state

    }

    /**
     * Builds fresh layout params at screen width each call and cycles the preview shape: 1:1, then
     * 9:16, then 3:4. With a width of 1080 the heights are 1080 (with a 92dp top margin), 1920
     * (centred) and 1440. Only the preview view is resized here.
     */
    private fun updateAspectRatio() {
        val layoutParams =
            FrameLayout.LayoutParams(DeviceUtils.getScreenWidth(this@AliShortVideoRecordActivity), 0)
        val ratioView = binding.mergeRightBtn.tvRecordRatio
        when (aspectRatioMode) {
            0 -> {
                setRightDrawable(ratioView, R.drawable.selector_record_ratio_1_1)
                ratioView.setText(R.string.txt_ali_video_record_aspect_ratio_1_1)
                aspectRatioMode = 1
                layoutParams.topMargin = resources.getDimensionPixelOffset(R.dimen.dp_92)
                // The new mode records the shape now shown: 1 means 1:1, 2 means 9:16 and 0 means
                // 3:4.
                layoutParams.height = layoutParams.width
            }

            1 -> {
                ratioView.setText(R.string.txt_ali_video_record_aspect_ratio_9_16)
                setRightDrawable(ratioView, R.drawable.selector_record_ratio_16_9)
                aspectRatioMode = 2
                layoutParams.topMargin = 0
                layoutParams.height = layoutParams.width * 16 / 9
                // Only the 9:16 branch sets gravity. Because the params are recreated each call,
                // the centring does not carry over to the other ratios.
                layoutParams.gravity = Gravity.CENTER
            }

            2 -> {
                ratioView.setText(R.string.txt_ali_video_record_aspect_ratio_3_4)
                setRightDrawable(ratioView, R.drawable.selector_record_ratio_4_3)
                aspectRatioMode = 0
                layoutParams.topMargin = 0
                layoutParams.height = layoutParams.width * 4 / 3
            }
        }
        // Replacing the params triggers a relayout of the preview surface.
        binding.surfaceView.layoutParams = layoutParams


    }

    /**
     * Holds the countdown coroutine. It is active only between the click and the start of
     * recording.
     */
    private var recordingJob: Job? = null
    /**
     * Cancelled when leaving RECORDING.
     */
    private var pauseAnimator: AnimatorSet? = null
    private var recordState = RECORD_STATE_IDLE
    /**
     * Total milliseconds of valid committed clips. Undo resyncs it from the timeline, and
     * discarding all clips resets it to zero.
     */
    private var recordedDuration = 0L
    /**
     * Set by onMaxDuration and cleared by undo or by discarding all clips.
     */
    private var maxDurationReached = false


    /**
     * If the panel is visible it is always hidden, whatever `show` is; otherwise it is shown only
     * when `show` is true. The speed click therefore toggles it, while false only ever hides it.
     */
    private fun toggleSpeedPanel(show: Boolean) {
        val speedPanel = binding.rightControls.speedPanel
        if (speedPanel.visibility == View.VISIBLE) {
            speedPanel.visibility = View.INVISIBLE
            setRightDrawable(binding.mergeRightBtn.tvRecordSpeed, R.drawable.ic_ali_video_record_rate_off)
        } else if (show) {
            speedPanel.visibility = View.VISIBLE
            setRightDrawable(binding.mergeRightBtn.tvRecordSpeed, R.drawable.ic_ali_video_record_rate_on)
        }
    }

    /**
     * Finds the loading dialog by the LoadingDialog simple-name tag and dismisses it allowing
     * state loss. Nothing happens while the activity is finishing or destroyed.
     */
    override fun dismissDialog() {
        if (!isFinishing && !isDestroyed) {
            val fragment = supportFragmentManager.findFragmentByTag(LoadingDialog::class.java.simpleName)
            (fragment as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }

    /**
     * A new LoadingDialog is created for each call. Exceptions from show are printed and otherwise
     * ignored.
     */
    override fun showLoading() {
        if (!isFinishing && !isDestroyed) {
            val loadingDialog = LoadingDialog.newInstance()
            try {
                loadingDialog.show(supportFragmentManager, loadingDialog.javaClass.simpleName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * With recorded clips, back asks first: the primary action finishes the activity, and the
     * secondary one discards every clip and returns to IDLE on this screen. With no clips, back
     * simply finishes.
     */
    override fun onBackPressed() {
        if (clipManager.partCount > 0) {
            val haveRecorderDialog = HaveRecorderDialog().apply {
                listener = object : HaveRecorderDialog.OnRecorderActionListener {
                    override fun onPrimaryAction() {
                        finish()
                    }

                    // Resets the timeline, the recorder's clips, the duration counters and the
                    // label together, so that none of them disagrees with the others.
                    override fun onSecondaryAction() {
                        this@AliShortVideoRecordActivity.binding.timeline.clear()
                        clipManager.deleteAllPart()
                        recordedDuration = 0L
                        maxDurationReached = false
                        updateDuration(0, false)
                        setRecordState(RECORD_STATE_IDLE)
                    }
                }
            }
            try {
                haveRecorderDialog.show(this@AliShortVideoRecordActivity.supportFragmentManager,
                    HaveRecorderDialog::class.java.simpleName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            finish()
        }
    }

    /**
     * Deletes the clip parts and releases the recorder before the superclass destroy. The
     * orientation callback is cleared so it no longer refers to this activity.
     */
    override fun onDestroy() {
        // Accessing clipManager here creates the recorder if it was never used.
        clipManager.deleteAllPart()
        recorder.apply {
            release()
        }
        orientationListener?.callback = null
        super.onDestroy()
    }

    /**
     * Leaving the screen ends any active clip (moving to FINISH), stops the preview, cancels a
     * running countdown, disables the orientation listener and, with Queen, saves all beauty
     * settings.
     */
    override fun onPause() {
        super.onPause()
        if (recordState == RECORD_STATE_RECORDING) {
            recorder.stopRecording()
            setRecordState(RECORD_STATE_FINISH)
        }
        recorder.stopPreview()

        // Only a countdown still in progress is active here. After cancelling it, the screen goes
        // to FINISH if the recorder holds any duration, otherwise IDLE.
        recordingJob?.takeIf { it.isActive }?.apply {
            cancel()
            if (clipManager.duration > 0) {
                setRecordState(RECORD_STATE_FINISH)
            } else {
                setRecordState(RECORD_STATE_IDLE)
            }
        }
        orientationListener?.disable()
        if (globalVideoParams.useQueen) {
            QueenManager.saveALLBeauty()
        }
    }

    /**
     * The preview restarts only after setupRecorder has run. The orientation listener is enabled
     * only when it can detect orientation.
     */
    override fun onResume() {
        super.onResume()
        if (recorderStarted) {
            recorder.startPreview()
        }
        if (orientationListener?.canDetectOrientation() == true) {
            orientationListener?.enable()
        }
    }


    /**
     * Sets the recorder light and swaps the flash button icon to match the requested state.
     */
    private fun setFlash(flashOn: Boolean) {
        recorder.apply {
            setLight(if (flashOn) FlashType.ON else FlashType.OFF)
        }
        setRightDrawable(binding.mergeRightBtn.tvRecordFlash, if (flashOn) R.drawable.ic_ali_video_record_flash_on else R.drawable.ic_ali_video_record_flash_off)
    }

    /**
     * The inclusive form shows whole seconds using integer division; the other form shows one
     * decimal place. For example, 60000 becomes "60秒" and 5500 becomes "5.5秒". Both labels get the
     * same text.
     */
    private fun updateDuration(duration: Long, inclusive: Boolean = false) {
        val format = if (inclusive) {
            "${duration / 1000}秒"
        } else {
            "%.1f秒".format(duration / 1000f)
        }
        binding.countdownSecondsText.text = format
        binding.rightControls.durationText.text = format
    }

}
