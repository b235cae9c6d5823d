/*
 * Drives a camera recording screen that records video clips into one short video, or takes photos,
 * and then hands the merged file to the editor. The lazily created recorder owns the camera,
 * preview, beauty hooks and clip list, and its callbacks report clip progress, completion, errors
 * and the final output back here on the main thread. Button clicks arrive as LiveData from the
 * view model and either change the recorder or call setRecordState, which owns the visibility of
 * every control and stores recordState. setupRecorder must run before preview or recording;
 * initData calls it only once the camera, microphone and storage permissions are granted, and the
 * pause, resume and destroy callbacks then stop, restart and release that recorder.
 */
package jr.yaodian.shortvideo.fragment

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
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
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
import com.aliyun.svideosdk.recorder.impl.AliyunRecordPasterController
import com.aliyun.svideosdk.recorder.impl.AliyunRecorderCreator
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.concurrent.TimeUnit
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.activity.ChooseMusicActivity
import jr.yaodian.shortvideo.activity.EditVideoActivity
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
import app.dispatch.CallbackDispatcher
import app.databinding3.ShortVideoRecordBaseBinding
import app.dialog2.RecordUndoDialog
import app.dialog2.HaveRecorderDialog
import app.dialog2.HomeVideoPermissionDialog
import app.dialog2.LoadingDialog
import event.EventPoster
import logging.Logs
import record.VideoRecorder
import app.hilt.tab.BaseEditFragment
import app.hilt.tab.OnPositionSelectedListener
import app.callback.MultiCallbackListener
import app.ui2.DeviceUtils
import app.ui2.EventTimer
import app.ui2.MmkvHelper
import com.telbevex.common.extension.observe
import app.ui2.setRightDrawable
import app.ui2.showToast
import app.ui2.showToastRes
import app.image.matrix.VideoFiles
import app.image.matrix.startPulse
import videoutils.getRatioType
import videoutils.toVideoCodec
import videoutils.toVideoQuality
import com.aliyun.svideo.media.MediaInfo as EditMediaInfo

/**
 * Recording screen for short videos and photos. The `recorder` creates the clips, `clipManager`
 * tracks them, and the `timeline` shows their progress. `recordState` and `pageState`
 * decide which controls are visible and what the record button does.
 */
