/*
 * Wraps one Aliyun player in a FrameLayout that inflates the player layout, adds a texture render
 * view to its render container and hands that view's surface to the player. Callers configure the
 * player, then start media with playVideo or setDataSource. The player's prepared, first-frame,
 * position, loading, state, completion and error events go to a single Listener, and the first
 * frame also sets up the seek bar. The flags isPlaying, isFullscreen and doubleTapPending are
 * shared by the tap handler, the pause and resume methods and the seek bar callbacks, which keeps
 * taps, seeks and the pause overlay in step.
 */
package jr.yaodian.tv.ui.widget.ali

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil

import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.nativeclass.PlayerConfig
import com.aliyun.player.source.UrlSource
import com.warkiz.widget.IndicatorSeekBar

import logging.AppLogger

import i9.d_2

import databinding.PlayerBinding

import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.VideoEntity

import storage.AppPaths

import util.ScreenUtils
import util.ToastUtil

import render.RenderCallback

import v0.c_2

/**
 * 阿里云内核播放器封装组件：单实例复用播放主路径。
 */
class AliSinglePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Callbacks for the host. onSingleTap and onDoubleTap come from the gesture handler, and
     * onSeekProgress and onSeekStop come from the seek bar. The rest are forwarded from player
     * events, and onError fires only for the four network error codes handled in handleError.
     */
    interface Listener {
        fun onDoubleTap(e: MotionEvent?)
        fun onRenderingReady(aliSinglePlayerView: AliSinglePlayerView)
        fun onStateChanged(stateValue: Int)
        fun onSeekProgress(progress: Long)
        fun onSeekStop(progress: Long)

        fun onPositionChanged(current: Long, duration: Long)
        fun onLoadingBegin()
        fun onLoadingEnd()
        fun onPrepared()
        fun onError()
        fun onCompletion()
        fun onSingleTap()
    }


    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child. The first access
     * is in setupRenderView, called from init, so inflation happens during construction.
     */
    private val binding: PlayerBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.player,
            this,
            true
        )
    }
    /**
     * Created on first access, which may be a configuration call or the surface callback. It is
     * never recreated, so after release every call reaches the released instance.
     */
    private val aliPlayer: AliPlayer by lazy { createPlayer() }
    /** 视图监听回调。 */
    private var listener: Listener? = null
    /** 双击是否处于待消化状态；在双击后短暂屏蔽单击逻辑。 */
    private var doubleTapPending = false
    /**
     * Only clears the flag that suppresses single taps. onDoubleTap posts it, which ends the
     * suppression window.
     */
    private val hideControlsRunnable = Runnable {
        doubleTapPending = false
    }

    /** 当前是否处于全屏模式。 */
    private var isFullscreen = false

    /** 当前渲染实例正在处理的视频 id。 */
    var currentVideoId: Int = -1
        private set
    /**
     * Set by handleError for any error and cleared by playVideo. While it is true, playVideo
     * accepts the current id again.
     */
    private var loadFailed = false


    /** 是否开启循环播放。 */
    fun setLoop(loop: Boolean) {
        aliPlayer.setLoop(loop)
    }

    /** 是否启动自动播放。 */
    fun setAutoPlay(autoPlay: Boolean) {
        aliPlayer.setAutoPlay(autoPlay)
    }

    /** 配置缓存设置。 */
    fun setCacheConfig(setting: CacheConfig.() -> Unit) {
        // Starts from a new CacheConfig rather than the values set in createPlayer, so the lambda
        // must set every field it relies on.
        CacheConfig().apply(setting).also(aliPlayer::setCacheConfig)
    }

    /** 配置播放器设置。 */
    fun setConfig(setting: (PlayerConfig) -> PlayerConfig) {
        // The caller's function receives the player's current config and returns the one to apply,
        // so it can change fields in place and return the same object.
        val config = aliPlayer.config
        aliPlayer.setConfig(setting(config))
    }

    /** 直接设置播放地址。 */
    fun setDataSource(url: String) {
        // Does not touch currentVideoId or loadFailed, so a later playVideo with the previous id
        // is still skipped.
        val source = UrlSource().apply { uri = url }
        aliPlayer.setDataSource(source)
        aliPlayer.prepare()
    }

    fun setScaleMode(mode: IPlayer.ScaleMode) {
        aliPlayer.setScaleMode(mode)
    }

    /** 释放播放器资源。 */
    fun release() {
        binding.X()
        aliPlayer.apply {
            stop()
            release()
        }
    }

    /** 暂停播放，非全屏时显示暂停遮罩。 */
    fun pauseWithControls() {
        // Clearing isPlaying makes the next single tap call resume and makes a finished seek
        // resume playback. In fullscreen only the flag and the player change, and the overlay is
        // left alone.
        isPlaying = false
        if (!isFullscreen) {
            binding.pauseOverlay.visibility = VISIBLE
            binding.videoSeekBar.applyState(1)
        }
        aliPlayer.pause()
    }

    /** 暂停播放。 */
    fun pause() {
        // Leaves isPlaying and the overlay unchanged, so the next single tap still takes the pause
        // branch.
        aliPlayer.pause()
    }

    /** 静音。 */
    fun setMute(isMute: Boolean) {
        aliPlayer.setMute(isMute)
    }

    /** 是否静音。 */
    fun isMuted(): Boolean {
        return aliPlayer.isMute
    }

    /** 从 0 秒重新播放。 */
    fun replay() {
        // Inside apply these calls resolve to the player's own methods, so isPlaying and the pause
        // overlay are not updated here.
        aliPlayer.apply {
            seekTo(0)
            start()
        }
    }

    /** 跳转到指定位置。 */
    fun seekTo(
        position: Long = 0,
        seekMode: IPlayer.SeekMode = IPlayer.SeekMode.Accurate
    ) {
        aliPlayer.seekTo(position, seekMode)
    }


    /** 切换为全屏模式：去掉渲染区域的上下边距。 */
    fun setFullscreen() {
        // Nothing resets the flag or restores the margins. From now on the overlay is skipped on
        // pause and resume, and the next updateSeekBar hides the seek bar and the duration hint.
        isFullscreen = true
        binding.renderContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = 0
            bottomMargin = 0
        }
    }


    /** 判断指定 id 是否为当前播放实例。 */
    fun isCurrentVideo(videoId: Int): Boolean {
        return videoId == currentVideoId
    }

    /** 播放指定视频，如果与当前播放视频id相同，则不会播放 */
    fun playVideo(videoInfo: VideoEntity, videoId: Int) {
        // A repeat call with the same id is ignored even if the URL changed, unless the player
        // reported an error for it, so a failed load can be retried with that id.
        if (currentVideoId == videoId && !loadFailed) return
        // The id is stored before loading starts. An error for this load then sets loadFailed
        // against this id.
        currentVideoId = videoId
        loadFailed = false
        // The scale mode is chosen from the entity's declared size before prepare. resume later
        // refines it from the decoded size.
        updateScaleMode(videoInfo.width, videoInfo.height)
        val source = UrlSource().apply {
            uri = videoInfo.url
            coverPath = videoInfo.cover
            title = videoInfo.title
        }
        aliPlayer.setDataSource(source)
        aliPlayer.prepare()
    }

    private var isPlaying = true

    /**
     * For ratios of 1 or more, or between 0.5625 and 1, the video fits inside the view, and for
     * 0.5625 or narrower it fills the view. For example, 720×1080 gives 0.667 and fits, while
     * 1080×1920 gives exactly 0.5625 and fills. A zero or negative size falls back to fit.
     */
    fun updateScaleMode(videoWidth: Int, videoHeight: Int) {
        if (videoWidth > 0 && videoHeight > 0) {
            val aspectRatio = (videoWidth.toFloat() / videoHeight.toFloat()).toFloat()
            when {
                aspectRatio >= 1.0f -> setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
                aspectRatio > 0.5625f -> setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
                else -> setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
            }
        } else {
            setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
        }
    }

    /**
     * 配置进度条显示策略：全屏隐藏，非全屏按时长显示或提示时长。
     */
    fun updateSeekBar() {
        val seekBarView: VideoSeekBar = binding.videoSeekBar
        if (isFullscreen) {
            seekBarView.visibility = GONE
            binding.durationHint.visibility = GONE
            return
        }
        val duration: Long = this.duration
        // Durations are in milliseconds. A 12000 ms clip shows the duration hint instead of the
        // bar, and a clip of 15000 ms or more shows the bar.
        if (duration < 15000) {
            seekBarView.visibility = GONE
            binding.durationHint.visibility = VISIBLE
            return
        }
        binding.durationHint.visibility = GONE
        seekBarView.visibility = VISIBLE
        seekBarView.setDuration(duration)
        // A new listener replaces the old one each time this runs, which happens on every
        // first-frame event.
        seekBarView.setOnSeekChangeListener(object : d_2 {
            override fun c(seekParams: i9.e_2) {
            }

            // Reports the bar's progress and, while paused, hides the pause overlay so the frame
            // being sought to is visible.
            override fun a(seekBar: IndicatorSeekBar) {
                listener?.onSeekProgress(seekBar.progress.toLong())
                val playerBinding: PlayerBinding = binding
                if (!isPlaying) {
                    playerBinding.pauseOverlay.visibility = GONE
                }
            }

            // Seeks accurately to the released progress. If playback was paused, resume is posted
            // 50 ms later, which restarts playback and restores the overlay and bar state.
            override fun b(seekBar: IndicatorSeekBar) {
                val progress: Long = seekBar.getProgress().toLong()
                listener?.onSeekStop(progress)
                seekTo(progress)
                if (!isPlaying) {
                    seekBar.postDelayed({ resume() }, 50)
                }
            }
        })
    }


    /** 恢复播放。 */
    fun resume() {
        // Sets the bar to state 0 and clears the overlay, mirroring state 1 in pauseWithControls.
        isPlaying = true
        if (!isFullscreen) {
            binding.pauseOverlay.visibility = GONE
            binding.videoSeekBar.applyState(0)
        }
        val videoWidth: Int = aliPlayer!!.videoWidth
        val videoHeight: Int = aliPlayer!!.videoHeight
        // The decoded size is used only once the player reports it. Before that, the mode set by
        // playVideo is kept.
        if (videoWidth > 0 && videoHeight > 0) {
            updateScaleMode(videoWidth, videoHeight)
        }
        aliPlayer!!.start()
    }


    /** 视频总时长，单位毫秒。 */
    val duration: Long
        get() = aliPlayer.duration


    /**
     * Runs after binding, aliPlayer, hideControlsRunnable and isPlaying are initialised, because
     * those are declared above it. gestureDetector is declared later but is only read when a touch
     * arrives.
     */
    init {
        setupRenderView()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops a pending flag reset so the runnable does not run against a detached view.
        removeCallbacks(hideControlsRunnable)
    }


    /**
     * Only one listener is held, and a new call replaces the previous one.
     */
    fun setAliSinglePlayerListener(listener: Listener) {
        this.listener = listener
    }


    /** 初始化播放器及其事件监听。 */
    private fun createPlayer(): AliPlayer {
        // Uses the application context so the player does not hold this view's context. Caching is
        // switched off, while the start buffer, network timeout and retry count are set to 200,
        // 5000 and 2.
        return AliPlayerFactory.createAliPlayer(context.applicationContext).apply {
            setCacheConfig(CacheConfig().apply {
                mEnable = false
                mMaxDurationS = 100
                mDir = AppPaths.cacheDir()
                mMaxSizeMB = 1000
            })
            enableHardwareDecoder(true)
            config = config.apply {
                mStartBufferDuration = 200
                mNetworkTimeout = 5000
                mNetworkRetryCount = 2
            }
            setFastStart(true)
            setOnPreparedListener { notifyPrepared() }
            setOnRenderingStartListener { notifyRenderingStart() }
            setOnCompletionListener { notifyCompletion() }
            // Passes the player itself so handleInfo can read the current duration.
            setOnInfoListener { bean -> handleInfo(this, bean) }
            setOnErrorListener { errorInfo -> handleError(errorInfo) }
            setOnStateChangedListener { newState -> handleStateChanged(newState) }
            setOnSeekCompleteListener { handleSeekComplete() }
            setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
                override fun onLoadingBegin() {
                    listener?.onLoadingBegin()
                }

                // Loading progress values are ignored, and only begin and end are forwarded.
                override fun onLoadingProgress(v: Int, v1: Float) {

                }

                override fun onLoadingEnd() {
                    listener?.onLoadingEnd()
                }
            })
        }
    }

    /** 播放器 Prepared 回调转发。 */
    private fun notifyPrepared() {
        listener?.onPrepared()
    }

    /** 首帧渲染完成后回调视图层，并刷新进度条。 */
    private fun notifyRenderingStart() {
        // The duration is known by the first frame, which is why the seek bar is built here rather
        // than in onPrepared.
        listener?.onRenderingReady(this)
        updateSeekBar()
    }

    private fun handleSeekComplete() {
    }

    /** 播放完成回调。 */
    private fun notifyCompletion() {
        listener?.onCompletion()
    }

    /** 根据播放器回调刷新进度 UI。 */
    private fun handleInfo(aliPlayer: AliPlayer, bean: InfoBean) {
        // Only position updates are handled, and extraValue carries the position in milliseconds.
        // Every other info code is dropped.
        if (bean.code == InfoCode.CurrentPosition) {
            listener?.onPositionChanged(bean.extraValue, aliPlayer.duration)
            setVideoSeekBarProgress(bean.extraValue)
        }
    }

    /** 统一处理播放错误。 */
    private fun handleError(errorInfo: ErrorInfo) {
        // Every error marks the load as failed, allowing a retry with the same id. Only the four
        // network codes show a toast and reach onError, and all codes are logged.
        loadFailed = true
        when (errorInfo.code) {
            ErrorCode.ERROR_NETWORK_CONNECT_TIMEOUT,
            ErrorCode.ERROR_NETWORK_COULD_NOT_CONNECT,
            ErrorCode.ERROR_LOADING_TIMEOUT,
            ErrorCode.ERROR_NETWORK_UNKNOWN -> {
                ToastUtil.showToastRes(R.string.network_error)
                listener?.onError()
            }
        }
        AppLogger.log("setOnErrorListener: ${errorInfo.code.name} ${errorInfo.msg}")
    }

    /** 播放器状态变化转发。 */
    private fun handleStateChanged(newState: Int) {
        listener?.onStateChanged(newState)
    }

    /** 同步紧凑进度条当前位置，隐藏态不做无效更新。 */
    private fun setVideoSeekBarProgress(currentPosition: Long) {
        val seekBarView: VideoSeekBar = binding.videoSeekBar
        // Positions are skipped while the bar is GONE, as it is for short clips or in fullscreen.
        if (seekBarView.visibility != GONE) {
            seekBarView.setCurrentPosition(currentPosition)
        }
    }

    /** 处理渲染容器的触摸事件。 */
    private fun handleTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Its return value is the touch listener's result and tells the framework whether the
        // event was consumed.
        return gestureDetector.a(motionEvent)
    }

    /** 手势识别器：处理渲染区域触摸并区分单击/双击。 */
    private val gestureDetector: c_2 by lazy {
        c_2(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDown(e: MotionEvent?): Boolean {
                    return true
                }

                override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                    // Within 1000 ms of a double tap, single taps are swallowed but still count as
                    // handled.
                    if (doubleTapPending) return true
                    listener?.onSingleTap()
                    // 非全屏时切换播放/暂停
                    if (!isFullscreen) {
                        // Toggles by the view's own isPlaying flag, not the player's state, so
                        // pause and resume calls from outside that skip the flag can put the
                        // toggle out of step.
                        if (isPlaying) {
                            pauseWithControls()
                        } else {
                            resume()
                        }
                    }
                    return true
                }

                override fun onDoubleTap(e: MotionEvent?): Boolean {
                    listener?.onDoubleTap(e)
                    doubleTapPending = true
                    removeCallbacks(hideControlsRunnable)
                    // Removing before posting restarts the 1000 ms window on every double tap.
                    postDelayed(hideControlsRunnable, 1000)
                    return true
                }
            }
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupRenderView() {
        val playerBinding = binding
        val renderView = TextureRenderView(context)
        renderView.setRenderCallback(object : RenderCallback {
            override fun onSurfaceChanged(width: Int, height: Int) {
                // Each size change is passed to the player so it can redraw to the new surface
                // size.
                aliPlayer.surfaceChanged()
            }

            override fun onSurfaceDestroyed() {
                // Detaches the surface so the player stops drawing into one that no longer exists.
                aliPlayer.setSurface(null)
            }

            override fun onSurfaceAvailable(surface: Surface) {
                // Reaching aliPlayer here may be what first creates the player.
                aliPlayer.setSurface(surface)
            }

        })
        playerBinding.renderContainer.addView(renderView.view)
        playerBinding.renderContainer.setOnTouchListener { view, motionEvent ->
            handleTouch(
                view,
                motionEvent
            )
        }

        // 屏幕宽高比为 9:16
        val isFull = ScreenUtils.screenWidth(context) / ScreenUtils.screenHeight(context) == 0.5625f

        // 调整渲染区域边距
        playerBinding.renderContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // When isFull is false, the top and bottom margins come from the _44px and _75px
            // dimensions. setFullscreen later sets both to zero.
            topMargin = if (isFull) 0 else context.resources.getDimensionPixelOffset(
                R.dimen._44px
            )
            bottomMargin = if (isFull) 0 else context.resources.getDimensionPixelOffset(
                R.dimen._75px
            )
        }
    }

    companion object {

    }
}
