/*
 * Runs a single short-video publish as a singleton. startUpload stores the video info and shows a
 * floating progress card. It then uploads the video to OSS, uploads the cover and registers the
 * video with the repository. Last, it posts a business callback built from the stored release
 * params. Every failure path ends in handleUploadFail, which shows a failure card and keeps the
 * stored info, so checkUploadContinue can offer a retry later. Success and failure both finish
 * through clearUploadCache, which deletes temp files, detaches the floating view and resets the
 * in-memory state that isUploading checks.
 */
package jr.yaodian.shortvideo.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.FileUtils
import com.common.extension.loadImage
import com.common.oss.OSSManager
import com.common.oss.OssUploadInfoEntity
import app.databinding3.GuidelineBinding
import app.databinding3.ReleaseFailBinding
import app.databinding3.ViewReleaseVideoSuccessBinding
import app.databinding3.CoverProgressBinding
import event.EventPoster
import app.ui2.DeviceUtils
import app.ui2.FloatingViewManager
import app.ui2.MmkvHelper
import app.ui2.showToastRes
import jr.yaodian.repository.UploadRepository
import jr.yaodian.repository.addShortVideo
import jr.yaodian.repository.postCallback
import jr.yaodian.repository.model.home.JSEntity
import jr.yaodian.repository.model.user.SdkDictItem
import jr.yaodian.repository.model.user.VideoDictItem
import jr.yaodian.repository.model.user.VideoDictValue
import jr.yaodian.repository.model.video.GlobalVideoParams
import jr.yaodian.repository.model.video.ReleaseParamsEntity
import jr.yaodian.shortvideo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logs
import app.image.matrix.VideoFiles
import app.image.matrix.slideInFade
import app.upload.FinishableUploadCallback
import app.upload.UploadCallback
import app.upload.OSSUploadTaskInfo
import java.io.File
import java.lang.ref.WeakReference
import kotlin.random.Random

/**
 * The object keeps the application context and an inflated view binding in static fields for the
 * length of an upload, and the lint warning about that is suppressed.
 */
@SuppressLint("StaticFieldLeak")
object UploadVideoManager {

    /**
     * Read once on first access, so later changes under that key are not seen until the process
     * restarts; missing data falls back to a default GlobalVideoParams.
     */
    val globalVideoParams: GlobalVideoParams by lazy {
        MmkvHelper.store {
            decodeParcelable("global_video_params", SdkDictItem::class.java)?.value
        } ?: GlobalVideoParams()
    }
    /**
     * Fallback source for the duration and SDK-switch values when releaseParams has no video
     * section; like globalVideoParams, it is read only once.
     */
    private val videoDictItem: VideoDictValue by lazy {
        MmkvHelper.store {
            decodeParcelable("dict_video", VideoDictItem::class.java)?.value
        } ?: VideoDictValue()
    }
    /**
     * Holds the application context from startUpload; the failure, success and cover-upload steps
     * read it after the caller's screen may be gone.
     */
    private var context: Context? = null
    private var repository: UploadRepository? = null
    /**
     * Non-null exactly while an upload is in progress; isUploading reads it, and only
     * clearUploadCache resets it.
     */
    private var videoInfo: VideoInfo? = null
    /**
     * The progress card of the current upload; setUploadProgress and incrementProgress do nothing
     * while it is null.
     */
    private var binding: CoverProgressBinding? = null
    // After the first read, the in-memory value wins over the store. Setting it updates both.
    var releaseParams: ReleaseParamsEntity? = null
        get() = field ?: MmkvHelper.store {
            // A null result is not cached, so each read retries the store until a value exists.
            decodeParcelable("upload_release_params", ReleaseParamsEntity::class.java).also { field = it }
        }
        set(data) {
            Logs.debug("setReleaseParams: $data")
            MmkvHelper.store { encode("upload_release_params", data) }
            field = data
        }

    /**
     * Per-release limits take priority, and the global defaults apply only when releaseParams or
     * its video section is absent.
     */
    val maxDuration: Int
        get() = releaseParams?.video?.maxDuration ?: globalVideoParams.maxDuration

