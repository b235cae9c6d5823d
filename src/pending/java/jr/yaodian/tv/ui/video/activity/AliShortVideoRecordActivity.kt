/*
 * Records a multi-part short video with the Aliyun recorder and hands the result to the editing
 * screen. View-model events arrive through observeLiveData and drive the recorder: countdown,
 * start and stop, part deletion, filters, beauty, face stickers, background music, aspect ratio,
 * speed and flash. The record callback feeds progress and finished clips back into the timeline
 * and the duration labels. The frame and texture callbacks share the latest preview frame so Queen
 * can render the preview texture. recordState, changed only through updateState, decides which
 * controls show. Preview runs from onResume to onPause, and onDestroy deletes parts before
 * releasing the recorder.
 */
package jr.yaodian.tv.ui.video.activity

import android.animation.AnimatorSet
import android.hardware.Camera
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import click.ClickGuard
import com.aliyun.svideosdk.common.callback.recorder.OnFrameCallback
import com.aliyun.svideosdk.common.callback.recorder.OnRecordCallback
import com.aliyun.svideosdk.common.callback.recorder.OnTextureIdCallback
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode
import com.aliyun.svideosdk.common.struct.effect.EffectFilter
import com.aliyun.svideosdk.common.struct.effect.EffectStream
import com.aliyun.svideosdk.common.struct.project.Source
import com.aliyun.svideosdk.common.struct.recorder.CameraType
import com.aliyun.svideosdk.common.struct.recorder.FlashType
import com.aliyun.svideosdk.common.struct.recorder.MediaInfo
import com.aliyun.svideosdk.recorder.impl.AliyunRecordPasterController
import com.aliyun.svideosdk.recorder.impl.AliyunRecorderCreator
import com.blankj.utilcode.util.j_2
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import dialogs.DeleteDialog
import dialogs.ExitRecordDialog
import dialogs.LoadingDialog
import ext.getDisplayOrientation
import ext.getRecordDir
import ext.setTextDrawable
import java.io.File
import java.util.concurrent.TimeUnit
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.MusicEntity
import jr.yaodian.tv.extension.UploadVideoManager
import jr.yaodian.tv.extension.startBlinkAnimation
import jr.yaodian.tv.ui.video.dialog.RecordFaceDialog
import jr.yaodian.tv.ui.video.dialog.RecordFilterDialog
import jr.yaodian.tv.ui.video.dialog.RecordNormalFaceDialog
import jr.yaodian.tv.ui.video.dialog.RecordPropsDialog
import jr.yaodian.tv.ui.video.editor.EditInputParam
import jr.yaodian.tv.ui.video.editor.EditorMediaActivity
import jr.yaodian.tv.ui.video.queen.QueenManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.Logger
import sensor.OrientationListener
import util.ScreenUtils
import app.ui2.observeLiveData
import app.ui2.showToast
import app.ui2.showToastRes

@AndroidEntryPoint
class AliShortVideoRecordActivity : Hilt_AliShortVideoRecordActivity() {

    companion object {
        /**
         * Returns an empty Bundle, so the screen needs no extras; its settings come from the
         * global video params and the view model.
         */
        fun createArguments(): Bundle {
            return Bundle()
        }
    }

    //倒计时任务
    private var countdownJob: Job? = null

    /**
     * Read and logged once, on first access. Every later use, including the frame and texture
     * callbacks, reuses this same params object for sizes, codec, durations and the Queen switch.
     */
    private val globalVideoParams by lazy {
        val param = UploadVideoManager.getGlobalVideoParams()
        Logger.error("globalVideoParams: $param")
        return@lazy param
    }

    /**
     * 阿里云的recorder，在全局中都能使用
     */
    private val recorder by lazy {
        AliyunRecorderCreator.getRecorderInstance(this)
    }
    /**
     * The clip manager comes from the lazily created recorder, so the first access here also
     * creates the recorder. It holds the recorded parts and the min and max durations.
     */
    private val clipManager by lazy {
        recorder.getClipManager()
    }

    //美颜预览参数
    private var previewData: ByteArray? = null
    /**
     * Written together with previewData in onFrameBack and read in onTextureIdBack. That method
     * renders only when previewData and cameraInfo are both non-null.
     */
    private var frameWidth: Int = 0
    private var frameHeight: Int = 0
    private var cameraInfo: Camera.CameraInfo? = null

    //设备方向
    private var orientationListener: OrientationListener? = null

    //闪光灯
    private var flashOn = false

    //暂停动画
    private var pauseAnimator: AnimatorSet? = null

    //录制状态：0 空闲，1 倒计时，2 录制中，3 已停止
    private var recordState: Int = 0

    //滤镜
    private var filterPath: String? = null
    /**
     * Kept alongside filterPath and passed back into the filter dialog each time it opens. The
     * dialog's remove callbacks set each one back to null.
     */
    private var animationFilterPath: String? = null

    //贴纸
    private var pasterController: AliyunRecordPasterController? = null

    //达到录制时长
    private var maxDurationReached = false

    //已录制时长
    private var recordedDuration = 0L

    //切换摄像头
    private var cameraId: Int = 1

