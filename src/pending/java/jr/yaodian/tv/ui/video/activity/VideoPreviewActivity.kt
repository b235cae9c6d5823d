/*
 * Plays one video full screen on a loop and can offer a button that passes it on to
 * ReleaseVideoActivity. initView reads the arguments built by createArguments and chooses the
 * video source. If the release flag is false, it uses a parcelled VideoInfo. Otherwise, it builds
 * one from a path string. The player is configured before its data source is set. Its pause,
 * resume and release follow the activity lifecycle. The loading dialog shown for release is
 * dismissed either after hand-off or in handleCoroutineError.
 */
package jr.yaodian.tv.ui.video.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.aliyun.player.IPlayer
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.telbevex.common.base.BaseActivity
import com.telbevex.common.base.BaseViewModel
import logging.AppLogger
import ia.ActivityVideoPreviewBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.extension.VideoInfo
import jr.yaodian.tv.extension.compressVideo
import jr.yaodian.tv.extension.toVideoInfo
import jr.yaodian.tv.ui.widget.ali.AliSinglePlayerView
import kotlin.coroutines.CoroutineContext
import nb.LoadingDialog
import util.ScreenUtils

class VideoPreviewActivity : BaseActivity<ActivityVideoPreviewBinding, BaseViewModel>(), AliSinglePlayerView.Listener {

    companion object {
        /**
         * The keys written here must match those read back in initView. Only one of path and info
         * is used, and isRelease decides which.
         */
        fun createArguments(
            path: String? = "",
            isVideo: Boolean = false,
            isRelease: Boolean = false,
            info: VideoInfo? = null
        ): Bundle {
            val b = Bundle()
            b.putParcelable("video_info", info)
            b.putString("video_path", path)
            b.putBoolean("media_video", isVideo)
            b.putBoolean("release", isRelease)
            return b
        }
    }

    /**
     * Assigned only inside the launchRelease block in initView, and read again by the release
     * click. Reading it before that block has run throws UninitializedPropertyAccessException.
     */
    private lateinit var videoInfo: VideoInfo

    override fun getLayoutId(): Int =
        R.layout.activity_video_preview


    /**
     * One shared instance, so both the release flow and handleCoroutineError can dismiss the same
     * dialog.
     */
    private val loadingDialog by lazy { LoadingDialog() }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        binding.run {
            // Adds the status bar height to the back button's existing top margin so the button
            // sits below the status bar area. Because it uses +=, running this again would stack
            // the offset.
            val lp = backView.layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin += ScreenUtils.getStatusBarHeight(this@VideoPreviewActivity)
            backView.layoutParams = lp
            playerView.run {
                isLoop = true
                isAutoPlay = true
                setCacheConfig { mEnable = false }
                setFullscreen()
                setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
                setAliSinglePlayerListener(this@VideoPreviewActivity)
            }
            backView.setOnClickListener {
                finish()
            }
            releaseView.setOnClickListener {
                launchRelease {
                    supportFragmentManager.let {
                        try {
                            // If showing the dialog throws, the error is only logged and the
                            // release continues without a visible dialog.
                            loadingDialog.show(it, loadingDialog::class.java.simpleName)
                        } catch (error: Exception) {
                            AppLogger.logError(error.toString())
                        }
                    }
                    videoInfo.run {
                        // Larger videos are compressed before being handed to the release screen
                        if (size > 50) {
                            // The callback may arrive on another thread, so runOnUiThread moves
                            // the screen start and the dialog dismissal onto the main thread.
                            applicationContext.compressVideo(this) {
                                runOnUiThread {
                                    ReleaseVideoActivity.start(this@VideoPreviewActivity, videoInfo)
                                    loadingDialog.dismissAllowingStateLoss()
                                }
                            }
                        } else {
                            ReleaseVideoActivity.start(this@VideoPreviewActivity, videoInfo)
                            // dismissAllowingStateLoss avoids a failure if the activity state has
                            // already been saved when the dialog closes.
                            loadingDialog.dismissAllowingStateLoss()
                        }
                    }
                }
            }
            launchRelease {
                intent.extras?.let {
                    // Returns false when the key is absent, so missing extras select the parcelled
                    // VideoInfo branch.
                    val isRelease = it.getBoolean("release")
                    releaseView.visibility = if (isRelease) View.VISIBLE else View.GONE
                    if (!isRelease) {
                        // The !! throws if no VideoInfo was parcelled under this key.
                        videoInfo = it.getParcelable("video_info")!!
                    } else {
                        videoInfo = it.getString("video_path").orEmpty().toVideoInfo()
                        // Overrides whatever mediaVideo value toVideoInfo produced with the flag
                        // passed in the arguments.
                        videoInfo.mediaVideo = it.getBoolean("media_video")
                    }
                    playerView.run {
                        // The scale mode is set from the video's dimensions before the source is
                        // assigned. toInt drops any fractional part.
                        updateScaleMode(videoInfo.width.toInt(), videoInfo.height.toInt())
                        setDataSource(videoInfo.path)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Frees the player before the base class tears down, while binding is still usable.
        binding.playerView.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback whenever the activity leaves the foreground, and onResume restarts it.
        binding.playerView.pauseWithControls()
    }

    override fun onResume() {
        super.onResume()
        binding.playerView.resume()
    }

    override fun handleCoroutineError(context: CoroutineContext, exception: Throwable) {
        super.handleCoroutineError(context, exception)
        // Coroutine failures would otherwise leave the loading dialog on screen, so it is
        // dismissed here after the base handling.
        loadingDialog.dismissAllowingStateLoss()
    }


    /**
     * This and the callbacks below exist only to satisfy AliSinglePlayerView.Listener and do
     * nothing. Looping and autoplay come from the flags set in initView.
     */
    override fun onDoubleTap(event: MotionEvent?) {

    }

    override fun onRenderingReady(view: AliSinglePlayerView) {

    }

    override fun onStateChanged(state: Int) {

    }

    override fun onSeekProgress(position: Long) {

    }

    override fun onSeekStop(targetPosition: Long) {

    }

    override fun onPositionChanged(position: Long, duration: Long) {

    }

    override fun onLoadingBegin() {

    }

    override fun onLoadingEnd() {

    }

    override fun onPrepared() {

    }

    override fun onError() {

    }

    override fun onCompletion() {

    }

    override fun onSingleTap() {

    }

}
