/*
 * Hosts the editing screen for imported video and image clips, built on the Aliyun short-video
 * editor: it previews the project, applies music, transitions, filters, colour adjustments, crops
 * and paster overlays, then hands off to composing. initView reads the media list from the intent
 * and builds videoParam. The first access to pasterManager or editor then forces the lazy
 * projectUri, which imports those clips into a project file. Each view-model event pauses
 * playback, hides the bottom panels and opens a dialog; shouldPlay and isComposing decide what
 * onResume restores. Overlays arrive through EventBus as ShowOverly, and progressWatcher stops
 * playback once the current paster's time is over.
 */
package jr.yaodian.shortvideo.activity

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment

import com.aliyun.svideo.media.MediaInfo
import com.aliyun.svideosdk.common.internal.videoaugment.VideoAugmentationType
import com.aliyun.svideosdk.common.struct.common.AliyunClip
import com.aliyun.svideosdk.common.struct.common.AliyunImageClip
import com.aliyun.svideosdk.common.struct.common.AliyunVideoClip
import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam
import com.aliyun.svideosdk.common.struct.common.MediaType
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode
import com.aliyun.svideosdk.common.struct.effect.TrackAudioStream
import com.aliyun.svideosdk.common.struct.effect.TransitionBase
import com.aliyun.svideosdk.common.struct.effect.TransitionCircle
import com.aliyun.svideosdk.common.struct.effect.TransitionFade
import com.aliyun.svideosdk.common.struct.effect.TransitionFiveStar
import com.aliyun.svideosdk.common.struct.effect.TransitionShutter
import com.aliyun.svideosdk.common.struct.effect.TransitionTranslate
import com.aliyun.svideosdk.common.struct.project.Source
import com.aliyun.svideosdk.editor.AliyunIEditor
import com.aliyun.svideosdk.editor.AliyunPasterController
import com.aliyun.svideosdk.editor.EditorCallBack
import com.aliyun.svideosdk.editor.EffectType
import com.aliyun.svideosdk.editor.impl.AliyunEditorFactory
import com.aliyun.svideosdk.importer.impl.AliyunImportCreator
import com.aliyun.svideosdk.transcode.NativeParser
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

import app.injection.CoverTouchListener
import app.injection.EditVideoActivityDismissListener
import app.injection.EditVideoDismissListener
import app.injection.EditVideoMessageHandler
import app.injection.EditVideoResumeDismissListener
import app.injection.DismissListener
import app.injection.ExpandAnimatorListener

import app.ui2.DeviceUtils
import app.ui2.EventTimer
import app.ui2.observeLiveData
import app.ui2.showToastRes

import app.list.ClickListener

import app.databinding3.EditVideoBinding

import app.dialog2.EditAdjustDialog
import app.dialog2.LoadingDialog

import videoutils.toVideoCodec
import videoutils.toVideoQuality

import app.video.edit.ShowOverly

import jr.yaodian.repository.model.video.GlobalVideoParams
import jr.yaodian.repository.model.video.MusicEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.tv.ui.video.dialog.EditMusicDialog
import jr.yaodian.shortvideo.dialog.EditOverlyDialog
import jr.yaodian.tv.ui.video.dialog.RecordFilterDialog
import jr.yaodian.shortvideo.dialog.TransitionDialog
import jr.yaodian.tv.ui.video.editor.AlivcCropOutputParam
import jr.yaodian.shortvideo.fragment.TabEffectFragment
import jr.yaodian.shortvideo.vm.EditVideoViewModel
import jr.yaodian.shortvideo.widget.AliyunPasterWithImageView
import jr.yaodian.shortvideo.widget.PasterItem

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import crop.AlivcCropInputParam
import jr.yaodian.tv.ui.video.activity.AliVideoCropActivity

import com.common.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Hilt injection entry point; the superclass takes the data-binding class and view model type that
 * the base activity exposes as binding and the nullable viewModel.
 */