@AndroidEntryPoint
class AliShortVideoFragment : BaseEditFragment<ShortVideoRecordBaseBinding, AliShortVideoRecordViewModel>(),
    OnPositionSelectedListener {
    companion object {
        /**
         * Fallback for the stored "enter_count" value, so on a first visit nothing is stored, the
         * read gives 0, and initData takes the permission-request branch instead of the plain
         * permission check.
         */
        const val DEFAULT_VALUE = 0
    }

    // 当前页面状态 拍摄视频or拍照
    private var pageState = 2001// 2001视频 2002拍照

    // 录制器是否已初始化
    private var isStartRecord = false
    //打开/关闭闪光灯
    private var isFlashOpened = false

    // 录制中动画
    private var pauseAnimator: AnimatorSet? = null

    // 录制状态 默认为0 0视频录制、拍摄初始化 1倒数状态 2录制中 3录制完毕
    private var recordState = 0

    // 选中的滤镜路径、名称
    internal var itemFilterPath: String? = null
    internal var itemFilterName: String? = null
    /**
     * Only read in this class: the path of its current source is passed to the props dialog as the
     * prop already in use, and is null when no controller or source is set.
     */
    var pasterController: AliyunRecordPasterController? = null
    /**
     * Set only by onMaxDuration and cleared by undo or by discarding all clips; while true,
     * startRecordingClip refuses to start and the countdown ends in state 3 instead of recording.
     */
    private var isMaxDurationReached = false  //是否到了最大时长
    /**
     * Sum in milliseconds of the clips committed so far; onProgress adds the running clip on top
     * of it, so 4000 committed plus 1500 in progress shows "5.5秒".
     */
    var recordedDuration = 0L  //所有视频的总时长
    /**
     * Holds the raw type value of the active camera, taken from CameraType in setupRecorder and
     * from the return of switchCamera, and compared against CameraType.FRONT.type and
     * CameraType.BACK.type.
     */
    private var cameraType = 1  //当前摄像头
    /**
     * Job of the running 3-second countdown; kept so onPause can cancel it when it is still active
     * and restore the right record state.
     */
    var mCountDownTimer: Job ?= null

    // 屏幕宽高比  0 --> 3:4   1 --> 1:1   2 --> 9:16
    private var mRatioMode = 2  // 录制画面显示的宽高比
    /**
     * Latest camera frame, stored by onFrameBack only when useQueen is on; onTextureIdBack draws
     * with it, and while it is still null the texture passes through unchanged.
     */
    private var mCurrentFrameData: ByteArray? = null
    private var mCameraWidth = 0
    private var mCameraHeight = 0
    /**
     * Camera info for the same frame as mCurrentFrameData; both must be non-null before
     * QueenManager.drawFrame is used.
     */
    private var mCameraInfo: Camera.CameraInfo? = null

    /** 全局参数对象 */
    private val globalVideoParams by lazy { UploadVideoManager.globalVideoParams.apply { Logs.error("globalVideoParams: $this") } }
    /**
     * Created on first use with requireContext(), so it must not be touched before the fragment is
     * attached; onDestroy releases this same instance.
     */
    val recorder by lazy { AliyunRecorderCreator.getRecorderInstance(requireContext()) }
    /**
     * Taken from the recorder on first use; it holds the recorded parts, their total duration and
     * the min and max durations set in setupRecorder.
     */
    private val clipManager: AliyunIClipManager by lazy { recorder.clipManager }
    /**
     * Created in setupRecorder, so it stays null until permissions are granted; onResume and
     * onPause reach it through safe calls, and onDestroy clears its callback.
     */
    private var outentation: VideoRecorder? = null
    /**
     * Registered in setupRecorder; the recorder may call these methods off the main thread, so
     * each one that touches views moves its work into launch(Dispatchers.Main).
     */
    private val recorderCallback = object : OnRecordCallback {
        // Runs when one clip stops. Only a valid clip is added to recordedDuration and committed
        // as a new segment on the timeline; an invalid one leaves both unchanged.
        override fun onClipComplete(validClip: Boolean, clipDuration: Long) {
            Logs.info("recordCallback  onComplete $validClip $clipDuration  $isMaxDurationReached")
            launch(Dispatchers.Main) {
                if (validClip) {
                    recordedDuration += clipDuration
                    binding.timeline.setDuration(clipDuration.toInt())
                    binding.timeline.commitClip()

                    // onMaxDuration only sets the flag, so the stop that follows arrives here: the
                    // screen switches to "finished", shows the maximum as whole seconds, and
                    // merging starts without the user pressing next.
                    if (isMaxDurationReached) {
                        setRecordState(3)
                        updateTimeText(clipManager.maxDuration.toLong(), true)
                        finishRecording()
                    }
                }
            }
        }

        // Two cases: when the loading dialog is up, the error came during merging and only the
        // dialog is closed; otherwise the running clip is dropped from the timeline.
        override fun onError(error: Int) {
            Logs.info("recordCallback  onError $error ")
            launch(Dispatchers.Main) {
                if (isLoadingShowing()) {
                    hideLoading()
                } else {
                    // Clears the length of the uncommitted segment, so the time text falls back to
                    // the committed total; with no committed clips the screen returns to the idle
                    // state 0.
                    binding.timeline.setDuration(0)
                    updateTimeText(binding.timeline.timelineDuration.toLong())
                    if (binding.timeline.timelineDuration == 0) {
                        setRecordState(0)
                    }
                }
            }
        }

        // Called after a successful finishRecording; the loading dialog shown there is closed
        // here, and the merged file is opened in EditVideoActivity together with the chosen music.
        override fun onFinish(outputPath: String) {
            launch(Dispatchers.Main) {
                hideLoading()

                val currentTimeMillis = System.currentTimeMillis()
                // EventTimer.lastEventTime is shared. Within 1000 ms of the last recorded time,
                // the editor is not opened.
                if (currentTimeMillis - EventTimer.lastEventTime < 1000) {
                    return@launch
                }
                // The timestamp is written before the editor is launched, so a second onFinish
                // within 1000 ms, from this or any other user of EventTimer, returns early and no
                // second editor opens.
                EventTimer.lastEventTime = currentTimeMillis

                // Total length of all recorded parts, read from the clip manager and passed to the
                // editor as the media duration with a start time of 0.
                val duration = clipManager.duration
                Logs.info("recordCallback  onFinish $outputPath ")
                Logs.info("recordCallback  onFinish $duration ")
                Logs.info("recordCallback  onFinish ${FileUtils.getSize(outputPath)} ")
                EventPoster.post(10054, null)
                val mediaInfo = EditMediaInfo().apply {
                    filePath = outputPath
                    mimeType = "video/mp4"
                    startTime = 0
                    this.duration = duration
                }
                // The list always holds one item, the merged mp4; the music is the view model's
                // current value and may be null when none was chosen.
                EditVideoActivity.launch(
                    requireActivity(),
                    arrayListOf(mediaInfo),
                    viewModel?.music?.value
                )
            }
        }

        // Once the recorder is ready, the stored beauty settings are loaded for the mode given by
        // useQueen.
        override fun onInitReady() {

            QueenManager.loadBeautyParams(globalVideoParams.useQueen)
        }

        // No view work here; the flag is read when the clip that hit the limit completes in
        // onClipComplete.
        override fun onMaxDuration() {
            Logs.info("recordCallback  onMaxDuration  ")
            isMaxDurationReached = true
        }

        // The duration here covers only the clip being recorded: the timeline gets it as the open
        // segment, and the text adds it to recordedDuration.
        override fun onProgress(duration: Long) {
            launch(Dispatchers.Main) {
                binding.timeline.setDuration(duration.toInt())
                updateTimeText(recordedDuration + duration)
            }
        }
    }
    // 美颜
    private val recorderFrameCallBack = object : OnFrameCallback {
        // Only stores the frame when useQueen is on; the frame, its size and camera info feed the
        // texture step in onTextureIdBack and the queue set up by QueenManager.initFrameQueue.
        override fun onFrameBack(
            data: ByteArray,
            width: Int,
            height: Int,
            info: Camera.CameraInfo
        ) {
            if (globalVideoParams.useQueen) {

                // 负责处理美颜算法图像帧
                this@AliShortVideoFragment.mCurrentFrameData = data
                mCameraWidth = width
                mCameraHeight = height
                this@AliShortVideoFragment.mCameraInfo = info

                QueenManager.initFrameQueue(width, height, data)
            }
        }

        // Keeps the size the recorder prefers for video and ignores the list of other supported
        // sizes.
        override fun onChoosePreviewSize(
            supportedPreviewSizes: MutableList<Camera.Size>,
            preferredPreviewSizeForVideo: Camera.Size
        ): Camera.Size {

            return preferredPreviewSizeForVideo
        }

        override fun openFailed() {

        }
    }
    /**
     * Texture hook of the recorder; the id returned by onTextureIdBack is the texture the recorder
     * goes on to use, so returning the input id leaves the image unprocessed.
     */
    private val initListener = object : OnTextureIdCallback {
        // The beauty engine is bound to the texture, so it is released when the recorder destroys
        // that texture.
        override fun onTextureDestroyed() {
            QueenManager.release()
        }

        // Returns the input id unless useQueen is on and an engine texture, a stored frame and
        // camera info all exist; then the id drawn by QueenManager.drawFrame replaces it.
        override fun onTextureIdBack(
            textureId: Int,
            width: Int,
            height: Int,
            matrix: FloatArray
        ): Int {

            var processedTextureId = textureId
            if (globalVideoParams.useQueen) {
                // Called for every texture frame; QueenManager decides whether an engine already
                // exists, and a null result skips drawing for this frame.
                val texture = QueenManager.initEngine(
                    requireContext(),
                    false,
                    textureId,
                    width,
                    height,
                    true
                )
                val frameData = mCurrentFrameData
                if (frameData != null) {
                    val cameraInfo = mCameraInfo
                    if (cameraInfo != null && texture != null) {
                        processedTextureId = QueenManager.drawFrame(
                            frameData,
                            cameraInfo,
                            matrix,
                            texture
                        )
                    }
                }
            }

            return processedTextureId // 返回处理后的texture id
        }

        // The scaled texture is returned as is; no processing is applied at this step.
        override fun onScaledIdBack(textureId: Int, width: Int, height: Int, matrix: FloatArray?): Int {

            return textureId
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ali_short_video_record
    }

    override fun getVariableId(): Int {
        return 0x34
    }

    /**
     * Resets the view model, then starts the recorder only after the camera, microphone and
     * storage permissions are held; it reads and updates the visit counter inside one
     * MmkvHelper.store block.
     */
    override fun initData() {

        viewModel?.onDataReset()

        MmkvHelper.store {
            // Any visit after the first checks the permissions directly instead of asking again,
            // so a user who refused earlier sees the explanation dialog rather than the system
            // prompt.
            if (getInt("enter_count", DEFAULT_VALUE) >= 1) {
                // 非首次进入：已授权则初始化录制器，否则弹窗说明
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA,
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.RECORD_AUDIO,
                    ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    setupRecorder()
                } else {
                    // show may throw when the fragment manager cannot commit, for example after
                    // state was saved, so the failure is only printed and the screen stays without
                    // a recorder.
                    HomeVideoPermissionDialog().apply {
                        try {
                            show(
                                this@AliShortVideoFragment.childFragmentManager,
                                HomeVideoPermissionDialog::class.java.simpleName
                            )
                        } catch (e: Exception) {

                            e.printStackTrace()
                        }
                    }
                }
            } else {
                // 首次进入：申请权限
                PermissionX.init(this@AliShortVideoFragment)
                    .permissions(
                        listOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                    .onExplainRequestReason { _, _ -> }
                    .onForwardToSettings { _, _ ->
                        HomeVideoPermissionDialog().apply {
                            try {
                                show(
                                    this@AliShortVideoFragment.childFragmentManager,
                                    HomeVideoPermissionDialog::class.java.simpleName
                                )
                            } catch (e: Exception) {

                                e.printStackTrace()
                            }
                        }
                    }
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            setupRecorder()
                        }
                    }
                // request returns before the user answers, so the counter is raised right away; a
                // second visit therefore takes the check branch even when the first prompt was
                // dismissed.
                val timesCount = getInt("enter_count", DEFAULT_VALUE)

                putInt("enter_count", timesCount + 1)
            }
        }
    }

    /**
     * Opens a LoadingDialog tagged by its class name with empty text; hideLoading looks it up by
     * that same tag, so both must keep using it.
     */
    override fun showLoading() {
        val dialog = LoadingDialog()
        dialog.arguments = Bundle().apply {
            putString("loading_content", "")
        }
        try {
            dialog.show(
                this@AliShortVideoFragment.childFragmentManager,
                dialog::class.java.simpleName
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Looks the dialog up by tag instead of holding a reference, and dismisses allowing state
     * loss, so calling it while nothing is shown, or after the state was saved, does nothing
     * harmful.
     */
    override fun hideLoading() {
        (childFragmentManager
            .findFragmentByTag(LoadingDialog::class.java.simpleName) as? DialogFragment)
            ?.dismissAllowingStateLoss()
    }

    /**
     * Each click LiveData carries a Boolean, and each observer acts only on true; intSetting and
     * music carry values and are handled on every change.
     */
    override fun initViewObservable() {
        viewModel?.apply {
            observe(closeClicks) { isLiveData ->
                if (isLiveData) {
                    showStopDialog()
                }
            }
            observe(switchCameraClicks) { isLiveData ->
                if (isLiveData) {
                    // switchCamera returns the new camera type, which is saved as the default and
                    // then drives the flash button.
                    cameraType = recorder.switchCamera()
                    viewModel?.saveDefaultCamera(cameraType)
                    when (cameraType) {
                        // Front camera: the flash button is hidden and the flash is forced off, so
                        // switching back to the rear camera starts with the light off.
                        CameraType.FRONT.type -> {
                            binding.mergeRightBtn.tvRecordFlash.visibility = View.INVISIBLE
                            isFlashOpened = false
                            setFlashLight(isFlashOpened)
                        }
                        CameraType.BACK.type -> {
                            binding.mergeRightBtn.tvRecordFlash.visibility = View.VISIBLE
                        }
                    }
                }
            }
            observe(flashClicks) { isLiveData ->
                if (isLiveData) {
                    // Each click flips the stored flag and pushes the new value to both the
                    // recorder and the icon through setFlashLight.
                    isFlashOpened = !isFlashOpened
                    setFlashLight(isFlashOpened)
                }
            }
            observe(aspectRatioClicks) { isLiveData ->
                if (isLiveData) {
                    updateRatio()
                }
            }
            observe(recordSpeedClicks) { isLiveData ->
                if (isLiveData) {
                    setRightSpeedVisible(true)
                }
            }
            observe(countdownClicks) {
                if (it) {
                    // The countdown runs in a coroutine of this fragment: state 1 shows the
                    // number, the loop shows 3, 2, 1 one second each, and only after 3 seconds
                    // does recording begin.
                    mCountDownTimer = this@AliShortVideoFragment.launch {
                        setRecordState(1)
                        for (i in 3 downTo 1) {
                            binding.countdownText.text = i.toString()
                            delay(1000)
                        }

                        // The limit may have been reached before the countdown ended, so it is
                        // checked again; then the screen goes straight to the finished state
                        // without a new clip.
                        if (!isMaxDurationReached) {
                            startRecordingClip()
                        } else {
                            setRecordState(3)
                        }
                    }

                }
            }
            observe(recordClicks) {
                if (it) {
                    // pageState picks the action: 2001 records a clip, any other value takes one
                    // snapshot whose result goes to MultiCallbackListener.
                    if (pageState == 2001) {
                        //开始录制
                        startRecordingClip()
                    } else {
                        // 执行截屏操作
                        recorder.takeSnapshot(
                            true,
                            MultiCallbackListener(this@AliShortVideoFragment)
                        )
                    }
                }
            }
            observe(pauseClicks) {
                if (it) {
                    // Stops only while recording; in any other state the click is ignored, and the
                    // clip result arrives later in onClipComplete.
                    if (recordState == 2) {
                        recorder.stopRecording()
                        setRecordState(3)
                    }
                }
            }
            observe(undoClicks) {
                if (it) {
                    // The deletion runs only when the user confirms in the dialog through its
                    // callback, not when the dialog is shown.
                    RecordUndoDialog()
                        .apply {
                            // 删除按钮监听回调
                            callback = {
                                this@AliShortVideoFragment.binding.timeline.timelineDuration.let { d ->
                                    if (d > 0) {
                                        // With nothing on the timeline the confirm does nothing;
                                        // otherwise the last segment is removed from both the
                                        // timeline and the clip manager, so the two stay in step.
                                        this@AliShortVideoFragment.binding.timeline.removeLastClip()

                                        val clipManager = clipManager
                                        clipManager.deleteLastPart() // 删除最后一段

                                        // 重置录制按钮状态
                                        isMaxDurationReached = false

                                        // 减去时长
                                        recordedDuration = this@AliShortVideoFragment.binding.timeline.timelineDuration.toLong()

                                        // recordedDuration is rebuilt from the timeline total
                                        // after the removal instead of being reduced by hand, so
                                        // 6000 ms minus a 2500 ms last clip gives 3500 and "3.5秒";
                                        // at 0 the idle state returns.
                                        updateTimeText(recordedDuration, isDel = false)

                                        if (recordedDuration == 0L) {
                                            setRecordState(0)

                                        }
                                    }
                                }

                            }
                        }
                        .also {
                            try {
                                it.show(
                                    this@AliShortVideoFragment.childFragmentManager,
                                    RecordUndoDialog::class.java.simpleName
                                )
                            } catch (e: Exception) {

                                e.printStackTrace()
                            }
                        }
                }
            }
            observe(filterClicks) {
                if (it) {
                    RecordFilterDialog.newInstance(
                        0, itemFilterPath, itemFilterName
                    ).apply {
                        setListener(RecordFilterListener(this@AliShortVideoFragment))
                    }
                        .also {
                            try {
                                it.show(
                                    this@AliShortVideoFragment.childFragmentManager,
                                    RecordFilterDialog::class.java.simpleName
                                )
                            } catch (e: Exception) {

                                e.printStackTrace()
                            }
                        }
                }
            }
            observe(faceClicks) {
                if (it) {
                    val childFragmentManager = this@AliShortVideoFragment.childFragmentManager
                    // useQueen selects which beauty dialog opens: the Queen one with the current
                    // beauty mode, or the normal one whose choices come back through
                    // NormalFaceListener.
                    if (globalVideoParams.useQueen) {
                        RecordFaceDialog.newInstance(QueenManager.getBeautyMode()).apply {
                        try {
                            show(
                                childFragmentManager,
                                RecordFaceDialog::class.java.simpleName
                            )
                        } catch (e: Exception) {

                            e.printStackTrace()
                        }

                        }
                    } else {
                        RecordNormalFaceDialog().apply {
                            setFaceSelectListener(NormalFaceListener(this@AliShortVideoFragment))
                        }
                            .also {
                                try {
                                    it.show(
                                        childFragmentManager,
                                        RecordNormalFaceDialog::class.java.simpleName
                                    )
                                } catch (e: Exception) {

                                    e.printStackTrace()
                                }

                            }
                    }
                }
            }
            observe(intSetting) {
                // Every new value from intSetting goes to setBeautyLevel, with no Boolean check as
                // for the click streams.
                setBeautyLevel(it)
            }
            observe(propsClicks) {
                if (it) {
                    val childFragmentManager = this@AliShortVideoFragment.childFragmentManager
                    // Reads the path of the current paster source so the props dialog can show
                    // which prop is active; it is null when nothing is set.
                    val path = pasterController?.getSource()?.path
                    RecordPropsDialog()
                        .apply {
                            arguments = Bundle().apply {
                                putString("prop_path", path)
                            }
                            setListener(PasterListener(this@AliShortVideoFragment))

                        }
                        .also {
                            try {
                                it.show(
                                    childFragmentManager,
                                    RecordPropsDialog::class.java.simpleName
                                )
                            } catch (e: Exception) {

                                e.printStackTrace()
                            }

                        }
                }
            }
            observe(chooseMusicClicks) {
                if (it) {
                    // The limit passed to the music picker is UploadVideoManager.maxDuration times
                    // 1000, the same value and scale that setupRecorder gives the clip manager as
                    // its maximum.
                    startActivity(Intent(requireContext(), ChooseMusicActivity::class.java).putExtras(
                        ChooseMusicActivity.createArguments(
                        music.value,
                        UploadVideoManager.maxDuration * 1000L
                    )
                    ))
                }
            }
            observe(music) {
                // A null value is ignored, so the label and the recorder's music stay as they
                // were.
                if (null == it) return@observe
                val textView = binding.musicNameText

                val layoutParam = textView.layoutParams as LinearLayout.LayoutParams
                // A non-empty localPath means a usable local file: the label gets a fixed 60dp
                // width and the song name, and the track is applied to the recorder.
                if (!TextUtils.isEmpty(it.localPath)) {
                    layoutParam.width =
                        textView.resources.getDimensionPixelOffset(R.dimen.dp_60)
                    textView.layoutParams = layoutParam

                    textView.text = it.audioName
                    textView.requestFocus()
                    textView.isFocusableInTouchMode = true

                    // The music starts at the chosen cutStartTime and plays for the clip manager's
                    // maximum duration, both in milliseconds, so it covers the longest possible
                    // recording.
                    val musicEffectStream =
                        EffectStream.Builder()
                            .source(Source(it.localPath))
                            .streamStartTime(
                                it.cutStartTime,
                                TimeUnit.MILLISECONDS
                            )
                            .streamDuration(clipManager.maxDuration.toLong(), TimeUnit.MILLISECONDS)
                            .build()
                    recorder.applyBackgroundMusic(musicEffectStream)
                } else {
                    // Without a local file the label goes back to wrap-content with the default
                    // prompt text, and any background music is removed from the recorder.
                    layoutParam.width = LinearLayout.LayoutParams.WRAP_CONTENT
                    textView.layoutParams = layoutParam
                    textView.setText(R.string.txt_ali_video_record_choose_music)
                    recorder.removeBackgroundMusic()
                }
            }
            observe(albumClicks) {
                if (it) {
                    //跳转到编辑页面
                    if (pageState == 2001) {
                        // Maps the output width to a resolution level for the editor: 720 and up
                        // gives 3, 540 to 719 gives 2, 480 to 539 gives 1, anything smaller 0; a
                        // width of 600 gives 2.
                        val resolutionMode =  when {
                            globalVideoParams.ratioWidth >= 720 -> 3
                            globalVideoParams.ratioWidth >= 540 -> 2
                            globalVideoParams.ratioWidth >= 480 -> 1
                            else -> 0
                        }
                        val context = requireActivity()
                        val intent = Intent(
                            context,
                            EditorMediaActivity::class.java
                        ).apply {
                            // Frame rate 30, crf 23 and scale 1.0 are fixed, while the other
                            // settings come from globalVideoParams; the media list starts empty
                            // for the picker to fill.
                            putExtra("mFrame", 30)
                            putExtra("mGop", globalVideoParams.gop)
                            putExtra("mRatioMode", globalVideoParams.getRatioType())
                            putExtra("mVideoQuality", globalVideoParams.toVideoQuality())
                            putExtra("mResolutionMode", resolutionMode)
                            putExtra("mVideoCodec", globalVideoParams.toVideoCodec())
                            putExtra("mCrf", 23)
                            putExtra("mScaleRate", 1.0f)
                            putExtra("mScaleMode", VideoDisplayMode.FILL)
                            putExtra("mHasTailAnimation", globalVideoParams.trailer)
                            putExtra("canReplaceMusic", false)
                            putExtra("hasWaterMark", true)
                            putExtra("mHasDeNoise", globalVideoParams.deNoise)
                            putExtra("imageDuration", globalVideoParams.picDuration * 1000)
                            putExtra("max_duration", UploadVideoManager.uploadVideoDuration)
                            putExtra("min_duration", globalVideoParams.minDuration)
                            putParcelableArrayListExtra(
                                "mediaInfos",
                                ArrayList<Parcelable>()
                            )
                        }

                        context.startActivity(intent)

                    } else {
                        // In photo mode nothing is launched here; only an event is posted.
                        EventPoster.post(10041, null)
                    }
                }
            }
            observe(nextClicks) { isLiveData ->
                if (isLiveData) {
                    val minDuration = globalVideoParams.minDuration
                    // minDuration is in seconds and the timeline in milliseconds: with a minimum
                    // of 3, a 2500 ms recording shows the hint, while 3000 ms or more starts
                    // merging.
                    if (binding.timeline.timelineDuration < minDuration * 1000) {
                        val streamTooShortTemplate = getString(R.string.txt_video_short_time)
                        val streamTooShortHint = String.format(
                            streamTooShortTemplate,
                            minDuration,
                        )
                        streamTooShortHint.showToast()
                    } else {
                        finishRecording()
                    }
                }
            }
        }
    }

    /**
     * Stores the tab value as pageState, which recordClicks and albumClicks read; 2001 shows every
     * video control, 2002 hides them for photos.
     */
    override fun onPositionSelected(position: Int) {
        pageState = position
        when (position) {
            //切换到视频录制
            2001 -> {
                binding.bottomBar.visibility = View.VISIBLE
                binding.mergeRightBtn.tvRecordSpeed.visibility = View.VISIBLE
                binding.mergeRightBtn.tvRecordCountDown.visibility = View.VISIBLE
                binding.mergeRightBtn.tvRecordFilter.visibility = View.VISIBLE
                binding.mergeRightBtn.tvRecordBeauty.visibility = View.VISIBLE
                binding.mergeRightBtn.tvRecordRatio.visibility = View.VISIBLE
                binding.rightControls.textView3.visibility = View.VISIBLE
                binding.rightControls.primaryControls.setBackgroundResource(R.drawable.layer_list_ali_video_record)
            }
            //切换到拍照
            2002 -> {
                // Switching to photos also closes the speed panel if it is open and hides the
                // duration label.
                binding.bottomBar.visibility = View.GONE
                binding.mergeRightBtn.tvRecordSpeed.visibility = View.GONE
                binding.mergeRightBtn.tvRecordCountDown.visibility = View.GONE
                binding.mergeRightBtn.tvRecordFilter.visibility = View.GONE
                binding.mergeRightBtn.tvRecordBeauty.visibility = View.GONE
                binding.mergeRightBtn.tvRecordRatio.visibility = View.GONE
                setRightSpeedVisible(false)
                // Setting the mode to 1 before updateRatio makes the preview switch to 9:16 and
                // leaves mRatioMode at 2, whatever ratio was active before.
                mRatioMode = 1
                updateRatio()
                binding.rightControls.textView3.visibility = View.GONE
                binding.rightControls.primaryControls.setBackgroundResource(R.drawable.layer_list_ali_video_take_picture)
            }

        }
    }

    /**
     * A toggle: an open panel is always closed; a closed one opens only when the argument is true,
     * so passing false just ensures the panel is closed.
     */
    fun setRightSpeedVisible(isRecording: Boolean) {
        binding.rightControls.let {
            if (it.speedPanel.visibility == View.VISIBLE) {
                it.speedPanel.visibility = View.INVISIBLE
                setRightDrawable(binding.mergeRightBtn.tvRecordSpeed, R.drawable.ic_ali_video_record_rate_off)
            } else {
                if (isRecording) {
                    it.speedPanel.visibility = View.VISIBLE
                    setRightDrawable(binding.mergeRightBtn.tvRecordSpeed, R.drawable.ic_ali_video_record_rate_on)
                }
            }
        }
    }

    fun updateTimeText(duration: Long, isDel: Boolean = false) {
        // isDel selects whole seconds, so 15000 ms gives "15秒"; otherwise one decimal place, so
        // 1234 ms gives "1.2秒". Both labels always get the same text.
        val timeText = if (isDel) "${duration.div(1000)}秒" else String.format("%.1f秒", duration / 1000.0f)
        binding.countdownSecondsText.text = timeText
        binding.rightControls.durationText.text = timeText
    }

    /**
     * Each call moves the preview one step, 9:16 then 3:4 then 1:1 then 9:16 again, and leaves
     * mRatioMode holding the ratio now shown: 0 for 3:4, 1 for 1:1, 2 for 9:16.
     */
    fun updateRatio() {
        val recordViewWidth = requireActivity().let { DeviceUtils.getScreenWidth(it) }
        val layoutParams = FrameLayout.LayoutParams(recordViewWidth, 0)
        // The height comes from the screen width, so on a 1080 px wide screen 1:1 is 1080 high,
        // 3:4 is 1440 and 9:16 is 1920; only 1:1 gets a top margin.
        if (mRatioMode == 0) {
            // 设置成1:1
            binding.mergeRightBtn.tvRecordRatio.apply {
                setRightDrawable(this, R.drawable.selector_record_ratio_1_1)
                setText(R.string.txt_ali_video_record_aspect_ratio_1_1)
                mRatioMode = 1
                layoutParams.topMargin =
                    this@AliShortVideoFragment.resources.getDimensionPixelOffset(R.dimen.dp_92)
                layoutParams.height =
                    recordViewWidth
            }
        } else if (mRatioMode == 1) {
            // 设置成9:16
            binding.mergeRightBtn.tvRecordRatio.apply {
                setText(R.string.txt_ali_video_record_aspect_ratio_9_16)
                setRightDrawable(this, R.drawable.selector_record_ratio_16_9)
                mRatioMode = 2
                layoutParams.topMargin = 0
                layoutParams.height =
                    recordViewWidth * 16 / 9
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            }
        } else if (mRatioMode == 2) {
            // 设置成3:4
            binding.mergeRightBtn.tvRecordRatio.apply {
                setText(R.string.txt_ali_video_record_aspect_ratio_3_4)
                setRightDrawable(this, R.drawable.selector_record_ratio_4_3)
                mRatioMode = 0
                layoutParams.topMargin = 0
                layoutParams.height =
                    recordViewWidth * 4 / 3
            }
        }
        // A new LayoutParams object replaces the old one on every call, so gravity is set only for
        // 9:16 and is dropped again in the other ratios.
        binding.surfaceView.layoutParams = layoutParams
    }

    /**
     * The recorder light and the flash icon are always set together from the same flag, so they
     * cannot disagree.
     */
    fun setFlashLight(isOpen: Boolean) {
        val flashType = if (isOpen) FlashType.ON else FlashType.OFF
        recorder.apply {
            setLight(flashType)
        }
        setRightDrawable(binding.mergeRightBtn.tvRecordFlash, 
            if (isOpen) R.drawable.ic_ali_video_record_flash_on else R.drawable.ic_ali_video_record_flash_off
        )
    }

    /**
     * Hides the system bars, sizes the preview area, connects the speed panel to the recorder,
     * applies the initial ratio and routes the back key through showStopDialog.
     */
    override fun initView() {
        // 全面屏适配
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()

        binding.apply {
            val realWindowHeight = DeviceUtils.getStatusBarHeight(requireActivity())
            val windowWidth: Int = DeviceUtils.getScreenWidth(requireActivity())
            val windowHeight: Int = DeviceUtils.getScreenHeight(requireActivity())

            // True only when width divided by height is exactly 0.5625, the 9:16 shape; 1080 by
            // 1920 qualifies, and then the preview starts at the top with no status bar margin.
            val isIPhoneWindows = windowWidth.toFloat() / windowHeight == 0.5625f
            binding.flSurface.layoutParams = (binding.flSurface.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = windowWidth
                // The preview frame is 16:9 tall from the width but capped at the screen height; a
                // 1080 px wide screen asks for 1920 px, and a 1800 px high screen reduces it to
                // 1800.
                height = windowWidth * 16 / 9
                if (height > windowHeight) {
                    height = windowHeight
                }
                topMargin = if (isIPhoneWindows) 0 else realWindowHeight
            }
            val params = binding.processLayout.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = if (isIPhoneWindows) 0 else realWindowHeight
            binding.processLayout.layoutParams = params

            binding.rightControls.speedPanel.setSelectedListener {
                recorder.setRate(it)
            }

            // Maps the stored ratio type to the mode one step before it, because updateRatio
            // advances one step: type 0 becomes mode 2 and is shown as 3:4, type 1 as 1:1, any
            // other as 9:16.
            mRatioMode = when (globalVideoParams.getRatioType()) {
                0 -> 2// 3:4 预览比例
                1 -> 0// 1:1 预览比例
                else -> 1// 9:16 预览比例
            }

            updateRatio()

            // The callback stays enabled for the whole activity lifetime, so the back key always
            // opens the stop logic instead of closing the screen directly.
            requireActivity().onBackPressedDispatcher.addCallback(
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        showStopDialog()
                    }
                }
            )
            // With only one camera the switch button is hidden but keeps its space, unlike GONE.
            if (recorder.cameraCount == 1) {
                binding.mergeRightBtn.tvRecordSwitch.visibility = View.INVISIBLE
            } else {
                binding.mergeRightBtn.tvRecordSwitch.visibility = View.VISIBLE
            }
        }


    }

    // 初始化录制器并开启预览
    private fun setupRecorder() {
        // Marks the recorder as set up, so onResume restarts the preview only once this method has
        // run.
        isStartRecord = true
        val mediaInfo = MediaInfo()
        mediaInfo.setVideoWidth(globalVideoParams.ratioWidth)
        mediaInfo.setVideoHeight(globalVideoParams.ratioHeight)
        mediaInfo.setVideoCodec(globalVideoParams.toVideoCodec())
        mediaInfo.setGop(globalVideoParams.gop)
        mediaInfo.setVideoQuality(globalVideoParams.toVideoQuality())
        // Output width, height, codec, GOP and quality come from globalVideoParams and must be set
        // before the preview starts.
        recorder.setMediaInfo(mediaInfo)
        recorder.needFaceTrackInternal(true)
        // The model path is built only when a view model exists; with none, null is passed.
        recorder.setFaceTrackInternalModelPath(viewModel?.let { "${VideoFiles.filterPath}/model" })
        // Built on the application context; the CallbackDispatcher created from this fragment is
        // cleared in onDestroy, and the object is enabled or disabled in onResume and onPause.
        val detector = VideoRecorder(requireContext().applicationContext)
        detector.callback = CallbackDispatcher(this, detector)
        outentation = detector
        recorder.setFaceTrackInternalMaxFaceCount(2)
        recorder.setOnRecordCallback(recorderCallback)
        recorder.setOnFrameCallback(recorderFrameCallBack)
        recorder.setOnTextureIdCallback(initListener)
        val defaultCamera = viewModel?.defaultCamera
        // A stored value of -1 means no default camera yet: with one camera the back one is used,
        // otherwise the front; 1 selects the front, any other value the back.
        val type = when (defaultCamera) {
            // 未设置默认摄像头时，有前置摄像头则使用前置
            -1 -> if (recorder.cameraCount == 1) CameraType.BACK else CameraType.FRONT
            1 -> CameraType.FRONT
            else -> CameraType.BACK
        }
        cameraType = type.type
        recorder.setCamera(type)
        recorder.setFocusMode(0)
        recorder.setDisplayView(binding.surfaceView)
        // Both limits are given in seconds and stored in milliseconds, so a 60 second maximum
        // becomes 60000.
        clipManager.setMinDuration(globalVideoParams.minDuration * 1000)
        clipManager.setMaxDuration(UploadVideoManager.maxDuration * 1000)
        // The preview starts after the display view, camera, callbacks and limits are set, so the
        // first frames already use them.
        recorder.startPreview()
        binding.timeline.apply {
            setColors(
                R.color.color_FF0000,
                R.color.color_FF0000,
                R.color.color_FFFFFF,
                R.color.color_4DFFFFFF
            )
            // The timeline reads its limits back from the clip manager, so it must run after the
            // two setters above.
            setMaxDuration(clipManager.maxDuration)
            setMinDuration(clipManager.minDuration)
        }
    }

    // 有录制片段时弹窗确认退出，否则直接关闭页面
    private fun showStopDialog() {
        // partCount decides the path: with at least one recorded part the user must choose in a
        // dialog, with none the activity closes at once.
        if (clipManager.partCount > 0) {
            val dialog = HaveRecorderDialog()
            // Leave the screen, or discard every clip and start over.
            dialog.listener = object : HaveRecorderDialog.OnRecorderActionListener {
                override fun onPrimaryAction() {
                    requireActivity().finish()
                }

                // Resets the timeline, the clip manager, the duration sum and the limit flag
                // together, then returns the screen to the idle state 0 with "0.0秒".
                override fun onSecondaryAction() {
                    binding.timeline.clear()
                    clipManager.deleteAllPart()
                    recordedDuration = 0L
                    isMaxDurationReached = false
                    updateTimeText(0)
                    setRecordState(0)
                }
            }
            try {
                dialog.show(
                    this@AliShortVideoFragment.childFragmentManager,
                    HaveRecorderDialog::class.java.simpleName
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            requireActivity().finish()
        }
    }

    /**
     * The only place that changes recordState, and it does so after the views are updated: 0 idle,
     * 1 countdown, 2 recording, 3 finished with undo and next shown.
     */
    fun setRecordState(state: Int) {
        binding.apply {
            when (state) {
                // 重置
                0 -> {
                    backIcon.visibility = View.VISIBLE
                    bottomBar.visibility = View.VISIBLE
                    bottomBar.isEnabled = true
                    musicIcon.isEnabled = true
                    musicNameText.isEnabled = true
                    mergeRightBtn.recordOptionsLayout.visibility = View.VISIBLE
                    mergeRightBtn.tvRecordRatio.isEnabled = true
                    processLayout.visibility = View.VISIBLE

                    rightControls.primaryControls.visibility = View.VISIBLE
                    rightControls.idleControls.visibility = View.VISIBLE

                    rightControls.undoButton.visibility = View.GONE
                    rightControls.nextButton.visibility = View.GONE
                    rightControls.durationText.visibility = View.GONE
                    // Stops the recording pulse from state 2; with no animator yet this does
                    // nothing.
                    pauseAnimator?.apply {
                        this@AliShortVideoFragment.pauseAnimator?.cancel()
                    }
                    countdownText.visibility = View.GONE
                    pauseLayout.visibility = View.GONE
                }
                // 倒计时
                1 -> {
                    backIcon.visibility = View.GONE
                    bottomBar.visibility = View.GONE
                    processLayout.visibility = View.VISIBLE
                    mergeRightBtn.recordOptionsLayout.visibility = View.GONE
                    rightControls.primaryControls.visibility = View.GONE
                    countdownText.visibility = View.VISIBLE
                }
                // 录制中
                2 -> {
                    countdownText.visibility = View.GONE
                    backIcon.visibility = View.GONE
                    bottomBar.visibility = View.GONE

                    mergeRightBtn.recordOptionsLayout.visibility = View.GONE
                    rightControls.primaryControls.visibility = View.GONE
                    processLayout.visibility = View.VISIBLE
                    pauseLayout.visibility = View.VISIBLE
                    // Each entry into recording starts a new pulse on the pause background; states
                    // 0 and 3 cancel the one stored here.
                    pauseAnimator = startPulse(viewPauseBg)
                }
                // 录制完毕
                3 -> {
                    backIcon.visibility = View.VISIBLE
                    bottomBar.visibility = View.VISIBLE
                    // In the finished state the bottom bar, music choice and ratio button stay
                    // visible but disabled, so these settings cannot change once clips exist.
                    bottomBar.isEnabled = false
                    musicIcon.isEnabled = false
                    musicNameText.isEnabled = false
                    countdownText.visibility = View.GONE
                    mergeRightBtn.recordOptionsLayout.visibility = View.VISIBLE
                    mergeRightBtn.tvRecordRatio.isEnabled = false
                    pauseLayout.visibility = View.GONE
                    pauseAnimator?.apply {
                        this@AliShortVideoFragment.pauseAnimator?.cancel()
                    }
                    rightControls.primaryControls.visibility = View.VISIBLE
                    rightControls.idleControls.visibility = View.GONE

                    setRightSpeedVisible(false)

                    rightControls.undoButton.visibility = View.VISIBLE
                    rightControls.nextButton.visibility = View.VISIBLE
                    rightControls.durationText.visibility = View.VISIBLE
                }
            }
            recordState = state
        }

    }

    /**
     * 设置美颜等级
     */
    fun setBeautyLevel(level: Int) {
        // Only non-negative levels are saved to QueenManager, but every level, negative included,
        // is passed to the recorder.
        if (level >= 0) {
            QueenManager.saveBaseBeauty(level)
        }
        recorder.setBeautyLevel(level)
    }

    // 开始录制后相关设置
    private fun startRecordingClip() {
        // Refuses to start when the limit is already reached; otherwise it creates the record
        // folder if needed and checks that at least 50,000,000 bytes are free there before
        // anything changes.
        if (isMaxDurationReached) {
            showToastRes(R.string.txt_ali_video_record_max_duration_tips)
        } else {
            val recordDir = VideoFiles.recordVideoPath
            val file = File(recordDir)
            if (!FileUtils.isFileExists(file)) {
                file.mkdirs()
            }
            // 剩余存储空间不足时不开始录制
            if (FileUtils.getFsAvailableSize(file.absolutePath) < 50000000L) {
                showToastRes(R.string.txt_ali_video_record_no_free_memory)
            } else {
                // Switches to state 2 before recording starts, and each clip gets a new file name
                // from the current time in milliseconds in the record folder.
                EventPoster.post(10053, null)
                setRecordState(2)
                recorder.setOutputPath(recordDir + "/" + System.currentTimeMillis() + "_record.mp4")
                recorder.startRecording()
            }
        }
    }

    // 合成录制的视频，失败时提示错误码
    private fun finishRecording() {
        // Shows the loading dialog first; on success it stays open until onFinish closes it, and
        // on a merge error onError closes it.
        launch {
            showLoading()
            // finishRecording blocks, so it runs on the IO dispatcher and the result code comes
            // back to this coroutine.
            val code = withContext(Dispatchers.IO) {
                recorder.finishRecording()
            }
            // Any non-zero code is a failure: the dialog is closed here and the code is shown in
            // the formatted message; with 0 nothing more happens here.
            if (code != 0) {
                hideLoading()
                Logs.error("create video fail$code")
                val failTemplate = getString(R.string.txt_ali_video_record_create_video_fail)
                (String.format(failTemplate, code)).showToast()
            }
        }
    }

    override fun onDestroy() {
        // Recorded parts are deleted before the recorder is released, so they are removed while
        // the clip manager can still reach them.
        clipManager.deleteAllPart()
        recorder.release()
        // Clearing the callback drops the dispatcher that refers to this fragment, so the object
        // no longer calls back after destroy.
        outentation?.let {
            it.callback = null
        }
        super.onDestroy()
    }

    override fun onPause() {
        // A running clip is stopped and the screen set to finished, then the preview stops, so
        // returning to the screen never shows a recording that has already ended.
        super.onPause()
        //录制中，暂停录制
        if (recordState == 2) {
            recorder.stopRecording()
            setRecordState(3)
        }
        recorder.stopPreview()

        // A countdown still running is cancelled so recording cannot start in the background; the
        // screen then shows finished when parts exist, or idle when there are none.
        val countDownTimer = mCountDownTimer
        if (countDownTimer != null && countDownTimer.isActive) {
            // 取消倒计时
            countDownTimer.cancel()
            setRecordState(
                if (clipManager.duration > 0) 3 else 0
            )
        }

        // The detector is disabled while paused and, when useQueen is on, all beauty values are
        // saved.
        outentation?.disable()
        if (globalVideoParams.useQueen) {
            // 存储美颜取值
            QueenManager.saveALLBeauty()
        }
    }

    override fun onResume() {
        super.onResume()
        // The preview is restarted only after setupRecorder has run; before permissions are
        // granted there is nothing to restart.
        if (isStartRecord) {
            recorder.startPreview()
        }

        // Enabled again only when it exists and reports that it can detect orientation.
        if (outentation != null && outentation?.canDetectOrientation() == true) {
            outentation?.enable()
        }
    }
}
