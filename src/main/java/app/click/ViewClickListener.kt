/*
 * Routes clicks from many dialogs, activities, fragments, a view and view bindings through one
 * View.OnClickListener. Each constructor overload stores its host in target and fixes an actionId.
 * onClick switches on actionId and calls one private handler. That handler casts target back to
 * the host type and acts on it: dismissing or finishing, opening another screen or dialog, writing
 * stored flags, posting events, toggling the camera flash or configuring and starting a video
 * crop. Both fields are set together in every constructor and are read-only, so a handler's cast
 * always matches the host that chose its id.
 */
package app.click

import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CaptureRequest
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.dialog2.DeleteImageDialog
import app.dialog2.HaveRecorderDialog
import app.dialog2.MusicCutDialog
import app.dialog2.RecordUndoDialog
import app.dialog2.ReleaseImageCloseDialog
import app.dialog2.ReleaseVideoNoRuralDialog
import app.databinding3.GuidelineBinding
import app.databinding3.ReleaseVideoBaseBinding
import app.databinding3.ShootVideoBinding
import app.databinding3.VideoTrimBaseBinding
import app.image.matrix.VideoFiles
import app.live.dialog.ConfirmFollowDialog
import app.live.dialog.MoreDialog
import app.live.dialog.PersonalAgreementDialog
import app.live.dialog.PreLiveSettingDialog
import app.ui2.MmkvHelper
import com.blankj.utilcode.util.KeyboardUtils
import app.ui2.showToast
import cn.jiguang.api.utils.JCollectionAuth
import com.aliyun.svideosdk.crop.CropParam
import com.blankj.utilcode.util.ScreenUtils
import dialog.TaskRefuseDialog
import event.EventPoster
import jr.yaodian.live.activity.LiveManagerActivity
import jr.yaodian.live.activity.LiveMaskingWordsActivity
import jr.yaodian.live.activity.LiveSettingActivity
import jr.yaodian.live.dialog.AgreementStoreWriter
import jr.yaodian.live.dialog.LiveIntroduceDialog
import jr.yaodian.live.vm.PushLiveViewModel
import jr.yaodian.message.R
import jr.yaodian.message.ui.activity.CustomConversationActivity
import jr.yaodian.message.ui.widget.ConversationListHeaderView
import jr.yaodian.tv.ui.video.activity.AliVideoCropActivity
import jr.yaodian.tv.ui.video.activity.ChooseCoverActivity
import jr.yaodian.shortvideo.activity.ShootVideoActivity
import jr.yaodian.shortvideo.activity.VideoPreviewActivity
import jr.yaodian.shortvideo.dialog.EditOverlyDialog
import jr.yaodian.shortvideo.dialog.RecordAdjustDialog
import jr.yaodian.shortvideo.dialog.RecordFaceDialog
import jr.yaodian.shortvideo.dialog.TransitionDialog
import jr.yaodian.tv.ui.video.editor.AlivcCropOutputParam
import jr.yaodian.shortvideo.ext.UploadVideoManager
import jr.yaodian.shortvideo.fragment.ShootVideoFragment
import jr.yaodian.shortvideo.fragment.TabMusicFragment
import logging.Logs

/**
 * 点击事件处理
 */
class ViewClickListener : View.OnClickListener {

    /**
     * The host given to the constructor, held as Any. Each handler casts it back to the exact type
     * its id belongs to, so a handler run against a different id's host would throw
     * ClassCastException.
     */
    val target: Any
    /**
     * The dispatch key set by the chosen constructor overload. The overloads here use 0 and 2
     * through 28, each exactly once.
     */
    val actionId: Int

    /**
     * Kotlin picks the overload from the argument's declared type at compile time, so the id
     * follows the static type the caller passes, not its runtime class.
     */
    constructor(host: TaskRefuseDialog) {
        this.actionId = 9
        this.target = host
    }


    constructor(host: ConfirmFollowDialog) {
        this.actionId = 5
        this.target = host
    }

    constructor(host: MoreDialog) {
        this.actionId = 6
        this.target = host
    }

    constructor(host: PreLiveSettingDialog) {
        this.actionId = 7
        this.target = host
    }

    constructor(host: PersonalAgreementDialog) {
        this.actionId = 4
        this.target = host
    }

    constructor(host: LiveMaskingWordsActivity) {
        this.actionId = 2
        this.target = host
    }

