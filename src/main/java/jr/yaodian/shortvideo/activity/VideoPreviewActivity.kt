/*
 * Previews a video full screen on a loop and, when opened with the release flag, lets a title tap
 * send the video on to a release screen. initView turns the launch extras into videoInfo and feeds
 * it to the player; processVideo may first run processorVideo, and then startReleaseAllDetail
 * opens ReleaseAllDetailActivity after a delay. Playback follows pause and resume, and an EventBus
 * event closes the screen.
 */
package jr.yaodian.shortvideo.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.aliyun.player.IPlayer
import com.common.base.BaseViewModel
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.common.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.PlayerOverlayBinding
import app.dialog2.LoadingDialog
import event.EventEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.ext.VideoInfo
import jr.yaodian.shortvideo.ext.getVideoInfo
import jr.yaodian.shortvideo.ext.processorVideo
import jr.yaodian.shortvideo.player.widget.AliSinglePlayerView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui2.DeviceUtils

@AndroidEntryPoint(BaseActivity::class)
class VideoPreviewActivity : Hilt_VideoPreviewActivity<PlayerOverlayBinding, BaseViewModel>(), AliSinglePlayerView.AliSinglePlayerListener {

    /**
     * Set inside the launch coroutine in initView; processVideo reads it, so it has to be filled
     * in before the title is tapped.
     */
    private lateinit var videoInfo: VideoInfo
    private val loadingDialog by lazy { LoadingDialog() }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseEvent(entity: EventEntity) {
        // Only events with id 10040 close this screen; every other EventEntity is ignored.
        if (entity.id == 10040) {
            finish()
        }
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
        // Adds the status bar height to the back image's existing top margin so the image sits
        // below the status bar.
        val barHeight = DeviceUtils.getStatusBarHeight(this)
        (binding.image.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin += barHeight
            binding.image.layoutParams = this
        }
        binding.player.apply {
            // 设置循环播放
            setLoop(true)
            setAutoPlay(true)
            setCacheConfig {
                it.mEnable = false
            }
            enterFullScreen()
            setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
            setAliSinglePlayerListener(this@VideoPreviewActivity)
        }

        binding.image.setOnClickListener { finish() }
        binding.title.setOnClickListener {
            launch { processVideo() }
        }
        launch {
            // Without extras the coroutine returns early, which leaves videoInfo unset and the
            // player without a source.
            val bundle = intent.extras ?: return@launch
            // The release flag picks the source: false needs a parcelled VideoInfo under
            // video_info, and true builds one from video_path and shows the title button.
            val isRecord = bundle.getBoolean("release")
            binding.title.visibility = if (isRecord) View.VISIBLE else View.GONE
            videoInfo = if (!isRecord) {
                bundle.getParcelable("video_info")!!
            } else {
                val path = bundle.getString("video_path") ?: ""
                // The property is assigned here so the next lines can adjust it, and that same
                // object is then returned as the branch result.
                videoInfo = getVideoInfo(path)
                videoInfo.applyMediaVideo(bundle.getBoolean("media_video"))
                bundle.getParcelable<LocalMedia>("local_media")?.run {
                    videoInfo.contentPath = this.path
                }
                videoInfo
            }
            binding.player.updateScaleMode(videoInfo.width.toInt(), videoInfo.height.toInt())
            binding.player.setDataSource(videoInfo.videoPath)
        }
    }

    var processing = false
    private var releaseJob: Job? = null
    suspend fun processVideo() {
        try {
            loadingDialog.show(supportFragmentManager, loadingDialog::class.java.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If fileLength exceeds 50, the video first goes through processorVideo and its callback
        // starts the release step; otherwise release starts at once.
        if (videoInfo.fileLength > 50) {
            processing = true
            val application = applicationContext
            processorVideo(videoInfo, application) {
                startReleaseAllDetail(videoInfo)
            }
        } else {
            startReleaseAllDetail(videoInfo)
        }
    }

    private fun startReleaseAllDetail(videoInfo: VideoInfo) {
        // Cancelling a pending job means repeated calls end in one navigation, the one from the
        // latest call.
        releaseJob?.run {
            cancel()
            releaseJob = null
        }
        releaseJob = launch(Dispatchers.Main) {
            // Waits one second on the main thread, then opens the release screen with request code
            // 2001 and dismisses the loading dialog.
            delay(1000)
            processing = false
            ReleaseAllDetailActivity.start(
                this@VideoPreviewActivity,
                2001,
                videoInfo = videoInfo
            )
            loadingDialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Also hides the loading dialog so it does not stay on screen after a coroutine fails.
     */
    override fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        super.handleCoroutineException(context, exception)
        loadingDialog.dismissAllowingStateLoss()
    }

    override fun getLayoutId(): Int = R.layout.activity_video_preview

    override fun onStateChanged(newState: Int) {}
    override fun onRenderingStart() {}
    override fun onCompletion() {}
    override fun onPositionChanged(extra: Long, duration: Long) {}
    override fun onStartPlayVideo(view: View) {}
    override fun onPlayStart() {}
    override fun onSeekProgressChanged(progress: Long) {}
    override fun onSeekStop(progress: Long) {}
    override fun onClosed() {}
    override fun onError() {}
    override fun onLoadingBegin() {}
    override fun onLoadingEnd() {}
    override fun onPrepared() {}
    override fun onTouch(event: MotionEvent?) { }

    override fun onDestroy() {
        binding.player.releasePlayer()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The display pauses in onPause and is shown again in onResume.
        binding.player.pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        binding.player.startPlayback()
    }

    companion object {
        /**
         * Builds the extras that initView reads, using the same keys. With isReleaseArgs true only
         * videoPath and isMediaVideo are used, and with it false initView needs a non-null
         * videoInfo.
         */
        fun createArguments(
            videoPath: String = "",
            isMediaVideo: Boolean = false,
            isReleaseArgs: Boolean = false,
            videoInfo: VideoInfo? = null
        ): Bundle {
            return Bundle().apply {
                putParcelable("video_info", videoInfo)
                putString("video_path", videoPath)
                putBoolean("media_video", isMediaVideo)
                putBoolean("release", isReleaseArgs)
            }
        }
    }
}