    //画幅
    private var aspectMode = 2

    /**
     * setupRecorder runs first because the timeline copies its min and max from clipManager.
     * setupRecorder sets those limits from the global params; in the reverse order the timeline
     * would read values this screen has not yet set.
     */
    override fun initData() {
        super.initData()
        viewModel.initParams()

        setupRecorder()

        binding.recordTimeline.let { timeline ->
            timeline.setColors(
                R.color.timeline_part,
                R.color.timeline_part,
                R.color.timeline_next,
                R.color.timeline_next_dot
            )
            // Timeline and clip manager hold the same millisecond limits, e.g. a 3 s minimum
            // becomes 3000 on both.
            timeline.setMaxDuration(clipManager.getMaxDuration())
            timeline.setMinDuration(clipManager.getMinDuration())
        }

    }

    /**
     * Each event observer acts only when its value is true. The beauty level and music observers
     * are different: they apply every value they receive.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        //返回
        observeLiveData(viewModel.getBackEvent()) {
            if (it) {
                onBackPressed()
            }
        }
        //翻转镜头
        observeLiveData(viewModel.getSwitchCameraEvent()) {
            if (it) {
                switchCamera2()
            }
        }
        //闪光灯
        observeLiveData(viewModel.getFlashEvent()) {
            if (it) {
                flashOn = !flashOn
                setFlashLight(flashOn)
            }
        }
        //设置宽高比
        observeLiveData(viewModel.getRatioEvent()) {
            if (it) {
                toggleAspectRatio()
            }
        }
        //录制速度面板
        observeLiveData(viewModel.getSpeedEvent()) {
            if (it) {
                setSpeedPanelVisible(true)
            }
        }
        //倒计时
        observeLiveData(viewModel.getCountdownEvent()) {
            if (it) {
                // Counts 3, 2, 1 one second apart, about three seconds in all, then starts
                // recording. The job is kept so onPause can cancel it mid-count.
                countdownJob = launch {
                    updateState(1)
                    var count = 3
                    while (count > 0) {
                        binding.tvCountdown.text = count.toString()
                        delay(1000)
                        count--
                    }
                    // maxDurationReached may have been set while counting. In that case no
                    // recording starts and the UI moves to the stopped state instead.
                    if (!maxDurationReached) {
                        startRecording()
                    } else {
                        updateState(3)
                    }
                }
            }
        }
        //开始录制
        observeLiveData(viewModel.getStartRecordEvent()) {
            if (it) {
                startRecording()
            }
        }
        //停止录制
        observeLiveData(viewModel.getStopRecordEvent()) {
            if (it) {
                stopRecording2()
            }
        }
        //删除录制片段
        observeLiveData(viewModel.getDeletePartEvent()) {
            if (it) {
                DeleteDialog.newInstance().let { dialog ->
                    dialog.setOnConfirmListener {
                        // Deletes only when the timeline holds something. The timeline segment and
                        // the clip manager part are removed together so they stay aligned, and the
                        // total is re-read from the timeline rather than subtracted.
                        binding.recordTimeline.let { timeline ->
                            if (timeline.getTimelineDuration() > 0) {
                                timeline.deleteLast()
                                deleteLastPart2()
                                maxDurationReached = false
                                recordedDuration = timeline.getTimelineDuration().toLong()
                                updateDurationText(recordedDuration)
                                // With no recorded time left the screen returns to idle, which
                                // hides next, delete and the duration label.
                                if (recordedDuration == 0L) {
                                    updateState(0)
                                }
                            }
                        }
                    }
                    // show can throw, for example once activity state is saved; the error is only
                    // logged and no dialog appears.
                    try {
                        dialog.show(supportFragmentManager, dialog::class.java.simpleName)
                    } catch (e: Exception) {
                        Logger.error(e.toString())
                    }
                }
            }
        }
        //滤镜选择
        observeLiveData(viewModel.getFilterEvent()) {
            if (it) {
                // Opens with the current filter and animation filter paths. The listener keeps
                // those fields and the recorder in step, so reopening the dialog passes in what is
                // applied.
                RecordFilterDialog.newInstance(
                    0,
                    filterPath,
                    animationFilterPath
                ).let { dialog ->
                    dialog.setOnFilterListener(object : RecordFilterDialog.OnFilterListener {

                        override fun onFilterSelected(path: String) {
                            filterPath = path
                            // Only the path is stored; each selection builds a new EffectFilter
                            // from it for the recorder.
                            recorder.applyFilter(EffectFilter(Source(path)))
                        }

                        override fun onFilterRemoved(path: String?) {
                            filterPath = null
                            recorder.removeFilter()
                        }

                        override fun onAnimationFilterSelected(path: String) {
                            animationFilterPath = path
                            recorder.applyAnimationFilter(EffectFilter(Source(path)))
                        }

                        override fun onAnimationFilterRemoved(path: String?) {
                            animationFilterPath = null
                            recorder.removeAnimationFilter(EffectFilter(Source(path)))
                        }

                    })
                    try {
                        dialog.show(supportFragmentManager, dialog::class.java.simpleName)
                    } catch (e: Exception) {
                        Logger.error(e.toString())
                    }
                }
            }
        }
        //美颜选择
        observeLiveData(viewModel.getBeautyEvent()) {
            if (it) {
                // With Queen enabled the dialog gets the Queen beauty config. Otherwise the
                // simpler level dialog reports levels to setBeautyLevel2.
                if (globalVideoParams.isQueenEnabled()) {
                    RecordFaceDialog.newInstance(QueenManager.getBeautyConfig()).let { dialog ->
                        try {
                            dialog.show(supportFragmentManager, dialog::class.java.simpleName)
                        } catch (e: Exception) {
                            Logger.error(e.toString())
                        }
                    }
                } else {
                    RecordNormalFaceDialog.newInstance().let { dialog ->
                        dialog.setOnBeautyListener(object : RecordNormalFaceDialog.OnBeautyLevelListener {
                            override fun onLevelChanged(value: Int) {
                                setBeautyLevel2(value)
                            }
                        })
                        try {
                            dialog.show(supportFragmentManager, dialog::class.java.simpleName)
                        } catch (e: Exception) {
                            Logger.error(e.toString())
                        }
                    }
                }
            }
        }
        //美颜等级
        observeLiveData(viewModel.getBeautyLevel()) {
            // Every emitted level is applied, to both QueenManager and the recorder.
            setBeautyLevel2(it)
        }
        //贴纸选择
        observeLiveData(viewModel.getPropsEvent()) {
            if (it) {
                // The current sticker's source path is passed in, or null when no paster is set.
                RecordPropsDialog.newInstance(pasterController?.source?.path).let { dialog ->
                    dialog.setOnPropsListener(object : RecordPropsDialog.OnPropsListener {

                        override fun addPaster(path: String?) {
                            recorder.getPasterManager().let { pasterManager ->
                                if (pasterController != null) {
                                    pasterManager.remove(pasterController)
                                }
                                // The new controller is stored so the next add or remove can take
                                // it off again.
                                pasterController = pasterManager.addFacePaster(Source(path))
                                pasterController?.endEdit()
                            }
                        }

                        override fun removePaster(path: String?) {
                            recorder.getPasterManager().remove(pasterController)
                            pasterController = null
                        }

                    })
                    try {
                        dialog.show(supportFragmentManager, dialog::class.java.simpleName)
                    } catch (e: Exception) {
                        Logger.error(e.toString())
                    }
                }
            }
        }
        //音乐选择
        observeLiveData(viewModel.getChooseMusicEvent()) {
            if (it) {
                // The chooser gets the current music and the music duration limit from the global
                // params. A choice comes back through viewModel.getMusic, which the next observer
                // handles.
                navigateTo(
                    ChooseMusicActivity::class.java,
                    ChooseMusicActivity.buildArguments(
                        viewModel.getMusic().value as MusicEntity?,
                        globalVideoParams.getMusicDuration()
                    )
                )
            }
        }
        /**
         * 音乐选择之后，这里操作的是录制面板的背景音乐
         */
        observeLiveData(viewModel.getMusic()) {
            // A null value is ignored. An empty path counts as no music: the label is reset and
            // the background track removed.
            if (it == null) return@observeLiveData
            if (!TextUtils.isEmpty(it.getPath())) {
                // With a track, the label gets a fixed width (space_160), shows the track name and
                // takes focus.
                binding.tvMusic.let { text ->
                    (text.layoutParams as LinearLayout.LayoutParams).let { layoutParams ->
                        layoutParams.width =
                            text.resources.getDimensionPixelOffset(R.dimen.space_160)
                        text.layoutParams = layoutParams
                    }
                    text.text = it.getName()
                    text.requestFocus()
                    text.isFocusableInTouchMode = true
                }
                // The stream starts at the track's chosen start time and lasts the clip manager's
                // maximum duration, so the music spans the longest possible recording.
                recorder.applyBackgroundMusic(
                    EffectStream.Builder()
                        .source(Source(it.getPath()))
                        .streamStartTime(it.getStartTime(), TimeUnit.MILLISECONDS)
                        .streamDuration(
                            clipManager.getMaxDuration().toLong(),
                            TimeUnit.MILLISECONDS
                        )
                        .build()
                )
            } else {
                // Without music the label goes back to wrap_content around its default text.
                binding.tvMusic.let { text ->
                    (text.layoutParams as LinearLayout.LayoutParams).let { layoutParams ->
                        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
                        text.layoutParams = layoutParams
                    }
                    text.setText(R.string.short_video_record_bgm)
                }
                recorder.removeBackgroundMusic()
            }
        }
        //拍摄完成
        observeLiveData(viewModel.getCompleteEvent()) {
            if (it) {
                // Maps the configured output width to a resolution mode for the editor: 720 or
                // more gives 3, 600 gives 2, 480 gives 1, and 360 gives 0.
                globalVideoParams.let { params ->
                    val definition = if (params.getRatioWidth() >= 720) {
                        3
                    } else if (params.getRatioWidth() >= 540) {
                        2
                    } else if (params.getRatioWidth() >= 480) {
                        1
                    } else {
                        0
                    }
                    EditorMediaActivity.startEdit(
                        this,
                        EditInputParam
                            .Builder()
                            .setRatio(params.getRatioType())
                            .setScaleMode(VideoDisplayMode.FILL)
                            .setVideoQuality(params.toVideoQuality())
                            .setResolutionMode(definition)
                            .setTrailer(params.getTrailer())
                            .setGop(params.getGop())
                            .setVideoCodec(params.toVideoCodecs())
                            .setQualityValue(params.getVideoQuality())
                            .setPicDuration(params.getPicDuration() * 1_000)
                            .build(),
                        UploadVideoManager.getUploadConfig(),
                        params.getMinDuration()
                    )
                }
            }
        }
        //点击下一步
        observeLiveData(viewModel.getNextEvent()) {
            if (it) {
                // minDuration is compared after multiplying by 1000, against the timeline total in
                // milliseconds. With 3, any total under 3000 shows the too-short toast with 3
                // filled in; otherwise finishRecording runs.
                val minDuration = globalVideoParams.getMinDuration()
                if (binding.recordTimeline.getTimelineDuration() < minDuration * 1000) {
                    val msg = getString(R.string.txt_video_short_time).format(minDuration)
                    msg.showToast()
                } else {
                    finishRecording()
                }
            }
        }
    }

    /**
     * If any parts are recorded, the exit dialog offers re-record or exit. With none, the screen
     * closes at once.
     */
    override fun onBackPressed() {
        if (clipManager.getPartCount() > 0) {
            ExitRecordDialog.newInstance().let { dialog ->
                dialog.setOnActionListener(object : ExitRecordDialog.OnActionListener {

                    override fun onReRecord() {
                        // Re-record clears the timeline and every clip part and resets the
                        // counters. The next recording then starts from zero and is not blocked by
                        // maxDurationReached.
                        binding.recordTimeline.clear()
                        clipManager.deleteAllPart()
                        recordedDuration = 0L
                        maxDurationReached = false
                        updateDurationText(0)
                        updateState(0)
                    }

                    override fun onExit() {
                        finish()
                    }

                })
                try {
                    dialog.show(supportFragmentManager, dialog::class.java.simpleName)
                } catch (e: Exception) {
                    Logger.error(e.toString())
                }
            }
        } else {
            finish()
        }
    }

    /**
     * Parts are deleted while the recorder that owns clipManager still exists, and only then is it
     * released. Clearing the orientation callback stops it from calling setRotation on the
     * released recorder.
     */
    override fun onDestroy() {
        clipManager.deleteAllPart()
        recorder.release()
        orientationListener?.setOnOrientationChangeListener(null)
        super.onDestroy()
    }

    /**
     * Leaving the screen ends an active recording and stops preview; stopRecording2 acts only in
     * state 2.
     */
    override fun onPause() {
        super.onPause()
        stopRecording2()
        recorder.stopPreview()
        // A countdown cancelled mid-count never starts recording. The state falls back to stopped
        // when earlier parts exist and to idle otherwise.
        countdownJob?.let {
            //取消倒计时
            if (it.isActive) {
                it.cancel()
                if (clipManager.getDuration() > 0) {
                    updateState(3)
                } else {
                    updateState(0)
                }
            }
        }
        // Orientation updates and Queen are paused here. onResume re-enables the listener, but
        // only when the device can detect orientation.
        orientationListener?.disable()
        QueenManager.pause(globalVideoParams.isQueenEnabled())
    }

    /**
     * Preview restarts on every resume, matching stopPreview in onPause.
     */
    override fun onResume() {
        super.onResume()
        recorder.startPreview()
        orientationListener?.let { listener ->
            if (listener.canDetectOrientation()) {
                listener.enable()
            }
        }
    }

    /**
     * 完成拍摄
     */
    private fun finishRecording() {
        // Shows the loading dialog and runs finishRecording on the IO dispatcher. A non-zero
        // result is a failure: the dialog is dismissed and a toast shows the code. On success the
        // dialog stays until onFinish in recordCallback dismisses it.
        launch {
            showProgressDialog()
            val result = withContext(Dispatchers.IO) { recorder.finishRecording() }
            if (result != 0) {
                dismissDialog()
                Logger.error("create video fail" + result)
                val errorMsg = getString(2131886388)
                errorMsg.format(result).showToast()
            }
        }
    }

    /**
     * 获取显示方向
     */
    private fun getDisplayRotation(): Int {
        // Maps the device orientation in degrees to a recorder rotation: 90 gives 180, 180 gives
        // 270 and 270 gives 0. Values of 0 and 350, or a null listener, give 90.
        val orientation = orientationListener?.getCurrentOrientation()
        var displayRotation = when (orientation) {
            in 45..134 -> 180
            in 135..224 -> 270
            in 225..314 -> 0
            else -> 90
        }
        // The count check means getCameraInfo is only asked about an existing id. For the front
        // camera any non-zero rotation is mirrored: 180 stays 180, 270 becomes 90 and 90 becomes
        // 270.
        if (Camera.getNumberOfCameras() > cameraId) {
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(cameraId, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT && displayRotation != 0) {
                displayRotation = 360 - displayRotation
            }
        }
        return displayRotation
    }

    /**
     * Each orientation change recomputes the recorder rotation. With Queen enabled it also passes
     * the sensor orientation and the display orientation to QueenManager. The listener is only
     * stored here; onResume enables it.
     */
    private fun initOrientationListener() {
        val listener = OrientationListener(applicationContext)
        listener.setOnOrientationChangeListener {
            recorder.setRotation(getDisplayRotation())
            if (globalVideoParams.isQueenEnabled()) {
                QueenManager.updateOrientation(
                    listener.getCurrentOrientation(),
                    getDisplayOrientation(this)
                )
            }
        }
        orientationListener = listener
    }

    /**
     * Configures the recorder in one pass: output media info from the global params, then face
     * tracking for up to two faces and the three callbacks. It then sets the starting camera,
     * focus mode and display view, and finally the clip limits.
     */
    private fun setupRecorder() {
        recorder.let { recorder ->
            MediaInfo().let { info ->
                info.setVideoWidth(globalVideoParams.getRatioWidth())
                info.setVideoHeight(globalVideoParams.getRatioHeight())
                info.setVideoCodec(globalVideoParams.toVideoCodecs())
                info.setGop(globalVideoParams.getGop())
                info.setVideoQuality(globalVideoParams.toVideoQuality())
                recorder.setMediaInfo(info)
            }
            recorder.needFaceTrackInternal(true)
            recorder.setFaceTrackInternalModelPath(viewModel.getFaceModelPath())
            //横竖屏检测，Queen的支持
            initOrientationListener()
            recorder.setFaceTrackInternalMaxFaceCount(2)
            recorder.setOnRecordCallback(recordCallback)
            recorder.setOnFrameCallback(frameCallback)
            recorder.setOnTextureIdCallback(textureCallback)
            val cameraPosition = viewModel.getCameraPosition()
            // A saved position of -1 picks the back camera on single-camera devices and the front
            // camera otherwise; 1 picks front and anything else back. cameraId keeps the chosen
            // type for getDisplayRotation.
            val cameraType: CameraType = when (cameraPosition) {
                -1 -> {
                    if (recorder.getCameraCount() == 1) {
                        CameraType.BACK
                    } else {
                        CameraType.FRONT
                    }
                }
                1 -> CameraType.FRONT
                else -> CameraType.BACK
            }
            cameraId = cameraType.getType()
            recorder.setCamera(cameraType)
            recorder.setFocusMode(0)
            recorder.setDisplayView(binding.recordSurface)

            // getMinDuration is multiplied by 1000 and getMaxDurationMillis is used as is, so both
            // limits are in milliseconds.
            clipManager.setMinDuration(globalVideoParams.getMinDuration() * 1000)
            clipManager.setMaxDuration(globalVideoParams.getMaxDurationMillis())
        }
    }

    /**
     * With Queen enabled, each preview frame's bytes, size and camera info are kept for
     * onTextureIdBack and pushed to QueenManager. Otherwise frames are ignored.
     */
    private val frameCallback = object : OnFrameCallback {
        override fun onFrameBack(
            data: ByteArray,
            width: Int,
            height: Int,
            info: Camera.CameraInfo
        ) {
            if (globalVideoParams.isQueenEnabled()) {
                previewData = data
                frameWidth = width
                frameHeight = height
                cameraInfo = info
                QueenManager.updateFrameData(width, height, data)
            }
        }

        // Always returns the recorder's preferred video preview size and ignores the supported
        // list.
        override fun onChoosePreviewSize(
            supportedPreviewSizes: List<Camera.Size>,
            preferredPreviewSizeForVideo: Camera.Size
        ): Camera.Size {
            return preferredPreviewSizeForVideo
        }

        override fun openFailed() {

        }

    }

    /**
     * 录制回调
     */
    private val recordCallback = object : OnRecordCallback {
        // Only valid clips count. Their length is added to recordedDuration and their timeline
        // segment is closed. If onMaxDuration fired earlier, the screen also stops, shows the full
        // maximum in whole seconds and finishes recording.
        override fun onClipComplete(validClip: Boolean, clipDuration: Long) {
            Logger.debug("recordCallback  onComplete $validClip $clipDuration  $maxDurationReached")
            launch(Dispatchers.Main) {
                //在回调中刷新界面
                if (validClip) {
                    recordedDuration += clipDuration
                    binding.recordTimeline.setDuration(clipDuration.toInt())
                    binding.recordTimeline.clipComplete()
                    if (maxDurationReached) {
                        updateState(3)
                        updateDurationText(clipManager.getMaxDuration().toLong(), true)
                        recorder.finishRecording()
                    }
                }
            }
        }

        // When isBusy() is true, only the loading dialog is dismissed. Otherwise the current
        // timeline segment is set to zero and the label refreshed; if the timeline is then empty,
        // the screen goes idle.
        override fun onError(errorCode: Int) {
            Logger.debug("recordCallback  onError $errorCode ")
            launch(Dispatchers.Main) {
                if (isBusy()) {
                    dismissDialog()
                } else {
                    binding.recordTimeline.let {
                        it.setDuration(0)
                        updateDurationText(it.getTimelineDuration().toLong())
                        if (it.getTimelineDuration() == 0) {
                            updateState(0)
                        }
                    }
                }
            }
        }

        // The loading dialog is always dismissed first. A fast repeat caught by ClickGuard then
        // returns early, so the editor opens once. The output file goes to EditVideoActivity as an
        // mp4 starting at 0, with the clip manager's total duration and the current music.
        override fun onFinish(outputPath: String) {
            launch(Dispatchers.Main) {
                dismissDialog()
                //防重复点击
                if (ClickGuard.isFastClick()) {
                    return@launch
                }
                val duration = clipManager.getDuration()
                Logger.debug("recordCallback  onFinish $outputPath ")
                Logger.debug("recordCallback  onFinish $duration ")
                Logger.debug("recordCallback  onFinish ${j_2.E(outputPath)} ")

                EditVideoActivity.start(
                    this@AliShortVideoRecordActivity,
                    arrayListOf(
                        com.aliyun.svideo.media.MediaInfo().also {
                            it.filePath = outputPath
                            it.mimeType = "video/mp4"
                            it.startTime = 0L
                            it.duration = duration
                        }
                    ),
                    viewModel.getMusic().value as MusicEntity?
                )

            }
        }

        // duration is the running clip's progress, added to completed clips for the label: 4000
        // recorded plus 1500 in progress shows 5.5秒.
        override fun onProgress(duration: Long) {
            launch(Dispatchers.Main) {
                binding.recordTimeline.setDuration(duration.toInt())
                updateDurationText(recordedDuration + duration)
            }
        }

        // Reports to QueenManager that the recorder is ready, along with whether Queen is enabled.
        override fun onInitReady() {
            QueenManager.onRecorderReady(globalVideoParams.isQueenEnabled())
        }

        // Only raises the flag. onClipComplete, the countdown and startRecording check it later.
        override fun onMaxDuration() {
            Logger.debug("recordCallback  onMaxDuration  ")
            maxDurationReached = true
        }

    }


    /**
     * Returns the texture the recorder should display. The input texture passes through unchanged
     * unless Queen is enabled; then QueenManager renders into an output texture from the latest
     * preview frame.
     */
    private val textureCallback = object : OnTextureIdCallback {
        override fun onTextureDestroyed() {
            QueenManager.releaseTexture()
        }

        override fun onTextureIdBack(
            inputTexture: Int,
            width: Int,
            height: Int,
            matrix: FloatArray
        ): Int {
            var lastTexture = inputTexture
            if (globalVideoParams.isQueenEnabled()) {
                lastTexture = QueenManager.let {
                    val output = it.createOutputTexture(
                        this@AliShortVideoRecordActivity,
                        false,
                        inputTexture,
                        width,
                        height,
                        true
                    )
                    // Rendering needs the frame stored by onFrameBack. Before the first frame
                    // arrives, or when no output texture is created, the input texture is
                    // returned.
                    if (previewData != null && cameraInfo != null && output != null) {
                        it.renderTexture(previewData!!, frameWidth, frameHeight, cameraInfo!!, matrix, output)
                    } else {
                        lastTexture
                    }
                }
            }
            return lastTexture
        }

        // Scaled textures pass through unchanged.
        override fun onScaledIdBack(
            inputTexture: Int,
            outputTexture: Int,
            dstOutputTexture: Int,
            dstOutputMatrix: FloatArray?
        ): Int {
            return inputTexture
        }

    }

    /**
     * 每次调用切换到下一种画幅
     */
    private fun toggleAspectRatio() {
        // New params each call, so gravity set for one ratio does not carry into the next. The
        // branch is the ratio before the call; it applies the next one and stores that one's
        // number. 2 (9:16) moves to 3:4 and stores 0, 0 (3:4) moves to 1:1 and stores 1, and 1
        // (1:1) moves to 9:16 and stores 2.
        FrameLayout.LayoutParams(
            ScreenUtils.getScreenWidth(this),
            0
        ).apply {
            when (aspectMode) {
                1 -> {
                    binding.mergeRightBtn.tvRecordRatio.let {
                        it.setText(R.string.short_video_record_ratio_9_16)
                        setTextDrawable(it, R.drawable.ic_aspect_ratio_9_16_white)
                    }
                    aspectMode = 2
                    topMargin = 0
                    // Width is always the screen width. On a 1080 screen the heights are 1920 for
                    // 9:16, 1440 for 3:4 and 1080 for 1:1.
                    height = width * 16 / 9
                    gravity = Gravity.CENTER
                }
                2 -> {
                    binding.mergeRightBtn.tvRecordRatio.let {
                        it.setText(R.string.short_video_record_ratio_3_4)
                        setTextDrawable(it, R.drawable.ic_aspect_ratio_3_4_white)
                    }
                    aspectMode = 0
                    topMargin = 0
                    height = width * 4 / 3
                }
                0 -> {
                    binding.mergeRightBtn.tvRecordRatio.let {
                        it.setText(R.string.short_video_record_ratio_1_1)
                        setTextDrawable(it, R.drawable.ic_aspect_ratio_1_1_white)
                    }
                    aspectMode = 1
                    // Only 1:1 is pushed down, by space_193, and only 9:16 is centered.
                    topMargin = resources.getDimensionPixelOffset(R.dimen.space_193)
                    height = width
                }
            }
            binding.recordSurface.layoutParams = this
        }
    }

    private fun setRecordRate(rate: Float) {
        recorder.setRate(rate)
    }

    /**
     * switchCamera returns the new camera id. It is saved to the view model, so a later
     * setupRecorder opens the same side, and kept in cameraId for rotation.
     */
    private fun switchCamera2() {
        cameraId = recorder.switchCamera()
        viewModel.setCameraPosition(cameraId)
        binding.mergeRightBtn.run {
            when (cameraId) {
                // Switching to the front camera hides the flash button and forces the light off.
                CameraType.FRONT.getType() -> {
                    tvRecordFlash.visibility = View.INVISIBLE
                    flashOn = false
                    setFlashLight(flashOn)
                }
                CameraType.BACK.getType() -> {
                    tvRecordFlash.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Keeps the recorder light and the button icon in step; the flash observer flips flashOn
     * before calling this.
     */
    private fun setFlashLight(on: Boolean) {
        recorder.setLight(if (on) FlashType.ON else FlashType.OFF)
        binding.mergeRightBtn.tvRecordFlash.let {
            setTextDrawable(it, if (on) R.drawable.ic_camera_flash_on else R.drawable.ic_camera_flash_off)
        }
    }

    /**
     * Refused once the max duration is reached. The record directory is created if j_2.H returns
     * false for it. Recording is refused with the storage toast when j_2.C for its path is below
     * 50,000,000.
     */
    private fun startRecording() {
        if (maxDurationReached) {
            R.string.short_video_record_max_duration.showToastRes()
            return
        }
        File(getRecordDir()).let {
            if (j_2.H(it).not()) {
                it.mkdirs()
            }
            if (j_2.C(it.absolutePath) < 50 * 1000_000) {
                R.string.short_video_record_no_enough_sdcard_space.showToastRes()
                return
            }
        }
        // The state switches to recording before the recorder starts. Each start writes a new file
        // named <dir>/<currentTimeMillis>_record.mp4.
        updateState(2)
        recorder.let {
            it.setOutputPath(getRecordDir() + "/" + System.currentTimeMillis() + "_record.mp4")
            it.startRecording()
        }
    }

    /**
     * Acts only while recording (state 2), so onPause and repeated stop events do nothing when
     * idle, counting down or stopped.
     */
    private fun stopRecording2() {
        if (recordState != 2) {
            return
        }
        recorder.stopRecording()
        updateState(3)
    }

    private fun deleteLastPart2() {
        clipManager.deleteLastPart()
    }

    /**
     * The same level goes to both QueenManager and the recorder's own beauty.
     */
    private fun setBeautyLevel2(progress: Int) {
        QueenManager.setBeautyLevel(progress)
        recorder.setBeautyLevel(progress)
    }

    /**
     * fromClip shows whole seconds, e.g. 15000 gives 15秒; otherwise one decimal, e.g. 15340 gives
     * 15.3秒. Both duration labels get the same text.
     */
    private fun updateDurationText(durationMs: Long, fromClip: Boolean = false) {
        val text = if (fromClip) {
            "${(durationMs / 1000).toString()}秒"
        } else {
            "%.1f秒".format(durationMs / 1_000f)
        }
        binding.tvRecordDuration.text = text
        binding.mergeBottomBtn.tvDuration.text = text
    }

    /**
     * Sets control visibility for the given state, then stores it in recordState. An unknown value
     * leaves the views as they are but is still stored.
     */
    private fun updateState(state: Int) {
        binding.run {
            when (state) {
                0 -> {
                    ivBack.visibility = View.VISIBLE
                    llMusic.visibility = View.VISIBLE
                    llMusic.isEnabled = true
                    ivMusic.isEnabled = true
                    tvMusic.isEnabled = true
                    mergeRightBtn.layoutRightBtn.visibility = View.VISIBLE
                    mergeRightBtn.tvRecordRatio.isEnabled = true
                    flRecordControl.visibility = View.VISIBLE
                    mergeBottomBtn.run {
                        layoutBottom.visibility = View.VISIBLE
                        layoutIdleTools.visibility = View.VISIBLE
                        ivNext.visibility = View.GONE
                        ivDeletePart.visibility = View.GONE
                        tvDuration.visibility = View.GONE
                    }
                    pauseAnimator?.cancel()
                    tvCountdown.visibility = View.GONE
                    llRecording.visibility = View.GONE
                }
                1 -> {
                    ivBack.visibility = View.GONE
                    llMusic.visibility = View.GONE
                    flRecordControl.visibility = View.VISIBLE
                    mergeRightBtn.layoutRightBtn.visibility = View.GONE
                    mergeBottomBtn.layoutBottom.visibility = View.GONE
                    tvCountdown.visibility = View.VISIBLE
                }
                2 -> {
                    tvCountdown.visibility = View.GONE
                    ivBack.visibility = View.GONE
                    llMusic.visibility = View.GONE
                    mergeRightBtn.layoutRightBtn.visibility = View.GONE
                    mergeBottomBtn.layoutBottom.visibility = View.GONE
                    flRecordControl.visibility = View.VISIBLE
                    llRecording.visibility = View.VISIBLE
                    // The animator is kept so states 0 and 3 can cancel the blinking.
                    pauseAnimator = viewPauseBg.startBlinkAnimation()
                }
                3 -> {
                    ivBack.visibility = View.VISIBLE
                    llMusic.visibility = View.VISIBLE
                    // In the stopped state the music row and ratio button stay visible but
                    // disabled; idle re-enables them.
                    llMusic.isEnabled = false
                    ivMusic.isEnabled = false
                    tvMusic.isEnabled = false
                    tvCountdown.visibility = View.GONE
                    mergeRightBtn.layoutRightBtn.visibility = View.VISIBLE
                    mergeRightBtn.tvRecordRatio.isEnabled = false
                    llRecording.visibility = View.GONE
                    pauseAnimator?.cancel()
                    mergeBottomBtn.run {
                        layoutBottom.visibility = View.VISIBLE
                        layoutIdleTools.visibility = View.GONE
                        // With false this can only close an open speed panel; it never opens one.
                        setSpeedPanelVisible(false)
                        ivNext.visibility = View.VISIBLE
                        ivDeletePart.visibility = View.VISIBLE
                        tvDuration.visibility = View.VISIBLE
                    }
                }
            }
            recordState = state
        }
    }

    /**
     * Skipped when the activity is finishing or destroyed. The dialog is tagged with its class
     * name so dismissDialog can find it.
     */
    override fun showProgressDialog() {
        if (isFinishing || isDestroyed) return
        LoadingDialog.newInstance().let {
            try {
                it.show(supportFragmentManager, it::class.java.simpleName)
            } catch (e: Exception) {
                Logger.error(e.toString())
            }
        }
    }

    /**
     * Finds the dialog by that same tag and dismisses it while allowing state loss, so it can run
     * after state is saved.
     */
    override fun dismissDialog() {
        if (isFinishing || isDestroyed) return
        supportFragmentManager.findFragmentByTag(LoadingDialog::class.java.simpleName)?.let {
            if (it is DialogFragment) {
                it.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Works as a toggle. An open panel closes whatever visible says; a closed panel opens only
     * when visible is true. The speed button icon follows the panel.
     */
    private fun setSpeedPanelVisible(visible: Boolean) {
        binding.mergeBottomBtn.speedPanel.let {
            if (it.visibility == View.VISIBLE) {
                it.visibility = View.INVISIBLE
                setTextDrawable(binding.mergeRightBtn.tvRecordSpeed, R.drawable.ic_record_speed)
            } else if (visible) {
                it.visibility = View.VISIBLE
                setTextDrawable(binding.mergeRightBtn.tvRecordSpeed, R.drawable.ic_record_speed_open)
            }
        }
    }


    /**
     * Hides the system bars and sizes the preview container to the screen width, with a 9:16
     * height capped at the screen height. A 1080-wide screen gives 1920, clamped to 1800 on an
     * 1800-high screen.
     */
    override fun initView() {
        super.initView()
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        val fullHeight = ScreenUtils.getStatusBarHeight(this)
        val screenWidth = ScreenUtils.getScreenWidth(this)
        val screenHeight = ScreenUtils.getScreenHeight(this)
        // fullScreen only when width/height is exactly 0.5625, e.g. 1080x1920. Then there is no
        // top margin; otherwise the surface and controls are pushed down by the status bar height.
        val fullScreen = screenWidth.toFloat() / screenHeight == 0.5625f
        binding.flSurface.run {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                width = screenWidth
                val videoHeight = screenWidth * 16 / 9
                //视频高不能大于视频容器的高
                height = if (videoHeight > screenHeight) {
                    screenHeight
                } else {
                    videoHeight
                }
                topMargin = if (fullScreen) 0 else fullHeight
            }
        }
        binding.flRecordControl.layoutParams = (binding.flRecordControl.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = if (fullScreen) 0 else fullHeight
        }
        // Each speed picked in the panel goes straight to setRate on the recorder.
        binding.mergeBottomBtn.speedPanel.setSelectedListener {
            setRecordRate(it)
        }
        // aspectMode is set one step behind the wanted ratio because toggleAspectRatio advances
        // it. Ratio type 0 ends on 3:4, 1 on 1:1 and anything else on 9:16.
        aspectMode = when (globalVideoParams.getRatioType()) {
            0 -> 2
            1 -> 0
            else -> 1
        }
        toggleAspectRatio()
        // The camera switch button is hidden when the recorder reports a single camera.
        if (recorder.getCameraCount() == 1) {
            binding.mergeRightBtn.tvRecordSwitch.visibility = View.INVISIBLE
        } else {
            binding.mergeRightBtn.tvRecordSwitch.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_ali_short_video_record

    //数据绑定变量 id
    override fun getVariableId(): Int = 36
}