    constructor(host: LiveSettingActivity) {
        this.actionId = 3
        this.target = host
    }

    constructor(host: CustomConversationActivity) {
        this.actionId = 8
        this.target = host
    }

    constructor(host: ConversationListHeaderView) {
        this.actionId = 10
        this.target = host
    }

    constructor(host: AliVideoCropActivity) {
        this.actionId = 11
        this.target = host
    }

    constructor(host: ChooseCoverActivity) {
        this.actionId = 12
        this.target = host
    }

    constructor(host: ShootVideoActivity) {
        this.actionId = 14
        this.target = host
    }

    constructor(host: VideoPreviewActivity) {
        this.actionId = 15
        this.target = host
    }

    constructor(host: EditOverlyDialog) {
        this.actionId = 18
        this.target = host
    }

    constructor(host: RecordAdjustDialog) {
        this.actionId = 19
        this.target = host
    }

    constructor(host: RecordFaceDialog) {
        this.actionId = 20
        this.target = host
    }

    constructor(host: TransitionDialog) {
        this.actionId = 25
        this.target = host
    }

    constructor(host: ShootVideoFragment) {
        this.actionId = 27
        this.target = host
    }

    constructor(host: TabMusicFragment) {
        this.actionId = 28
        this.target = host
    }

    constructor(host: GuidelineBinding) {
        this.actionId = 26
        this.target = host
    }

    constructor(host: ReleaseVideoBaseBinding) {
        this.actionId = 13
        this.target = host
    }

    constructor(host: DeleteImageDialog) {
        this.actionId = 16
        this.target = host
    }

    constructor(host: MusicCutDialog) {
        this.actionId = 17
        this.target = host
    }

    constructor(host: HaveRecorderDialog) {
        this.actionId = 21
        this.target = host
    }

    constructor(host: RecordUndoDialog) {
        this.actionId = 22
        this.target = host
    }

    constructor(host: ReleaseImageCloseDialog) {
        this.actionId = 23
        this.target = host
    }

    constructor(host: ReleaseVideoNoRuralDialog) {
        this.actionId = 24
        this.target = host
    }

    /**
     * Any CommonBottomDialog, whatever its type arguments, maps to id 0.
     */
    constructor(host: CommonBottomDialog<*, *>) {
        this.actionId = 0
        this.target = host
    }

    /**
     * Handlers run synchronously inside the click callback. The handlers for ids 9, 20, 25 and 28
     * also receive the clicked view, to read its id or selection state.
     */
    override fun onClick(v: View) {
        // (PictureSelector's own camera-bar click, id 1, which the shrinker had merged in here, is
        // left to PictureSelector.) Id 28 has no explicit branch and reaches onMusicTabClick through else. Any id without a
        // branch ends there too and fails the TabMusicFragment cast.
        when (this.actionId) {
            0 -> onCommonBottomDialogClose()
            2 -> onMaskingWordsBack()
            3 -> onOpenLiveManager()
            4 -> onAgreePersonalAgreement()
            5 -> onConfirmFollowClose()
            6 -> onMoreStartLive()
            7 -> onShowLiveIntroduce()
            8 -> onConversationBack()
            9 -> onTaskRefuseClick(v)
            10 -> onSystemMessageClick()
            11 -> onCropClick()
            12 -> onReloadCovers()
            13 -> onHideIdeaKeyboard()
            14 -> onToggleFlash()
            15 -> onPreviewClick()
            16 -> onDeleteImageClose()
            17 -> onMusicCutConfirm()
            18 -> onOverlaySelectionConfirm()
            19 -> onShowRecordFace()
            20 -> onFaceTypeClick(v)
            21 -> onHaveRecorderClose()
            22 -> onRecordUndoClose()
            23 -> onReleaseImageClose()
            24 -> onReleaseVideoNoRuralConfirm()
            25 -> onTransitionPlayClick(v)
            26 -> onGuidelineClose()
            27 -> onResizeTextureView()
            else -> onMusicTabClick(v)
        }
    }

    /**
     * dismissAllowingStateLoss dismisses without throwing even if the host's state was already
     * saved.
     */
    private fun onCommonBottomDialogClose() {
        val host = this.target as CommonBottomDialog<*, *>
        host.dismissAllowingStateLoss()
    }