    fun getShootingDuration(): Int {
        return releaseParams?.video?.shootingDuration
            ?: videoDictItem.shootingDuration
    }

    val uploadVideoDuration: Int
        get() = releaseParams?.video?.uploadVideoDuration
            ?: videoDictItem.uploadVideoDuration

    /**
     * Only the value 1 counts as on; any other number, or the default from VideoDictValue, counts
     * as off.
     */
    fun isSdkSwitchOn(): Boolean {
        val sdkSwitch =
            releaseParams?.video?.sdkSwitch ?: videoDictItem.sdkSwitch
        return sdkSwitch == 1
    }

    /**
     * Persisting the info lets an interrupted or failed upload be offered again by
     * checkUploadContinue after a restart.
     */
    private fun saveVideoInfo(data: VideoInfo) {
        MmkvHelper.store { encode("upload_video_info", data) }
    }

    private fun getVideoInfo(): VideoInfo? {
        return MmkvHelper.store { decodeParcelable("upload_video_info", VideoInfo::class.java) }
    }

    /**
     * Called only after the business callback succeeds, so a failed upload stays stored for a
     * retry.
     */
    private fun removeVideoInfo() {
        MmkvHelper.store { removeValueForKey("upload_video_info") }
    }

    fun getUploadJsInfo(): JSEntity? {
        return MmkvHelper.store { decodeParcelable("upload_JS_info", JSEntity::class.java) }
    }

    fun saveUploadJsInfo(entity: JSEntity) {
        MmkvHelper.store { encode("upload_JS_info", entity) }
    }

    /**
     * Shows a "continue release" card on the activity when an unfinished upload was stored.
     */
    fun checkUploadContinue(activity: Activity, repository: UploadRepository) {
        MmkvHelper.store {
            val info = decodeParcelable("upload_video_info", VideoInfo::class.java)
            // Both the stored video and the release params must exist, because postVideoCallBack
            // fails the upload without release params.
            if (info != null && releaseParams != null) {
                try {
                    val context: Context = activity.applicationContext
                    val layoutParams = createCoverLayoutParams(context)
                    val binding = DataBindingUtil.inflate<GuidelineBinding?>(
                        LayoutInflater.from(context),
                        R.layout.view_release_video_continue,
                        null,
                        false
                    )
                    binding?.let {
                        it.ivReleaseCover.loadImage(
                            info.picturePath,
                            cornerRadius = context.resources.getDimensionPixelSize(R.dimen.dp_8)
                        )
                        // Removes the card first, then restarts the upload from the stored info
                        // with the floating progress card allowed.
                        it.tvRelease.setOnClickListener { _ ->
                            (it.root.parent as? ViewGroup)?.removeView(it.root)
                            startUpload(activity, info, repository, true)
                        }
                        // Closing only hides the card and leaves the stored info, so the card
                        // appears again on the next check.
                        it.ivClose.setOnClickListener { _ ->
                            (it.root.parent as? ViewGroup)?.removeView(it.root)
                        }
                        it.root.isClickable = true
                        // The view is inflated with the application context but added to this
                        // activity's content frame, so it lives only as long as that activity.
                        activity.window.decorView.findViewById<FrameLayout>(android.R.id.content)
                            .addView(it.root, layoutParams)
                        slideInFade(it.root, layoutParams.topMargin.toFloat())
                    }
                } catch (e: Exception) {
                    Logs.error(e.toString())
                }
            }
        }
    }