@AndroidEntryPoint(BaseActivity::class)
class EditVideoActivity :
    Hilt_EditVideoActivity<EditVideoBinding, EditVideoViewModel>() {

    /**
     * Used only while projectUri is computed, which releases it after generating the project file,
     * so nothing should touch the importer afterwards.
     */
    val importer by lazy { AliyunImportCreator.getImportInstance(this) }

    /**
     * Creating the editor evaluates projectUri, so mediaInfos and videoParam must already be set;
     * initView assigns both before its first use of pasterManager. editorCallBack is declared
     * further down but is read only when this lazy runs, after construction, so it is already
     * initialised.
     */
    val editor by lazy { AliyunEditorFactory.creatAliyunEditor(projectUri, editorCallBack) }

    /**
     * Watchers fanned out by playbackCallback.onPositionChanged; a HashSet keeps the same watcher
     * from being registered twice, and progressWatcher removes itself once its paster end is
     * reached.
     */
    val positionListeners = HashSet<ProgressWatcher>()

    /**
     * Runs on the main looper; onPause drops any queued messages with what 1000 from it.
     */
    var handler = Handler(
        Looper.getMainLooper(), EditVideoMessageHandler(this)
    )

    /**
     * First access creates the editor, and through it the imported project.
     */
    val pasterManager by lazy { editor.pasterManager }

    /**
     * Computed once: video items become clips spanning startTime to startTime + duration, image
     * items become clips of the given duration, and any other mime type is skipped. mediaInfos!!
     * throws if the intent carried no list. The importer is released right after
     * generateProjectConfigure, and the Uri points at the generated file.
     */
    val projectUri by lazy {
        importer.setVideoParam(videoParam)
        mediaInfos!!.forEach {
            if (it.mimeType.startsWith("video")) {
                importer.addMediaClip(
                    AliyunVideoClip.Builder()
                        .source(it.filePath)
                        .startTime(it.startTime)
                        .endTime(it.startTime + it.duration)
                        .build()
                )
            } else if (it.mimeType.startsWith("image")) {
                importer.addMediaClip(
                    AliyunImageClip.Builder()
                        .source(it.filePath)
                        .duration(it.duration)
                        .build()
                )
            }
        }
        val projectPath = importer.generateProjectConfigure()
        importer.release()
        Uri.fromFile(File(projectPath))
    }

    /**
     * Sent to TransitionDialog under the key transitionCache each time the transition dialog
     * opens; LinkedHashMap keeps insertion order and is Serializable, which the Bundle needs.
     */
    var transitionCache = LinkedHashMap<Int, Int>()

    var musicWeightCache = LinkedHashMap<Int, Int>()

    /**
     * Starts at -1 and is sent to EditAdjustDialog as mPositionForAdjust, together with
     * progressCache and showHistory, whenever the adjust dialog opens.
     */
    var positionForAdjust = -1

    /**
     * Cleared when the transition or overlay dialog opens or togglePlayback pauses; while false,
     * onResume pauses the editor instead of restarting it.
     */
    var shouldPlay = true

    /**
     * 调色的显示状态
     */
    var showHistory: HashMap<Int, Float> = LinkedHashMap()

    /**
     * Forwarded to EditAdjustDialog as progressCache when the adjust dialog opens.
     */
    var progressCache = 0f

    /**
     * This is set by composeVideo (nextEvent) and cleared by ComposeCallback or startReleaseVideo. While it is true, back presses
     * are refused and onResume does nothing.
     */
    var isComposing = false

    /**
     * Filled from the media_info_list extra in initView and read by projectUri, so it must be set
     * before the editor is first touched.
     */
    var mediaInfos: List<MediaInfo>? = null

    /**
     * Built in initView from globalParams and the clips' aspect ratios; projectUri passes it to
     * the importer.
     */
    var videoParam: AliyunVideoParam? = null

    /**
     * Its ratioWidth picks both the output width here and the crop resolution mode in the cut
     * handler; ratioWidth and ratioHeight also set displaySize.
     */
    val globalParams by lazy { GlobalVideoParams() }

    /**
     * Buckets ratioWidth down to the nearest supported width: for example 600 gives 540, 480 gives
     * 480 and 300 falls through to 360. initView calls it twice, once for the width and once to
     * derive the height.
     */
    fun getOutputWidth(): Int {
        return when {
            globalParams.ratioWidth >= 720 -> 720
            globalParams.ratioWidth >= 540 -> 540
            globalParams.ratioWidth >= 480 -> 480
            else -> 360
        }
    }

    /**
     * Stores the choice in the view model, clears the mix effect, takes out the previous music
     * stream, optionally adds the new one, then restarts preview from zero. Cut times are
     * multiplied by 1000 before being passed as microseconds. Example: when the screen was
     * launched with music the new stream gets weight 100; otherwise it takes firstIntValue, or 50
     * if that is unset.
     */
    fun applyBackgroundMusic(music: MusicEntity) {
        viewModel?.selectedMusic?.value = music
        editor.resetEffect(EffectType.EFFECT_TYPE_MIX)
        // The old stream is removed only when it has a non-empty source path; selectedIndex then
        // drops to 0 until a new stream sets it again.
        if (musicStream?.source?.path?.isNullOrEmpty() == false) {
            val effectBase = editor.removeMusic(musicStream)
            // The removed effect is weighted 100 when the activity was launched with music and 0
            // otherwise.
            editor.applyMusicMixWeight(effectBase, if (viewModel?.launchedWithMusic?.value == true) 100 else 0)
            viewModel?.selectedIndex?.value = 0
        }
        // An entry whose audioId is -1 adds no stream, so picking it leaves only the removal above
        // in effect; musicStream keeps its previous value.
        if (music.audioId != -1) {
            val finished = viewModel?.launchedWithMusic?.value == true
            // Parentheses matter here: the Elvis default applies only to firstIntValue, so
            // launchedWithMusic still forces 100.
            val weight = if (finished) 100 else viewModel?.firstIntValue?.value ?: 50
            musicStream = TrackAudioStream.Builder()
                .streamId(music.audioId)
                .source(Source(music.localPath))
                .startTime(0, TimeUnit.MICROSECONDS)
                .streamStartTime(music.cutStartTime * 1000, TimeUnit.MICROSECONDS)
                .streamDuration(music.cutDuration * 1000, TimeUnit.MICROSECONDS)
                .audioWeight(weight)
                .build().also {
                    // The value applyMusic returns is the id the mix weight is applied to, set to
                    // the same weight the stream was built with.
                    editor.applyMusicMixWeight(editor.applyMusic(it), weight)
                }
            // selectedIndex receives the weight itself, such as 100 or 50, not a list position.
            viewModel?.selectedIndex?.value = weight
        }
        // Seeking to zero before replay makes the new track start in step with the first frame.
        editor.seek(0)
        editor.replay()
    }

    /**
     * Receives SDK playback events; onDataReady hides the loading dialog and onEnd replays, so
     * preview loops, both going through launch. onCustomRender returns the texture unchanged and
     * onTextureRender returns 0; progress and error events are ignored.
     */
    val editorCallBack: EditorCallBack = object : EditorCallBack {

        override fun onDataReady() {
            launch {
                dismissDialog()
            }
        }

        override fun onPlayProgress(position: Long, duration: Long) {
        }

        override fun onTextureRender(textureId: Int, width: Int, height: Int): Int {
            return 0
        }

        override fun onCustomRender(textureId: Int, width: Int, height: Int): Int {
            return textureId
        }

        override fun onEnd(code: Int) {
            launch {
                // Replaying on end turns preview into a loop until something pauses it.
                editor.replay()
            }
        }

        override fun onError(code: Int) {
        }
    }

    /**
     * Set in initView from the ratio dimensions; the overlay handler dereferences it with !!, so
     * it must be assigned before that event arrives.
     */
    var displaySize: Point? = null

    /**
     * 设置片段的动效
     */
    fun createTransition(position: Int): TransitionBase? {
        var transition: TransitionBase? = null
        // Positions 0 to 3 all use TransitionTranslate and differ only in direction (2, 3, 0, 1 in
        // that order). Every kind gets the same overlapDuration of 1000 * 1000. A position outside
        // 0 to 7 matches no branch and the method returns null.
        when (position) {
            0 -> {
                transition = TransitionTranslate()
                transition.overlapDuration = 1000 * 1000L
                transition.direction = 2
            }
            1 -> {
                transition = TransitionTranslate()
                transition.overlapDuration = 1000 * 1000L
                transition.direction = 3
            }
            2 -> {
                transition = TransitionTranslate()
                transition.overlapDuration = 1000 * 1000L
                transition.direction = 0
            }
            3 -> {
                transition = TransitionTranslate()
                transition.overlapDuration = 1000 * 1000L
                transition.direction = 1
            }
            4 -> {
                transition = TransitionShutter()
                transition.overlapDuration = 1000 * 1000L
                // Only the shutter kind sets a line width and orientation; the other kinds keep
                // their defaults apart from the overlap.
                transition.lineWidth = 0.1f
                transition.orientation = 0
            }
            5 -> {
                transition = TransitionFade()
                transition.overlapDuration = 1000 * 1000L
            }
            6 -> {
                transition = TransitionFiveStar()
                transition.overlapDuration = 1000 * 1000L
            }
            7 -> {
                transition = TransitionCircle()
                transition.overlapDuration = 1000 * 1000L
            }
        }
        return transition
    }

    fun startReleaseVideo(jobId: String) {
        launch {
            // Clearing isComposing lets back presses and onResume work again, and the loading
            // dialog shown during composing is dismissed.
            isComposing = false
            dismissDialog()
        }
    }

    /**
     * Grows the preview back to full size.
     */
    fun animateExpandPanel() {
        // Mirrors animateShrinkPanel, running the 0.7 to 1.0 range over 250 ms with the full 230
        // dp offset and mode 0.
        val animator = ValueAnimator.ofFloat(0.7f, 1.0f)
        animator.duration = 250L
        animator.interpolator = LinearInterpolator()
        val container = binding.surfaceContainer
        val params = container.layoutParams as ConstraintLayout.LayoutParams
        val offset = DeviceUtils.dpToPx(this, 230)
        animator.addUpdateListener(ExpandAnimatorListener(params, this, offset, container, 0))
        animator.start()
    }

    /**
     * Hides the bottom panel and shrinks the preview to make room for a dialog.
     */
    fun animateShrinkPanel() {
        binding.bottomBinding.bottomPanel.visibility = View.GONE
        val animator = ValueAnimator.ofFloat(1.0f, 0.7f)
        animator.duration = 250L
        animator.interpolator = LinearInterpolator()
        val container = binding.surfaceContainer
        val params = container.layoutParams as ConstraintLayout.LayoutParams
        // The offset here subtracts the bottom margin chosen in initView: in full-screen layout
        // that margin is 0 and the whole 230 dp is used, otherwise dp_86 is taken off first.
        val offset = DeviceUtils.dpToPx(this, 230) - bottomMargin
        animator.addUpdateListener(ExpandAnimatorListener(params, this, offset, container, 1))
        animator.start()
    }

    /**
     * Restores the two controls that every dialog handler hides before opening its dialog.
     */
    fun showControlPanels() {
        binding.bottomBinding.bottomPanel.visibility = View.VISIBLE
        binding.firstImage.visibility = View.VISIBLE
    }

    /**
     * The controller from the latest successful addPaster; progressWatcher reads its start time
     * and duration to find where the paster ends.
     */
    var currentPaster: AliyunPasterController? = null

    /**
     * Passed with filterPath to RecordFilterDialog.newInstance each time the filter dialog opens;
     * null until assigned.
     */
    var filterKey: String? = null

    var filterPath: String? = null

    /**
     * The stream currently mixed in; applyBackgroundMusic removes it before adding another, and
     * the firstIntValue observer reweights it by streamId.
     */
    var musicStream: TrackAudioStream? = null

    /**
     * Drives dragging of one paster overlay. onDown decides once per gesture whether the overlay
     * takes part; scrolls then move it by the pointer's travel, and fling and single-tap report
     * consumption by the same flag.
     */
    class PasterGestureListener(
        var overlay: PasterItem?,
        var editor: AliyunIEditor
    ) : GestureDetector.SimpleOnGestureListener() {

        /**
         * Recomputed on every onDown and held for the rest of that gesture.
         */
        var gestureActive = true

        /**
         * lastX and lastY are reset to 0 at each down; a zero value means the drag has not
         * started, so the first scroll anchors at the down point.
         */
        var lastX = 0f

        var lastY = 0f

        override fun onDoubleTap(e: MotionEvent): Boolean {
            return super.onDoubleTap(e)
        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            return super.onDoubleTapEvent(e)
        }

        override fun onShowPress(e: MotionEvent) {
        }

        override fun onDown(e: MotionEvent): Boolean {
            // Dropping a removed overlay makes every following check see null, so the gesture is
            // refused.
            overlay = if (overlay?.isRemoved == true) null else overlay

            // All three conditions must hold: not disabled, the touch lies inside the overlay, and
            // the overlay is shown at the editor's current stream position. A null overlay fails
            // the chain, so gestureActive is false.
            this.gestureActive = overlay?.isDisabled != true
                    && overlay?.containsPoint(e.x, e.y) == true
                    && overlay?.isActiveAt(editor.getCurrentStreamPosition()) == true

            lastX = 0f
            lastY = 0f
            // Returning true keeps the detector delivering the rest of the gesture, even when the
            // overlay will ignore it.
            return true
        }

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            return gestureActive
        }

        override fun onScroll(
            e1: MotionEvent,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            if (gestureActive) {

                // Example: down at (100, 200) and a first scroll reaching (110, 205) moves the
                // overlay by (10, 5); later scrolls move by the step since the previous one.
                if (lastX == 0f || lastY == 0f) {
                    lastX = e1.x
                    lastY = e1.y
                }

                val currentX = e2.x
                val currentY = e2.y

                overlay?.moveBy(currentX - lastX, currentY - lastY)

                lastX = currentX
                lastY = currentY
            }
            // The result reports whether the scroll was used, matching the decision made at
            // onDown.
            return gestureActive
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            return gestureActive
        }

        override fun onLongPress(e: MotionEvent) {
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return super.onSingleTapUp(e)
        }
    }

    /**
     * Runs on the posting thread. When the paster is created it is placed at the current stream
     * position, wrapped in a PasterItem with the event's thumbnail bar, added to the container,
     * recorded as currentOverlay and attached. A touch listener is installed whether or not
     * creation succeeded.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onShowOverly(msg: ShowOverly) {
        // The path comes from the item at msg.position; a null item gives a Source with a null
        // path.
        val controller = pasterManager.addPaster(Source(msg.data[msg.position]?.localPath))
        currentPaster = controller
        if (controller != null) {
            controller.pasterStartTime = editor.getCurrentStreamPosition()
            val paster = currentPaster
            val thumbline = msg.thumbLineBar

            val container = msg.container
            val pasterWidget: PasterItem
            val view =
                View.inflate(
                    this@EditVideoActivity,
                    R.layout.alivc_editor_view_paster_gif,
                    null
                )

            // The layout's root view must be an AliyunPasterWithImageView, or this cast throws.
            val imageContentView =
                view as AliyunPasterWithImageView
            pasterWidget = PasterItem(
                imageContentView,
                paster,
                thumbline,
                editor
            )
            val button: View =
                imageContentView.findViewById(R.id.qupai_btn_edit_overlay_animation)

            (button as ImageView).setOnClickListener(
                ClickListener(
                    pasterWidget
                )
            )

            container.addView(imageContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            // Playback is paused so the new paster appears on the frame where it starts.
            editor.pause()
            currentOverlay = pasterWidget
            overlays?.add(currentOverlay!!)
            currentOverlay?.attach()
        }

        // A fresh listener replaces any earlier one on the container, so only currentOverlay
        // responds to drags; if addPaster returned null this is still the previous overlay.
        val gestureListener = PasterGestureListener(currentOverlay, editor)
        val touchListener = CoverTouchListener(GestureDetector(this, gestureListener))
        msg.container.setOnTouchListener(touchListener)
    }

    /**
     * Flips between playing and paused, keeping shouldPlay in step so onResume honours the choice,
     * and swaps the play/pause icon using the dialog's resources.
     */
    fun togglePlayback(dialog: TransitionDialog) {
        if (editor.isPlaying) {
            shouldPlay = false
            editor.pause()
            binding.secondImage.setImageDrawable(dialog.resources.getDrawable(R.drawable.ic_edit_play, null))
        } else {
            shouldPlay = true
            editor.resume()
            binding.secondImage.setImageDrawable(dialog.resources.getDrawable(R.drawable.ic_edit_pause, null))
        }
    }

    companion object {

        const val defaultIndex = 0

        /**
         * Packs the media list and optional music under the keys initView reads; passing null
         * music makes launchedWithMusic false.
         */
        @JvmStatic
        fun launch(context: Context, fileList: ArrayList<MediaInfo>, data: MusicEntity?) {
            val intent = Intent(context, EditVideoActivity::class.java)
            intent.putParcelableArrayListExtra("media_info_list", fileList)
            intent.putExtra("music_entity", data)
            context.startActivity(intent)
        }

        /** Opens the release page for the composed video (DispatchTask kind 20). */
        @JvmStatic
        fun onVideoPathReady(activity: EditVideoActivity, pathVideo: String) {
            // The composed file path goes to startReleaseVideoPage through the activity's launch,
            // as the editor callbacks do.
            activity.launch { activity.startReleaseVideoPage(pathVideo) }
        }
    }

    /**
     * previewWidth and previewHeight record the container size just before the transition or
     * overlay dialog shrinks it.
     */
    var previewWidth = 0

    var previewHeight = 0

    /**
     * Copy of the surface container's bottom margin chosen in initView; animateShrinkPanel
     * subtracts it from its offset.
     */
    var bottomMargin = 0

    /**
     * Collects every PasterItem that onShowOverly creates.
     */
    var overlays: MutableList<PasterItem>? = ArrayList()

    /**
     * Order matters: EventBus is registered before overlays can be posted, mediaInfos and
     * videoParam are set before pasterManager first creates the editor and project, and
     * launchedWithMusic is set before applyBackgroundMusic reads it.
     */
    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
        val topMarginValue = DeviceUtils.getStatusBarHeight(this)
        binding.firstImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // The status-bar height is added to whatever top margin the layout already gives, so
            // the image sits below the status bar.
            topMargin += topMarginValue
        }
        EventBus.getDefault().register(this)
        mediaInfos = intent.getParcelableArrayListExtra<MediaInfo>("media_info_list")
        videoParam = AliyunVideoParam.Builder()
            .gop(globalParams.gop)
            .videoQuality(globalParams.toVideoQuality())
            .outputWidth(getOutputWidth())
            .outputHeight(
                getOutputWidth().let { outputWidth ->
                    mediaInfos?.map {
                        // Each clip's height is outputWidth divided by its width/height ratio, cut
                        // to an integer; the fold keeps the largest, and a null or empty list
                        // gives 0. Example with width 720: a 1920x1080 clip gives 405, a 1080x1920
                        // clip gives 1280, so the output height is 1280.
                        val heightMax = if (mediaInfos?.size ?: 0 > 0) {
                            (outputWidth / if (it.mimeType.startsWith("video") || it.filePath.endsWith(
                                    "gif"
                                ) || it.filePath.endsWith("GIF")
                            ) {
                                // These defaults give a 9:16 ratio when parsing fails, so a failed
                                // clip is sized as portrait, for example 1280 for width 720.
                                var width = 9f
                                var height = 16f
                                var rotation = 0
                                val nativeParser = NativeParser()
                                nativeParser.init(it.filePath)
                                try {
                                    width = nativeParser.getValue(NativeParser.VIDEO_WIDTH).toFloat()
                                    height =
                                        nativeParser.getValue(NativeParser.VIDEO_HEIGHT).toFloat()
                                    // A missing rotation is ignored and left at 0, which the code
                                    // treats as unrotated.
                                    try {
                                        rotation =
                                            nativeParser.getValue(NativeParser.VIDEO_ROTATION)
                                                .toInt()
                                    } catch (e: Exception) {
                                    }
                                } catch (e: Exception) {
                                } finally {
                                    // The parser is released and disposed in finally, even when
                                    // reading the size throws.
                                    nativeParser.release()
                                    nativeParser.dispose()
                                }
                                // A 90 or 270 rotation swaps the ratio: a 1920x1080 clip rotated
                                // 90 becomes 0.5625, giving 1280 instead of 405 at width 720.
                                when (rotation) {
                                    90, 270 -> {
                                        1 / (width / height)
                                    }
                                    else -> {
                                        width / height
                                    }
                                }
                            } else {
                                val opt = BitmapFactory.Options()
                                // Only the image bounds are decoded, so no pixel memory is
                                // allocated for the size check.
                                opt.inJustDecodeBounds = true
                                BitmapFactory.decodeFile(it.filePath, opt)
                                opt.outWidth.toFloat() / opt.outHeight
                            }).toInt()
                        } else outputWidth * 16 / 9
                        return@map heightMax
                    }?.fold(0) { maxHeight: Int, height: Int ->
                        if (maxHeight > height) maxHeight else height
                    } ?: 0
                }
            ).videoCodec(
                globalParams.toVideoCodec()
            ).build()
        videoParam?.let {
            val screenWidth = DeviceUtils.getScreenWidth(this)
            val screenHeight = DeviceUtils.getScreenHeight(this)
            binding.apply {
                // The preview fills the screen when the screen is 9:16 or the scaled video is at least as tall as it.
                val (fullScreen: Boolean, surfaceHeight) = ((it.outputHeight * screenWidth).toFloat() / it.outputWidth).toInt().let{
                    Pair(screenWidth.toFloat() / screenHeight == 9f / 16f || it >= screenHeight, it)
                }
                surfaceContainer.layoutParams =
                    (surfaceContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                        width = screenWidth
                        height = surfaceHeight
                        topMargin =
                            if (fullScreen) {
                                0
                            } else {
                                DeviceUtils.getStatusBarHeight(this@EditVideoActivity)
                            }
                        bottomMargin =
                            if (fullScreen) {
                                0
                            } else {
                                resources.getDimensionPixelOffset(R.dimen.dp_86)
                            }
                        // Inside apply, bottomMargin is the layout params' field, so the
                        // activity's field must be qualified explicitly to save it.
                        this@EditVideoActivity.bottomMargin = bottomMargin
                    }
            }
        }
        // Uses the ratio dimensions, not the output size; the overlay handler later scales these
        // to 60%.
        displaySize = Point(globalParams.ratioWidth, globalParams.ratioHeight)
        // This is the first touch of pasterManager, so it builds the editor and imports the
        // project here.
        pasterManager.setDisplaySize(globalParams.ratioWidth, globalParams.ratioHeight)
        // The editor must be bound to the surface before play starts.
        editor.init(binding.surfaceView, applicationContext)
        editor.play()
        val progressWatcher = progressWatcher
        positionListeners.add(progressWatcher)
        // Handed to the overlay dialog as activityCallback; position changes fan out to every
        // registered watcher so the paster end can be checked.
        playbackCallback = object : PlaybackCallback {

            override fun getCurrentPosition(): Long {
                return editor.getCurrentStreamPosition()
            }

            override fun getDuration(): Long {
                return editor.getStreamDuration()
            }

            override fun onPositionChanged(position: Long) {
                for (watcher in positionListeners) {
                    watcher.checkPasterEnd(position)
                }
            }

            override val isPlaying: Boolean
                get() = editor.isPlaying

            override fun onPause() {
                editor.pause()
            }

            override fun onStartOver() {
                editor.replay()
            }
        }
        // launchedWithMusic is stored before applyBackgroundMusic runs because that method reads
        // it to pick the stream weight.
        val music = intent.getParcelableExtra<MusicEntity>("music_entity")
        viewModel?.launchedWithMusic?.value = music != null
        music?.let(::applyBackgroundMusic)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_video
    }

    override fun getVariableId(): Int {
        return 23
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A missing or wrongly typed outputParam makes the cast yield null and the method
            // return without changes.
            val param: AlivcCropOutputParam = data?.getSerializableExtra("outputParam") as AlivcCropOutputParam? ?: return
            val outputPath = param.outputPath
            val startTime = param.startTime
            val endTime = param.startTime + param.duration
            val manager = editor.sourcePartManager
            // The first clip is swapped for the cropped file, keeping its id, display mode and
            // transition, with endTime = startTime + duration from the crop result;
            // applySourceChange then reloads it before playing.
            val clip = manager.getMediaClip(0)
            val item = AliyunVideoClip.Builder()
                .id(clip.id)
                .source(outputPath)
                .startTime(startTime)
                .endTime(endTime)
                .displayMode(clip.displayMode)
                .transition(clip.transition)
                .build()
            manager.updateMediaClip(0, item)
            editor.applySourceChange()
            editor.play()
        }
    }

    override fun onBackPressed() {
        if (isComposing) {
            showToastRes(R.string.txt_compose_video_tip)
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the editor, and the EventBus unregister matches the register done in initView.
        editor.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Only a playing editor is paused; queued what-1000 messages are then cleared from the
        // handler.
        if (editor.isPlaying()) {
            editor.pause()
        }
        handler.removeMessages(1000)
    }

    /**
     * Deferred work for onResume, which runs and removes only the first entry per resume; nothing
     * runs while composing.
     */
    val pendingActions = mutableListOf<Runnable>()

    override fun onResume() {
        super.onResume()
        val editor = editor
        if (isComposing) return
        // Queued actions run before the playback state is restored.
        if (pendingActions.isNotEmpty()) pendingActions.removeAt(0).run()

        // With shouldPlay set, a paused editor is resumed and a stopped one is started from play;
        // one already playing is left alone.
        if (!shouldPlay) {
            editor.pause()
        } else {
            if (!editor.isPlaying()) {
                if (editor.isPaused()) {
                    editor.resume()
                } else {
                    editor.play()
                }
            }
        }
    }

    /**
     * Connects each view-model event to its editor action or dialog; the dialog handlers pause
     * playback, hide the panels and open their dialog.
     */
    override fun initViewObservable() {
        viewModel?.apply {
            observeLiveData(nextEvent) {
                launch {
                    composeVideo(this@EditVideoActivity)
                }
            }

            observeLiveData(transitionEvent) {
                // A transition needs at least two clips; with fewer only a toast is shown and
                // playback keeps going.
                if (editor.getSourcePartManager().allClips.size < 2) {
                    showToastRes(R.string.txt_video_edit_transition_tip)
                    return@observeLiveData
                }
                shouldPlay = false
                binding.firstImage.visibility = View.GONE
                editor.pause()
                previewWidth = binding.surfaceContainer.width
                previewHeight = binding.surfaceContainer.height
                binding.bottomBinding.bottomPanel.visibility = View.GONE
                val transitionFragment = supportFragmentManager

                val dialog = TransitionDialog().apply {
                    arguments = Bundle().apply {
                        putSerializable("transitionCache", transitionCache)
                    }
                    dismissListener = DismissListener(this@EditVideoActivity)
                    editor = this@EditVideoActivity.editor
                    listener = TransitionSelectHandler(this@EditVideoActivity, this)
                    val actions = TransitionDialogActionHandler(this@EditVideoActivity, this)
                    // Only an exact true from the action handler counts as handled; null or false
                    // both give false.
                    setOnEventListener { id, value -> actions(id, value) == true }
                }
                try {
                    // A failure to show is printed only, and the preview still shrinks afterwards.
                    dialog.show(transitionFragment, TransitionDialog::class.java.simpleName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                animateShrinkPanel()
            }

            observeLiveData(cutEvent) {
                val lastClickTime = System.currentTimeMillis()
                val timeInterval: Long = lastClickTime - EventTimer.lastEventTime
                // Taps within 1000 ms of EventTimer.lastEventTime are ignored without updating the
                // timestamp; for example a tap 500 ms after the last accepted one does nothing.
                val fastClick = timeInterval < 1000

                if (!fastClick) {
                    EventTimer.lastEventTime = lastClickTime

                    val videoPath = editor.getSourcePartManager().getMediaClip(0).source
                    val allClips = editor.getSourcePartManager().allClips
                    val videoCount = allClips.size
                    // Cropping accepts only a single video clip: several clips, or one image clip,
                    // end with a toast and no crop.
                    if (videoCount > 1) {
                        showToastRes(R.string.txt_edit_video_no_support_video)
                        return@observeLiveData
                    } else if (videoCount == 1) {
                        val clip = allClips[0]
                        if (clip.mediaType == MediaType.ANY_IMAGE_TYPE) {
                            showToastRes(R.string.txt_edit_video_no_support_image)
                            return@observeLiveData
                        }
                    }
                    // Same width buckets as getOutputWidth, mapped to modes: at least 720 gives 3,
                    // 540 gives 2, 480 gives 1, anything lower gives 0.
                    val resolutionMode = when {
                        globalParams.ratioWidth >= 720 -> 3
                        globalParams.ratioWidth >= 540 -> 2
                        globalParams.ratioWidth >= 480 -> 1
                        else -> 0
                    }

                    val cropParam = AlivcCropInputParam().apply {
                        type = 3
                        this.resolutionMode = resolutionMode
                        this.displayMode = VideoDisplayMode.FILL
                        this.gop = globalParams.gop
                        this.videoQuality = globalParams.toVideoQuality()
                        this.videoCodec = globalParams.toVideoCodec()
                        this.sourcePath = videoPath
                    }
                    AliVideoCropActivity.start(
                        this@EditVideoActivity,
                        cropParam, 1, true
                    )
                }
            }

            observeLiveData(filterEvent) {
                // The panels are hidden whether or not the event value is true; the dialog opens
                // only when it is true.
                binding.firstImage.visibility = View.GONE
                binding.bottomBinding.bottomPanel.visibility = View.GONE
                if (it) {
                    val fragmentManager = supportFragmentManager
                    val dialog = RecordFilterDialog.newInstance(1, filterKey, filterPath)
                    dialog.dismissListener = EditVideoDismissListener(this@EditVideoActivity)
                    dialog.setListener(EditFilterListener(this@EditVideoActivity))
                    try {
                        dialog.show(fragmentManager, RecordFilterDialog::class.java.simpleName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            observeLiveData(adjustEvent) {
                binding.apply {
                    firstImage.visibility = View.GONE
                    bottomBinding.bottomPanel.visibility = View.GONE
                }
                val fragmentManager = supportFragmentManager
                val dialog = EditAdjustDialog()
                // The adjust dialog receives the stored position, progress and showHistory so it
                // reopens with the previous values.
                dialog.showHistoryCallback = EditEffectListener(this@EditVideoActivity)
                dialog.arguments = Bundle().apply {
                    putInt("mPositionForAdjust", positionForAdjust)
                    putFloat("progressCache", progressCache)
                    putSerializable("showHistory", showHistory)
                }
                dialog.dismissListener = EditVideoActivityDismissListener(this@EditVideoActivity)
                try {
                    dialog.show(fragmentManager, EditAdjustDialog::class.java.simpleName
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            observeLiveData(musicEvent) {
                val fragmentManager = supportFragmentManager
                val music: MusicEntity? = selectedMusic.value
                // The editor's duration is divided by 1000 before being passed with the current
                // selection.
                val dialog = EditMusicDialog.newInstance(music, editor.getDuration() / 1000)
                try {
                    dialog.show(fragmentManager, EditMusicDialog::class.java.simpleName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            observeLiveData(overlyEvent) {
                shouldPlay = false
                binding.firstImage.visibility = View.GONE
                binding.bottomBinding.bottomPanel.visibility = View.GONE
                previewWidth = binding.surfaceContainer.width
                previewHeight = binding.surfaceContainer.height
                // Pasters are sized at 60% of displaySize while the dialog shrinks the preview;
                // for 720x1280 that is 432x768.
                pasterManager.setDisplaySize((displaySize!!.x * 0.6f).toInt(), (displaySize!!.y * 0.6f).toInt())
                editor.pause()
                val fragmentManager = supportFragmentManager
                val dialog = EditOverlyDialog()
                dialog.selectionListener = OverlyMoreCallback(dialog, this@EditVideoActivity)
                dialog.overlyListener = OverlyDismissCallback(this@EditVideoActivity)
                dialog.timeListener = OverlySeekCallback(this@EditVideoActivity)
                dialog.activityCallback = playbackCallback
                dialog.actionListener = OverlyToggleCallback(this@EditVideoActivity, dialog)
                dialog.arguments = Bundle().apply {
                    // The dialog gets the current position, the stream duration and the project
                    // file path through its arguments.
                    putLong("currentStreamPosition", editor.getCurrentStreamPosition())
                    putLong("streamDuration", editor.getStreamDuration())
                    putString("path", projectUri.path)
                }
                dialog.dismissListener = EditVideoResumeDismissListener(this@EditVideoActivity)
                try {
                    dialog.show(
                        fragmentManager,
                        EditOverlyDialog::class.java.simpleName
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                animateShrinkPanel()
            }

            observeLiveData(selectedMusic) {
                // The music button shows as selected only when the chosen track has a non-empty
                // local path.
                binding.bottomBinding.musicButton.isSelected = !it.localPath.isNullOrEmpty()
            }

            observeLiveData(flagEvent) {
                // One flag shows or hides both the bottom panel and firstImage together.
                binding.bottomBinding.bottomPanel.visibility = if (it) View.VISIBLE else View.GONE
                binding.firstImage.visibility = if (it) View.VISIBLE else View.GONE
            }

            observeLiveData(brightnessMsg) {
                // Each adjustment applies the same progress to every clip, so all clips share one
                // brightness value; contrast, saturation, sharpness and vignette below work the
                // same way.
                editor.getSourcePartManager().allClips.forEach { clip: AliyunClip ->
                    editor.setVideoAugmentation(
                        clip.id,
                        VideoAugmentationType.BRIGHTNESS,
                        it.progress
                    )
                }
            }

            observeLiveData(musicUpdate) {
                applyBackgroundMusic(it)
            }

            observeLiveData(contrastMsg) {
                editor.getSourcePartManager().allClips.forEach { clip: AliyunClip ->
                    editor.setVideoAugmentation(
                        clip.id,
                        VideoAugmentationType.CONTRAST,
                        it.progress
                    )
                }
            }

            observeLiveData(saturationMsg) {
                editor.getSourcePartManager().allClips.forEach { clip: AliyunClip ->
                    editor.setVideoAugmentation(
                        clip.id,
                        VideoAugmentationType.SATURATION,
                        it.progress
                    )
                }
            }

            observeLiveData(sharpMsg) {
                editor.getSourcePartManager().allClips.forEach { clip: AliyunClip ->
                    editor.setVideoAugmentation(
                        clip.id,
                        VideoAugmentationType.SHARPNESS,
                        it.progress
                    )
                }
            }

            observeLiveData(vignetteMsg) {
                editor.getSourcePartManager().allClips.forEach { clip: AliyunClip ->
                    editor.setVideoAugmentation(
                        clip.id,
                        VideoAugmentationType.VIGNETTE,
                        it.progress
                    )
                }
            }

            observeLiveData(eqResetMsg) {
                // Resets all five adjustments on every clip in one pass.
                editor.getSourcePartManager().allClips.forEach { clip: AliyunClip ->
                    editor.resetVideoAugmentation(clip.id, VideoAugmentationType.BRIGHTNESS)
                    editor.resetVideoAugmentation(clip.id, VideoAugmentationType.CONTRAST)
                    editor.resetVideoAugmentation(clip.id, VideoAugmentationType.SATURATION)
                    editor.resetVideoAugmentation(clip.id, VideoAugmentationType.SHARPNESS)
                    editor.resetVideoAugmentation(clip.id, VideoAugmentationType.VIGNETTE)
                }
            }

            observeLiveData(firstIntValue) { intValue ->
                musicStream?.let {
                    val streamId = it.streamId
                    editor.applyMusicMixWeight(streamId, intValue)
                }
            }

            observeLiveData(secondIntValue) {
                // secondIntValue goes straight to the editor volume.
                editor.setVolume(it)
            }

            // Music effect choices are handled by AudioEffectSelectedHandler, which gets both the
            // view model and the activity.
            observeLiveData(editMusicEffect, AudioEffectSelectedHandler(this, this@EditVideoActivity))
        }
    }

    /**
     * Gives dialogs access to playback position, duration and pause/replay without handing them
     * the editor; initView creates the only instance.
     */
    interface PlaybackCallback {
        fun getCurrentPosition(): Long

        fun getDuration(): Long

        fun onPositionChanged(position: Long)

        val isPlaying: Boolean

        fun onPause()

        fun onStartOver()
    }

    interface ProgressWatcher {

        fun checkPasterEnd(position: Long)
    }

    /**
     * Null until initView assigns it, so the overlay dialog must not open earlier.
     */
    var playbackCallback: PlaybackCallback? = null

    /**
     * Ends preview of the current paster. Inside run, duration is the controller's own property,
     * so the local value is actually the end threshold: start 2,000,000 with duration 3,000,000
     * gives 4,900,000. Once the editor's play position passes it, playback pauses, seeks back to
     * the paster start, and the watcher unregisters itself. It compares with
     * getCurrentPlayPosition rather than the position argument; with no paster it does nothing.
     */
    val progressWatcher = object : ProgressWatcher {

        override fun checkPasterEnd(position: Long) {
            val duration: Long = currentPaster?.run {
                val start = startTime
                start + duration - 100000
            } ?: return

            if (duration < editor.getCurrentPlayPosition()) {
                editor.pause()
                editor.seek(currentPaster?.startTime ?: return)
                positionListeners.remove(this)
            }
        }
    }

    var tabListener: TabEffectFragment.EditMusicEffectEntity? = null

    var currentOverlay: PasterItem? = null

    /**
     * Looks up the loading dialog by the class-name tag that showLoading uses and dismisses it
     * allowing state loss, so dismissing after the state has been saved does not throw; nothing
     * happens while the activity is finishing or destroyed.
     */
    override fun dismissDialog() {
        if (isFinishing || isDestroyed) {
            return
        }
        val fragmentManager = supportFragmentManager
        val dialog = fragmentManager.findFragmentByTag(LoadingDialog::class.java.simpleName)
        if (dialog is DialogFragment) {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * The tag must stay the class simple name so dismissDialog can find this dialog; show failures
     * are only printed.
     */
    override fun showLoading() {
        if (isFinishing || isDestroyed) {
            return
        }
        val fragmentManager = supportFragmentManager
        val dialog: DialogFragment = LoadingDialog.newInstance()
        try {
            dialog.show(fragmentManager, dialog.javaClass.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