    /**
     * 关闭
     */
    private fun onMaskingWordsBack() {
        val host = this.target as LiveMaskingWordsActivity
        host.finish()
    }

    private fun onOpenLiveManager() {
        // The explicit intent opens the manager screen on top, and the settings screen is not
        // finished, so back returns to it.
        val host = this.target as LiveSettingActivity
        host.startActivity(Intent(host, LiveManagerActivity::class.java))
    }

    /**
     * The agreement flag is stored and collection auth is enabled before dismissal, while
     * requireContext can still resolve the attached context. Event 5 is then posted with no
     * payload.
     */
    private fun onAgreePersonalAgreement() {
        val host = this.target as PersonalAgreementDialog
        MmkvHelper.withMmkv(action = AgreementStoreWriter)
        JCollectionAuth.setAuth(host.requireContext(), true)
        EventPoster.post(5, null)
        host.dismissAllowingStateLoss()
    }

    private fun onConfirmFollowClose() {
        val host = this.target as ConfirmFollowDialog
        host.dismissAllowingStateLoss()
    }

    private fun onMoreStartLive() {
        val host = this.target as MoreDialog
        // The ViewModelStore is the activity's, so the instance already held there is returned and
        // observers scoped to that activity see the change. The dialog's default factory is only
        // used if no instance exists yet.
        val value = ViewModelProvider(host.requireActivity(), host.defaultViewModelProviderFactory).get(PushLiveViewModel::class.java)
        value.isStarted.value = true
    }