    /**
     * Layout for the continue, failure and success cards: full width, placed below the status bar
     * with an extra dp_12 top margin, and dp_12 margins on the sides.
     */
    private fun createCoverLayoutParams(context: Context): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.START or Gravity.TOP
            val marginTop = context.resources.getDimensionPixelOffset(R.dimen.dp_12)
            topMargin = marginTop + DeviceUtils.getStatusBarHeight(context)
            leftMargin = marginTop
            rightMargin = marginTop
        }
    }

    /**
     * With no floating view registered, this only records the view and params for
     * FloatingViewManager to attach later. With a different view registered, it swaps the new view
     * into the old view's parent. The same view is left as it is.
     */
    private fun showFloating(view: View, params: FrameLayout.LayoutParams) {
        val fview = FloatingViewManager.floatingViewRef?.get()
        if (fview == null) {
            FloatingViewManager.floatingViewRef = WeakReference(view)
            FloatingViewManager.floatingLayoutParams = params
        } else {
            if (fview != view) {
                val parent = fview.parent as? FrameLayout
                parent?.removeView(fview)
                parent?.addView(view, params)
                FloatingViewManager.floatingViewRef = WeakReference(view)
                FloatingViewManager.floatingLayoutParams = params
            }
        }
    }

    /**
     * Only one upload runs at a time. The chain is video upload, then cover upload, then addVideo,
     * then postVideoCallBack, and each step starts from the success callback of the one before it.
     */
    fun startUpload(
        context: Context,
        param: VideoInfo,
        repository: UploadRepository,
        canShowFloating: Boolean
    ) {
        // A second call while videoInfo is set only shows a toast and leaves the running upload
        // untouched.
        if (isUploading()) {
            showToastRes(R.string.txt_is_uploading_video)
            return
        }
        EventPoster.post(33)
        this.repository = repository
        // Only the application context is kept, so the stored context does not hold the caller's
        // screen.
        this.context = context.applicationContext
        videoInfo = param
        saveVideoInfo(param)

        try {
            this.context?.let { app ->
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.START or Gravity.TOP
                    // Places the progress card dp_150 from the top minus the status bar height,
                    // with dp_17 left margin.
                    topMargin = app.resources.getDimensionPixelOffset(R.dimen.dp_150) - DeviceUtils.getStatusBarHeight(app)
                    leftMargin = app.resources.getDimensionPixelOffset(R.dimen.dp_17)
                }
                binding = DataBindingUtil.inflate<CoverProgressBinding?>(
                    LayoutInflater.from(app),
                    R.layout.view_upload_video,
                    null,
                    false
                )
                binding?.let {
                    it.ivCover.loadImage(videoInfo?.picturePath)
                    it.progressBar.progress = 0
                    val root = it.root
                    // Only registers the view; it is attached later by the floating view manager
                    val fview = FloatingViewManager.floatingViewRef?.get()
                    if (fview == null) {
                        FloatingViewManager.floatingViewRef = WeakReference(root)
                        FloatingViewManager.floatingLayoutParams = layoutParams
                    } else if (fview != root) {
                        (fview.parent as? FrameLayout)?.removeView(fview)
                        FloatingViewManager.floatingViewRef = WeakReference(root)
                        FloatingViewManager.floatingLayoutParams = layoutParams
                    }
                }
            }
        } catch (e: Exception) {
            Logs.error(e.toString())
        }

        // Only an Activity can host the floating view, so the card is attached only when the
        // caller is one and allows it.
        if (canShowFloating && context is Activity) {
            FloatingViewManager.attachFloatingView(context)
        }

        videoInfo?.let { info ->
            GlobalScope.launch(Dispatchers.Main) {
                // Uses the stored file name when there is one, otherwise the file hash, which is
                // saved back so a retry writes to the same object name.
                val key = info.videoFileName ?: this@UploadVideoManager.repository?.getFileHash(info.videoPath)?.also {
                    info.videoFileName = it
                    saveVideoInfo(info)
                }
                val fileLength = File(info.videoPath).length()
                var uploadedSize = 0L
                // Share of the progress bar reserved for the video upload, the rest goes to the cover
                val progressWeight = Random.nextInt(21) + 80
                // Without a repository the coroutine just stops here, and no failure card is
                // shown.
                val repo = this@UploadVideoManager.repository ?: return@launch
                val resp = repo.getOssUploadTokenByEnv("video")
                if (resp != null) {
                    if (resp.isSuccess()) {
                        val ossInfo = resp.data
                        if (ossInfo != null) {
                            // The three nested else branches below each handle a missing response,
                            // a failed response or missing data from the token request by failing
                            // the upload.
                            val client = OSSManager.getOrCreateUploader(this@UploadVideoManager.context!!, ossInfo, true)
                            val callBack = object : FinishableUploadCallback {
                                override fun onFinish() {
                                    // All parts uploaded: three steps on top of the
                                    // percent-based progress.
                                    repeat(3) {
                                        incrementProgress()
                                    }
                                }

                                override fun onFailure(clientErrorMessage: String?, serviceErrorMessage: String?) {
                                    Logs.error("uploadVideo $clientErrorMessage:$serviceErrorMessage")
                                    handleUploadFail()
                                }

                                override fun onProgress(currentSize: Long, totalSize: Long) {
                                    // A part that reports itself complete adds one extra step on
                                    // top of the percent-based progress.
                                    if (currentSize == totalSize) {
                                        incrementProgress()
                                    }
                                    // Adds each reported currentSize to a running total, and the
                                    // percent is taken against the whole file length.
                                    uploadedSize += currentSize
                                    val percent = (uploadedSize.toFloat() / fileLength * 100).toInt()
                                    val remain = 100 - progressWeight
                                    // Progress is shifted down by the unreserved share. Example:
                                    // with weight 85, remain is 15, so 50 percent shows 35 and 100
                                    // percent shows 85.
                                    if (percent > remain) {
                                        setUploadProgress(percent - remain, progressWeight)
                                    }
                                }

                                override fun onSuccess(url: String, result: String?) {
                                    // Jumps the bar to the full video share before the cover
                                    // upload takes over.
                                    setUploadProgress(progressWeight, progressWeight)
                                    GlobalScope.launch(Dispatchers.Main) {
                                        uploadPic(ossInfo, url)
                                    }
                                }
                            }
                            // Uses integer division, so files of 512,005 bytes or more take the
                            // multipart path (512,005 / 5 = 102,401), and 512,004 bytes or fewer
                            // (512,004 / 5 = 102,400) use a single upload.
                            val isMultipart = fileLength / 5 > 102400L
                            val uploadTaskInfo = OSSUploadTaskInfo(client.resolvePath(key ?: ""), info.videoPath, callBack)
                            if (isMultipart) {
                                OSSManager.multipartUpload(client, uploadTaskInfo)
                            } else {
                                OSSManager.asyncUploadFile(client, uploadTaskInfo)
                            }
                        } else {
                            handleUploadFail()
                        }
                    } else {
                        handleUploadFail()
                    }
                } else {
                    handleUploadFail()
                }
            }
        }
    }

    /**
     * Posts event 10045 at once, while the card, gallery copy and cleanup run later in a
     * main-thread coroutine.
     */
    private fun handleUploadFail() {
        GlobalScope.launch(Dispatchers.Main) {
            // Everything below depends on the stored info; if nothing is stored, no card is shown
            // and no cleanup runs.
            getVideoInfo()?.run {
                try {
                    context?.let { ctx ->
                        val layoutParams = createCoverLayoutParams(ctx)
                        val binding = DataBindingUtil.inflate<ReleaseFailBinding?>(
                            LayoutInflater.from(ctx),
                            R.layout.view_release_video_failed,
                            null,
                            false
                        )
                        binding?.run {
                            videoInfo?.let {
                                ivReleaseCover.loadImage(
                                    it.picturePath,
                                    cornerRadius = ctx.resources.getDimensionPixelSize(R.dimen.dp_8)
                                )
                                tvRelease.setText(
                                    if (it.isMediaVideo) {
                                        R.string.txt_video_release_failed_tips_media
                                    } else {
                                        R.string.txt_video_release_failed_tips
                                    }
                                )
                                showFloating(root, layoutParams)
                                slideInFade(root, layoutParams.topMargin.toFloat())
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logs.error(e.toString())
                }
                // Keep a copy of the recorded video in the gallery so it is not lost
                if (!saveToMediaStore && !isMediaVideo) {
                    saveToMediaStore = true
                    // The gallery copy is made at most once per stored video, and the flag set
                    // just above prevents repeats on later failures.
                    val uri = context?.let { app -> VideoFiles.saveVideoToGallery(app, this) }
                    if (uri != null) {
                        context?.let {
                            VideoFiles.loadMediaByName(it, uri) { path ->
                                isMediaVideo = true
                                videoPath = path
                            }
                        }
                    }
                    saveVideoInfo(this)
                }
                // Gives the failure card 2.2 seconds on screen before the cleanup removes it.
                // Passing false keeps the recorded video and cover for a retry.
                delay(2200)
                clearUploadCache(false)
            }
        }
        EventPoster.post(10045, null)
    }

    /**
     * Based only on in-memory state, so after a restart it is false even when a stored upload
     * exists.
     */
    fun isUploading(): Boolean {
        return videoInfo != null
    }

    /**
     * Does nothing if the upload state was already cleared. The duration is divided by 1000 with
     * integer division, so 15500 becomes 15.
     */
    private suspend fun addVideo(videoUrl: String, coverUrl: String) {
        val info = videoInfo ?: return
        val nearbyLoc = info.location
        val lng = nearbyLoc?.location?.lng
        val lat = nearbyLoc?.location?.lat
        val repo = repository ?: return
        // The location is sent as "lng,lat" and the business id as "appId_activityId", both taken
        // from releaseParams.biz.
        val resp = repo.addShortVideo(
            info.duration / 1000,
            info.width,
            info.height,
            info.title,
            "$lng,$lat",
            "${releaseParams?.biz?.appId}_${releaseParams?.biz?.activityId}",
            videoUrl,
            coverUrl,
        )
        if (resp == null) {
            handleUploadFail()
            return
        }
        if (!resp.isSuccess()) {
            Logs.error("addVideo ${resp.code} :${resp.msg}")
            handleUploadFail()
            return
        }
        // A missing VideoId is passed as an empty string; the block runs only when the callback
        // request succeeds.
        postVideoCallBack(resp.data?.VideoId ?: "", info.title, info.visible) {
            setUploadProgress(100, 100)
            EventPoster.post(10005, null)
            // Removing the stored info here stops checkUploadContinue from offering a video that
            // is already published.
            removeVideoInfo()
            try {
                context?.let { ctx ->
                    val layoutParams = createCoverLayoutParams(ctx)
                    val binding = DataBindingUtil.inflate<ViewReleaseVideoSuccessBinding?>(
                        LayoutInflater.from(ctx),
                        R.layout.view_release_video_success,
                        null,
                        false
                    )
                    binding?.run {
                        ivReleaseCover.loadImage(
                            videoInfo?.picturePath,
                            cornerRadius = ctx.resources.getDimensionPixelSize(R.dimen.dp_8)
                        )
                        showFloating(root, layoutParams)
                        slideInFade(root, layoutParams.topMargin.toFloat())
                    }
                }
            } catch (e: Exception) {
                Logs.error(e.toString())
            }
            // After the success card shows for 2.2 seconds, cleanup with true deletes the recorded
            // video (unless it came from the gallery) and the cover.
            delay(2200)
            clearUploadCache(true)
        }
    }

    /**
     * Any missing release params, empty callback URL or failed or missing response fails the
     * upload through handleUploadFail instead of running block.
     */
    private suspend fun postVideoCallBack(
        videoId: String,
        title: String,
        visible: Int,
        block: suspend () -> Unit,
    ) {
        val releaseParams = UploadVideoManager.releaseParams
        if (releaseParams == null) {
            Logs.error("postVideoCallBack: releaseParams is empty")
            handleUploadFail()
            return
        }
        val videoInfo = videoInfo
        val nearbyLoc = videoInfo?.location
        val url = releaseParams.biz.callbackUrl ?: ""
        if (TextUtils.isEmpty(url)) {
            Logs.error("postVideoCallBack: url is empty")
            handleUploadFail()
            return
        }
        val extend = releaseParams.biz.extend
        val result = repository?.postCallback(
            url = url,
            mode = "short_video",
            content = title,
            pics = "",
            videoId = videoId,
            lon = nearbyLoc?.location?.lng ?: "0",
            lat = nearbyLoc?.location?.lat ?: "0",
            manualSite = "",
            extend = extend ?: "",
            payload = releaseParams.payload,
            location = nearbyLoc?.let { "${it.city.orEmpty()}${it.area.orEmpty()}${it.name}" } ?: "",
            visible = visible
        )
        if (result == null || !result.isSuccess()) {
            Logs.error("postVideoCallBack $result")
            handleUploadFail()
            return
        }
        block()
    }

    /**
     * Moves the bar forward only. A value at or below the current progress, or above total, is
     * ignored. Example: at 40, cur 40 is dropped, cur 41 with total 98 is applied, and cur 99 with
     * total 98 is dropped.
     */
    private fun setUploadProgress(cur: Int, total: Int) {
        binding?.progressBar?.let {
            if (it.progress + 1 > cur) return
            if (cur > total) return
            it.progress = cur
        }
    }

    /**
     * Adds one step but never goes past 100.
     */
    private fun incrementProgress() {
        binding?.progressBar?.let {
            if (it.progress < 100) {
                it.progress += 1
            }
        }
    }

    /**
     * The cover is uploaded under its own hash, which is saved like the video key. On success the
     * chain goes on to addVideo with both URLs.
     */
    private suspend fun uploadPic(
        ossInfo: OssUploadInfoEntity,
        videoUrl: String,
    ) {
        val info = videoInfo ?: return
        val key = info.picFileName ?: repository?.getFileHash(info.picturePath).apply { info.picFileName = this; saveVideoInfo(info); }
        val manager = OSSManager
        val client = manager.getOrCreateUploader(context!!, ossInfo)
        val path = info.picturePath
        val uploadTaskInfo = OSSUploadTaskInfo(
            objectName = client.resolvePath(key ?: ""),
            uploadFilePath = path,
            object : UploadCallback {
                override fun onFailure(clientErrorMessage: String?, serviceErrorMessage: String?) {
                    handleUploadFail()
                    Logs.error("uploadPic $clientErrorMessage:$serviceErrorMessage")
                }

                override fun onProgress(currentSize: Long, totalSize: Long) {
                    // The cover's own percent is checked against a cap of 98, so it only moves the
                    // bar once it passes the value the video upload left.
                    setUploadProgress((currentSize.toFloat() / totalSize * 100).toInt(), 98)
                }

                override fun onSuccess(url: String, result: String?) {
                    setUploadProgress(98, 98)
                    GlobalScope.launch(Dispatchers.Main) {
                        addVideo(videoUrl, url)
                    }
                }
            },
        )
        manager.asyncUploadFile(client, uploadTaskInfo)
    }

    /**
     * With includeOriginal true, the current video (unless it came from the gallery) and the cover
     * are deleted too. Other files in the temp folders are always cleared. In-memory state is
     * reset even when no video info exists.
     */
    fun clearUploadCache(includeOriginal: Boolean) {
        videoInfo?.apply {
            if (includeOriginal) {
                if (!isMediaVideo) {
                    FileUtils.delete(videoPath)
                }
                FileUtils.delete(picturePath)
            }
            // Crop and filter folders are emptied completely. In the movies and cover folders, the
            // current video and cover files are kept.
            FileUtils.deleteAllInDir(VideoFiles.cropPath)
            FileUtils.deleteAllInDir(VideoFiles.filterPath)
            File(VideoFiles.moviesPath).listFiles()?.forEach {
                if (!TextUtils.equals(it.absolutePath, videoPath)) {
                    FileUtils.delete(it)
                }
            }
            File(VideoFiles.coverPath).listFiles()?.forEach {
                if (!TextUtils.equals(it.absolutePath, picturePath)) {
                    FileUtils.delete(it)
                }
            }
        }
        // Detaching the floating view and clearing its reference lets the next startUpload
        // register a fresh card.
        FloatingViewManager.floatingViewRef?.get()?.also {
            val parent = it.parent
            if (parent is FrameLayout) {
                parent.removeView(it)
            }
        }
        FloatingViewManager.floatingViewRef = null
        FloatingViewManager.floatingLayoutParams = null
        // Clearing videoInfo here is what makes isUploading false, so a new upload can start.
        repository = null
        videoInfo = null
        binding?.unbind()
        binding = null
    }
}