    private fun onShowLiveIntroduce() {
        val host = this.target as PreLiveSettingDialog
        val fragmentManager = host.requireActivity().supportFragmentManager
        val dialog = LiveIntroduceDialog()
        val bundle = Bundle()
        // The "live_info" key is present but holds null.
        bundle.putParcelable("live_info", null)
        dialog.arguments = bundle
        // Any exception from show is printed and swallowed, so the settings dialog below still
        // dismisses itself.
        try {
            dialog.show(fragmentManager, LiveIntroduceDialog::class.java.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        host.dismissAllowingStateLoss()
    }

    private fun onConversationBack() {
        val host = this.target as CustomConversationActivity
        host.finish()
    }

    private fun onTaskRefuseClick(v: View) {
        val host = this.target as TaskRefuseDialog
        // clickCallback is optional. When it is set, it gets the clicked view's id so it can tell
        // the buttons apart. The dialog is dismissed either way.
        host.clickCallback?.invoke(v.id, Unit)
        host.dismissAllowingStateLoss()
    }

    /**
     * 系统消息
     */
    private fun onSystemMessageClick() {
        val host = this.target as ConversationListHeaderView
        host.showSystemMessage("2700198", R.string.txt_system_message)
    }

    /**
     * 点击裁剪
     */
    private fun onCropClick() {
        val host = this.target as AliVideoCropActivity
        // Length of the selected range, in the same units as startSec and endSec. It is also
        // reused as the mode 1 duration below.
        val duration = host.endSec - host.startSec
        val uploadVideoManager = UploadVideoManager
        // The duration check compares endSec - startSec with currentMills, which is
        // uploadVideoDuration * 1000. With uploadVideoDuration = 60, currentMills is 60000,
        // the threshold is 60000, and the toast prints 60000.
        val currentMills: Long = uploadVideoManager.uploadVideoDuration * 1000.toLong()
        if (duration > currentMills.toLong()) {
            // Only a toast is shown over the limit; no crop starts and cropping is left as it was.
            String.format(host.getString(jr.yaodian.shortvideo.R.string.alivc_media_message_max_duration_import), currentMills).showToast()
        } else {
            // A pan offset or a changed scale mode forces mode 0, because mode 1 passes the source
            // through untouched and could not show the change.
            if ((host.offsetX != 0 || host.offsetY != 0) || host.scaleMode != host.defaultScaleMode) {
                host.cropMode = 0
            }
            when (host.cropMode) {
                0 -> {
                    // The branches below divide by cropViewWidth and cropViewHeight in integer
                    // math, so a zero size would throw. The click is logged and dropped instead.
                    if (host.cropViewWidth == 0 || host.cropViewHeight == 0) {
                        Logs.error("AliVideoCropActivity Failed to crop the video")
                        host.cropping = false
                    } else if (!host.cropping) {
                        host.pausePlayback()
                        val modeFrame = (host.binding as VideoTrimBaseBinding).textureView.layoutParams as ConstraintLayout.LayoutParams
                        // The file name uses the current time in milliseconds, so each crop writes
                        // a new file under cropPath.
                        host.outputPath = "${VideoFiles.cropPath}/${System.currentTimeMillis()}_crop.mp4"
                        // Source aspect ratio width/height as a float. For example, 1920x1080
                        // gives 1.7777778.
                        val d = host.videoWidth.toFloat() / host.videoHeight
                        // ratioMode 0 targets 4:3, 1 targets square, 2 and any unlisted value
                        // target 16:9. Mode 3 uses d itself, so neither d > mRatioMode nor d <
                        // mRatioMode holds and mode 3 always reaches the final else branch.
                        val mRatioMode = when (host.ratioMode) {
                            0 -> 1.3333334f
                            1 -> 1.0f
                            3 -> d
                            else -> 1.7777778f
                        }

                        // qualityIndex picks the output width passed to setOutputWidth. Index 3
                        // and any other value give 720.
                        val mQuality: Int = when (host.qualityIndex) {
                            0 -> 360
                            1 -> 480
                            2 -> 540
                            else -> 720
                        }
                        var top: Int
                        var left: Int
                        var mWidth: Int
                        var mHeight: Int
                        var outputHeight: Int
                        // Three cases: the source is wider than the target ratio, narrower, or
                        // equal.
                        when {
                            d > mRatioMode -> {
                                left = 0
                                // Centres the crop view in the frame, adds the pan, then scales to
                                // video pixels. For example, frame height 1000, crop view height
                                // 800 and offsetY 0 give 100. With videoHeight 1080 and
                                // cropViewWidth 720 that becomes 150, and the loop raises it to
                                // 152.
                                top = (modeFrame.height - host.cropViewHeight) / 2 + host.offsetY
                                top = top * host.videoHeight / host.cropViewWidth
                                // 偏移对齐到 4 的倍数
                                while (top % 4 != 0) {
                                    ++top
                                }
                                mWidth = host.videoHeight
                                // Only ratio modes 0, 1 and 2 give a size here. Any other value
                                // leaves a zero-sized rect and a zero output height.
                                when (host.ratioMode) {
                                    0 -> {
                                        mHeight = host.videoHeight * 4 / 3
                                        // Output height keeps the target ratio against the output
                                        // width. For example, mQuality 720 gives 960 for 4:3.
                                        outputHeight = mQuality * 4 / 3
                                    }
                                    1 -> {
                                        mHeight = host.videoHeight
                                        outputHeight = mQuality
                                    }
                                    2 -> {
                                        mHeight = host.videoHeight * 16 / 9
                                        outputHeight = mQuality * 16 / 9
                                    }
                                    else -> {
                                        mHeight = 0
                                        outputHeight = 0
                                    }
                                }
                            }
                            d < mRatioMode -> {
                                // Same centring and scaling as the wider case, but horizontal:
                                // offsetX is added, then the value is scaled by
                                // videoWidth/cropViewHeight and raised to a multiple of 4.
                                left = (modeFrame.width - host.cropViewWidth) / 2 + host.offsetX
                                top = 0
                                left = left * host.videoWidth / host.cropViewHeight
                                // 偏移对齐到 4 的倍数
                                while (left % 4 != 0) {
                                    ++left
                                }
                                mHeight = host.videoWidth
                                when (host.ratioMode) {
                                    0 -> {
                                        mWidth = host.videoWidth * 3 / 4
                                        outputHeight = mQuality * 4 / 3
                                    }
                                    1 -> {
                                        mWidth = host.videoWidth
                                        outputHeight = mQuality
                                    }
                                    3 -> {
                                        mWidth = (host.videoWidth / d).toInt()
                                        outputHeight = (mQuality * d).toInt()
                                    }
                                    else -> {
                                        // Mode 2 and any unlisted mode take a 9:16 width. mQuality
                                        // 720 gives an output height of 1280.
                                        mWidth = host.videoWidth * 9 / 16
                                        outputHeight = mQuality * 16 / 9
                                    }
                                }
                            }
                            else -> {
                                // Equal ratios keep the rect at the origin. For mode 3 with
                                // 1920x1080, mWidth is 1920/1.7777778 truncated to 1080, mHeight
                                // is 1920, and mQuality 720 gives outputHeight 1280.
                                left = 0
                                top = 0
                                mHeight = host.videoWidth
                                when (host.ratioMode) {
                                    0 -> {
                                        mWidth = host.videoWidth * 3 / 4
                                        outputHeight = mQuality * 4 / 3
                                    }
                                    1 -> {
                                        mWidth = host.videoWidth
                                        outputHeight = mQuality
                                    }
                                    3 -> {
                                        mWidth = (host.videoWidth / d).toInt()
                                        outputHeight = (mQuality * d).toInt()
                                    }
                                    else -> {
                                        mWidth = host.videoWidth * 9 / 16
                                        outputHeight = mQuality * 16 / 9
                                    }
                                }
                            }
                        }

                        val cropParam = CropParam()
                        cropParam.setOutputPath(host.outputPath)
                        cropParam.setInputPath(host.inputPath)
                        cropParam.setOutputWidth(mQuality)
                        cropParam.setOutputHeight(outputHeight)
                        // Rect takes right and bottom edges, so width and height are added to left
                        // and top.
                        cropParam.setCropRect(Rect(left, top, mWidth + left, mHeight + top))
                        // Start and end are both passed to the cropper multiplied by 1000.
                        cropParam.setStartTime(host.startSec * 1000.toLong())
                        cropParam.setEndTime(host.endSec * 1000.toLong())
                        cropParam.setScaleMode(host.scaleMode)
                        // These values are force-unwrapped, so each must hold a value before the
                        // click or a NullPointerException is thrown before the crop starts.
                        cropParam.setFrameRate(host.frameRate.value!!.toInt())
                        cropParam.setGop(host.gop.value!!.toInt())
                        cropParam.setQuality(host.quality.value!!)
                        cropParam.setVideoCodec(host.videoCodec.value!!)
                        cropParam.setFillColor(-16777216)
                        cropParam.setCrf(0)
                        cropParam.setUseGPU(host.useGpu.value!!)
                        host.cropper.setCropParam(cropParam)
                        // Loading is shown before startCrop so it already covers the crop when it
                        // begins.
                        host.showLoading()
                        val code = host.cropper.startCrop()
                        // A negative code means the crop did not start: the error is logged and
                        // the loading dialog closed. cropping stays false, so the user can tap
                        // again.
                        if (code < 0) {
                            Logs.error("AliVideoCropActivity Failed to crop the video: $code")
                            host.dismissDialog()
                        } else {
                            // The slice seek bar is blocked so the trim range cannot move while
                            // the crop runs.
                            host.cropping = true
                            (host.binding as VideoTrimBaseBinding).sliceSeekBar.setSliceBlocked(true)
                        }
                    }
                }
                1 -> {
                    // Mode 1 hands the source path and trimmed duration to applyOutputParam
                    // without transcoding, starting at startSec.
                    val timeFrame = AlivcCropOutputParam()
                    timeFrame.setOutputPath(host.inputPath)
                    timeFrame.setDuration(duration)
                    timeFrame.setStartTime(host.startSec.toLong())
                    host.finishWithOutput(timeFrame)
                }
            }
        }
    }

    private fun onReloadCovers() {
        val host = this.target as ChooseCoverActivity
        // Loading is shown first, so it is visible during the cover export.
        host.showLoading()
        host.exportCover()
    }

    private fun onHideIdeaKeyboard() {
        val host = this.target as ReleaseVideoBaseBinding
        val titleEdit = host.titleEdit
        // The title field is the view whose window token is used to hide the soft keyboard.
        KeyboardUtils.hideSoftInput(titleEdit)
    }

    private fun onToggleFlash() {
        val host = this.target as ShootVideoActivity
        // Nothing happens until a preview request builder exists.
        val builder: CaptureRequest.Builder? = host.previewRequestBuilder
        if (builder != null) {

            if (host.flashEnabled) {
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
                // setRepeatingRequest replaces the running preview request, so the new flash mode
                // applies to the next frames. TORCH keeps the light on continuously.
                host.captureSession?.setRepeatingRequest(builder.build(), null, null)
            } else {
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH)
                host.captureSession?.setRepeatingRequest(builder.build(), null, null)
            }
            // flashEnabled flips whenever a builder exists, even if captureSession is null and no
            // request was sent.
            host.flashEnabled = !host.flashEnabled

        }
    }

    private fun onPreviewClick() {
        val host = this.target as VideoPreviewActivity
        // The processing flag stops a second tap from launching processVideo again while it is
        // still running.
        if (!host.processing) host.launch { host.processVideo() }
    }

    private fun onDeleteImageClose() {
        val host = this.target as DeleteImageDialog
        host.dismissAllowingStateLoss()
    }

    private fun onMusicCutConfirm() {
        val host = this.target as MusicCutDialog
        host.confirmCut()
    }

    private fun onOverlaySelectionConfirm() {
        val host = this.target as EditOverlyDialog
        // selectionListener is force-unwrapped and must be set before confirm. This dialog is not
        // dismissed here.
        host.selectionListener!!.onSelectionChanged(host.selectedMids)
    }

    private fun onShowRecordFace() {
        val host = this.target as RecordAdjustDialog
        // The face dialog goes to the same parent fragment manager and gets the current faceType
        // under "face_type". The adjust dialog then dismisses itself even if show threw.
        val supportFragmentManager = host.parentFragmentManager
        val dialog = RecordFaceDialog()
        val bundle = Bundle()
        bundle.putInt("face_type", host.faceType)
        dialog.arguments = bundle
        try {
            dialog.show(supportFragmentManager, RecordFaceDialog::class.java.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        host.dismissAllowingStateLoss()
    }

    private fun onFaceTypeClick(v: View) {
        val host = this.target as RecordFaceDialog
        // Clicking the already-selected view does nothing, so only a change of selection
        // sets faceType.
        if (!v.isSelected) {
            host.faceType = 2
        }
    }

    private fun onHaveRecorderClose() {
        val host = this.target as HaveRecorderDialog
        host.dismissAllowingStateLoss()
    }

    private fun onRecordUndoClose() {
        val host = this.target as RecordUndoDialog
        host.dismissAllowingStateLoss()
    }

    private fun onReleaseImageClose() {
        val host = this.target as ReleaseImageCloseDialog
        // Finishes the hosting activity rather than only the dialog, so the dialog goes away with
        // it.
        host.requireActivity().finish()
    }

    private fun onReleaseVideoNoRuralConfirm() {
        val host = this.target as ReleaseVideoNoRuralDialog
        // Event 10022 is posted with no payload before the dialog dismisses itself.
        EventPoster.post(10022, null)
        host.dismissAllowingStateLoss()
    }

    private fun onTransitionPlayClick(v: View) {
        val host = this.target as TransitionDialog
        // The callback gets the view id first. nextPlaying is fixed from isPlaying at click time,
        // before the launched block runs.
        host.clickCallback?.invoke(v.id, Unit)
        val nextPlaying = !host.isPlaying
        host.launch {
            host.isPlaying = nextPlaying
            // The flag and the icon change together: pause is shown while playing, play while
            // stopped.
            host.childBinding.thirdImage.setImageResource(if (nextPlaying) R.drawable.ic_edit_pause else R.drawable.ic_edit_play)
        }
    }

    private fun onGuidelineClose() {
        val host = this.target as GuidelineBinding
        val viewUploadManager = UploadVideoManager
        val parent = host.root.parent
        // The guideline root is removed only when its parent is a FrameLayout. Under any other
        // parent it stays attached, yet the stored upload info and the upload cache are still
        // cleared below.
        if (parent is FrameLayout) {
            parent.removeView(host.root)
        }
        MmkvHelper.store { removeValueForKey("upload_video_info") }
        viewUploadManager.clearUploadCache(true)
    }

    private fun onResizeTextureView() {
        val host = this.target as ShootVideoFragment
        val layoutParams = (host.binding as ShootVideoBinding).textureView.layoutParams
        // Height becomes the full screen height. Assigning layoutParams back makes the view
        // request a new layout.
        layoutParams.height = ScreenUtils.getScreenHeight()
        (host.binding as ShootVideoBinding).textureView.layoutParams = layoutParams
    }

    private fun onMusicTabClick(v: View) {
        val host = this.target as TabMusicFragment
        // Clicking an already-selected tab does nothing. Any unselected tab switches to tab 0,
        // whichever view was clicked.
        if (!v.isSelected) {
            host.switchTab(0)
        }
    }
}
