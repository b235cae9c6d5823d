/*
 * Wraps one AliPlayer in a FrameLayout that renders into a texture view and overlays a play icon,
 * a thin progress line and a draggable seek bar. Callers load a video with setVideoData or
 * setDataSource, which both call prepare, and then drive playback with startPlayback,
 * pausePlayback and seekTo. Player callbacks are registered once, when aliPlayer is first created,
 * and are forwarded to the single listener field. Position reports update seekPosition and the
 * seek bar. The fullScreen, needSeekBar and isPlaying flags together decide which of the icon, the
 * line and the seek bar are shown, and seekPosition decides whether startPlayback reports a fresh
 * start.
 */
package jr.yaodian.shortvideo.player.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.nativeclass.PlayerConfig
import com.aliyun.player.source.UrlSource
import com.blankj.utilcode.util.PathUtils
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import app.databinding3.PlayerControlsBinding
import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.widget.TextureRenderView
import app.player.adapter.SurfaceCallbackAdapter
import app.ui2.DeviceUtils

class AliSinglePlayerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    companion object {
        /** Read by the stateless seek listener app.player.adapter.SeekCompleteListener. */
        const val UNSET = 0

        /**
         * Handles the player's info events. Only CurrentPosition reports are used: the reported
         * position becomes seekPosition, is passed to the listener with the current duration, and
         * moves the seek bar.
         */
        @JvmStatic
        fun onPlayerInfo(view: AliSinglePlayerView, aliPlayer: AliPlayer, infoBean: InfoBean) {
            if (infoBean.code == InfoCode.CurrentPosition) {
                // Once this holds a nonzero position, later startPlayback calls no longer fire
                // onPlayStart.
                view.seekPosition = infoBean.extraValue
                view.listener?.onPositionChanged(infoBean.extraValue, aliPlayer.duration)
                view.setVideoSeekBarProgress(infoBean.extraValue)
            }
        }
    }

    /**
     * Inflates the layout and attaches it to this view on first access. The init block reads it,
     * so inflation happens during construction.
     */
    private val playerBinding: PlayerControlsBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_ali_player_list, this, true)
    }

    interface AliSinglePlayerListener {
        /**
         * 切换状态返回
         */
        fun onStateChanged(newState: Int)

        /**
         * 首帧渲染回调
         */
        fun onRenderingStart()

        /**
         * 播放完成回调
         */
        fun onCompletion()

        /**
         * 播放进度变化回调
         */
        fun onPositionChanged(extra: Long, duration: Long)

        /**
         * 首帧到来前的待播放状态的封面回调,返回view用于显示
         */
        fun onStartPlayVideo(view: View)

        /**
         * 播放首帧的回调, 处理状态为 Playing
         */
        fun onPlayStart()

        /**
         * 触摸屏幕时回调，可自行处理手势等操作
         */
        fun onTouch(event: MotionEvent?)

        /**
         * 拖动进度条时的回调
         */
        fun onSeekProgressChanged(progress: Long)

        /**
         *  拖动进度条结束时，用于恢复原有的播放状态，比如 暂停->拖动预览播放->继续暂停
         */
        fun onSeekStop(progress: Long)

        /**
         * 播放器暂停被系统回收，重新渲染首帧。用于恢复原有的播放状态，如暂停
         */
        fun onClosed()

        fun onError()

        /**
         * 缓冲开始
         */
        fun onLoadingBegin()

        /**
         * 缓冲结束
         */
        fun onLoadingEnd()

        /**
         * 播放准备就绪
         */
        fun onPrepared()
    }



    /**
     * Empty implementations of every callback, so a subclass overrides only the events it needs.
     */
    abstract class AliSinglePlayerListenerAdapter : AliSinglePlayerListener {
        override fun onStateChanged(newState: Int) {}
        override fun onRenderingStart() {}
        override fun onCompletion() {}
        override fun onPositionChanged(extra: Long, duration: Long) {}
        override fun onStartPlayVideo(view: View) {}
        override fun onPlayStart() {}
        override fun onTouch(event: MotionEvent?) {}
        override fun onSeekProgressChanged(progress: Long) {}
        override fun onSeekStop(progress: Long) {}
        override fun onError() {}
        override fun onLoadingBegin() {}
        override fun onLoadingEnd() {}
        override fun onPrepared() {}
    }

    var listener: AliSinglePlayerListener? = null

    /**
     * 阿里播放器
     */
    val aliPlayer: AliPlayer by lazy {
        // Created with the application context, so the player does not hold a reference to the
        // hosting Activity.
        AliPlayerFactory.createAliPlayer(context.applicationContext).also {
            it.setCacheConfig(CacheConfig().apply {
                //缓存功能开关
                mEnable = false
                //能够缓存的单个文件最大时长。超过此长度则不缓存
                mMaxDurationS = 100
                //缓存路径
                mDir = PathUtils.getInternalAppCachePath() + "/videoCache"
                //缓存大小，单位MB
                mMaxSizeMB = 1000
            })
            it.enableHardwareDecoder(true)
            it.config = it.config.apply {
                //起播缓冲区时长。注意：直播无效
                mStartBufferDuration = 200
                //超时时间，单位ms
                mNetworkTimeout = 5000
                //最大超时次数。networkRetryCount+1次后结束重试，变为播放失败
                mNetworkRetryCount = 2
            }
            it.setFastStart(true)
            // After prepare, the paused look is shown: play icon, progress line and seek bar style
            // 1. The seek bar's final visibility is settled 500 ms later by pendingRunnable.
            it.setOnPreparedListener {
                playerBinding.apply {
                    seekbar.applyModeStyle(1)
                    viewLine.visibility = View.VISIBLE
                    ivPlay.visibility = View.VISIBLE
                }
                postDelayed(pendingRunnable, 500)
                listener?.onPrepared()
            }
            it.setOnRenderingStartListener {
                playerBinding.viewLine.isInvisible = false
                listener?.onRenderingStart()
            }
            it.setOnCompletionListener {
                listener?.onCompletion()
            }
            // The player is passed in as well as this view, because onPlayerInfo reads the
            // duration from it.
            it.setOnInfoListener { infoBean -> onPlayerInfo(this, it, infoBean) }
            it.setOnSeekCompleteListener { }
            it.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
                override fun onLoadingBegin() {
                    listener?.onLoadingBegin()
                }

                override fun onLoadingProgress(percent: Int, netSpeed: Float) {}

                override fun onLoadingEnd() {
                    listener?.onLoadingEnd()
                }
            })
            it.setOnStateChangedListener { newState ->
                listener?.onStateChanged(newState)
            }
            it.setOnErrorListener {
                listener?.onError()
            }
        }
    }

    /**
     * Starts at -1, so the first setVideoData call with any other index loads its source.
     */
    private var currentIndex = -1
    /**
     * Set only by enterFullScreen. While true, startPlayback and pausePlayback leave the overlay
     * alone, and updateSeekBar hides both the seek bar and the line.
     */
    var fullScreen = false
    /**
     * Changed only by startPlayback and pausePlayback. pausePlayer leaves it as is, and the seek-bar
     * handlers rely on it to restore a paused state.
     */
    var isPlaying = false
    private var needSeekBar: Boolean = false
    private val gestureDetector: GestureDetectorCompat by lazy {
        GestureDetectorCompat(
            context,
            object : GestureDetector.SimpleOnGestureListener() {

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    listener?.onTouch(e)
                    return true
                }

            })
    }

    /**
     * Hides the seek bar, without removing it from layout, in full screen or when no seek bar is
     * wanted. It is posted after prepare and removed on detach, so it does not run against a view
     * that has left the window.
     */
    val pendingRunnable = Runnable {
        playerBinding.seekbar.isInvisible = this@AliSinglePlayerView.fullScreen || !needSeekBar
    }

    var seekPosition: Long = 0

    /** Set by a double tap in AliSinglePlayerGestureListener, which then swallows single taps. */
    var ready = false

    init {
        // The view starts out treated as playing. Seek-bar handlers therefore do not re-pause
        // until pausePlayback has been called.
        isPlaying = true
        val textureView = TextureRenderView(context)
        textureView.renderCallback = SurfaceCallbackAdapter(this)
        playerBinding.content.addView(textureView.view)
        playerBinding.content.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }

        // Exact float comparison of the screen ratio. For example, 1080/1920 = 0.5625 equals 9/16,
        // so the content gets no top or bottom margin. Any other ratio gets the 44 and 56 dp
        // margins.
        val isThemeVideo = DeviceUtils.getScreenWidth(context).toFloat() / DeviceUtils.getScreenHeight(context) == 9f / 16
        (playerBinding.content.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = if (isThemeVideo) 0 else context.resources.getDimensionPixelOffset(R.dimen.dp_44)
            bottomMargin = if (isThemeVideo) 0 else context.resources.getDimensionPixelOffset(R.dimen.dp_56)
            playerBinding.content.layoutParams = this
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(pendingRunnable)
    }

    /**
     * 设置缩放模式
     */
    fun setScaleMode(mode: IPlayer.ScaleMode) {
        aliPlayer.scaleMode = mode
    }

    /**
     * 设置自动播放
     */
    fun setAutoPlay(autoPlay: Boolean) {
        aliPlayer.isAutoPlay = autoPlay
    }

    /**
     * 设置是否循环播放
     */
    fun setLoop(loop: Boolean) {
        aliPlayer.isLoop = loop
    }

    /**
     * Starts from a fresh CacheConfig rather than the one applied at creation, so any field the
     * lambda does not set takes the CacheConfig default.
     */
    fun setCacheConfig(setting: (CacheConfig) -> Unit) {
        val config = CacheConfig()
        setting(config)
        aliPlayer.setCacheConfig(config)
    }

    /**
     * The lambda gets the player's current config and must return the config to apply.
     */
    fun setConfig(setting: (PlayerConfig) -> PlayerConfig) {
        val config = aliPlayer.config
        aliPlayer.config = setting(config)
    }

    fun clearScreen() {
        aliPlayer.clearScreen()
    }


    /**
     * 释放播放器资源
     */
    fun releasePlayer() {
        // Unbinds the layout binding before stopping and releasing the player.
        playerBinding.unbind()
        aliPlayer.apply {
            //停止播放
            stop()
            //如果确定不再使用播放器，使用release()释放剩余资源。
            //如果后续还要使用播放器，可以使用reset()停止播放。
            release()
        }
    }

    /**
     * 是否静音
     */
    fun isMuted(): Boolean {
        return aliPlayer.isMute
    }

    /**
     * 设置是否静音
     */
    fun setMute(isMuted: Boolean) {
        aliPlayer.isMute = isMuted
    }

    /**
     * 播放音视频
     */
    fun startPlayback() {
        // Marks the view as playing before the player starts, so seek-bar handlers already see the
        // new state.
        isPlaying = true
        if (!fullScreen) {
            playerBinding.apply {
                ivPlay.visibility = View.GONE
                seekbar.applyModeStyle(0)
            }
        }
        val videoWidth = aliPlayer.videoWidth
        val videoHeight = aliPlayer.videoHeight
        // Width and height are only used when both are positive. Otherwise the scale mode set by
        // setVideoData stays as it is.
        if (videoWidth > 0 && videoHeight > 0) {
            updateScaleMode(videoWidth, videoHeight)
        }
        // Fires only when no position has been recorded: after setVideoData, after seekTo(0), or
        // before the first position report.
        if (seekPosition == 0L) listener?.onPlayStart()
        aliPlayer.start()
    }

    fun pausePlayback() {
        isPlaying = false
        if (!fullScreen) {
            playerBinding.apply {
                ivPlay.visibility = View.VISIBLE
                seekbar.applyModeStyle(1)
            }
        }
        aliPlayer.pause()
    }

    /**
     * Pauses without touching isPlaying or the overlay, so a later seek-bar drag does not
     * re-pause.
     */
    fun pausePlayer() {
        aliPlayer.pause()
    }

    /**
     * Same effect as seekTo, but both arguments are required.
     */
    fun seekTo2(pos: Long, seekMode: IPlayer.SeekMode){
        seekPosition = pos
        aliPlayer.apply {
            seekTo(pos,seekMode)
        }
    }

    /**
     * seek 播放位置
     */
    fun seekTo(pos: Long = 0, seekMode: IPlayer.SeekMode = IPlayer.SeekMode.Accurate) {
        // Recording the target first means a seek to 0 makes the next startPlayback report
        // onPlayStart again.
        seekPosition = pos
        aliPlayer.seekTo(pos, seekMode)
    }

    /**
     * 全屏后的处理
     */
    fun enterFullScreen() {
        // The flag and the zeroed margins remain in effect, because nothing in this view resets
        // them.
        fullScreen = true

        (playerBinding.content.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = 0
            bottomMargin = 0
            playerBinding.content.layoutParams = this
        }
    }

    /**
     * Unlike setVideoData, this does not reset seekPosition or currentIndex, and it sets no cover,
     * title or scale mode.
     */
    fun setDataSource(url: String) {
        val urlSource = UrlSource()
        urlSource.uri = url
        aliPlayer.setDataSource(urlSource)
        aliPlayer.prepare()
    }

    /**
     * 设置界面资源
     */
    fun setVideoData(videoInfo: VideoEntity, index: Int) {
        // The same index is loaded only once, so repeated binds of the same item keep the current
        // source and position.
        if (currentIndex == index) {
            return
        }
        currentIndex = index
        // Reset so the first startPlayback for the new video fires onPlayStart.
        seekPosition = 0
        // Uses the entity's own dimensions, because the player does not know the size before
        // prepare.
        updateScaleMode(videoInfo.width, videoInfo.height)
        val urlSource = UrlSource()
        urlSource.uri = videoInfo.videoUrl
        urlSource.coverPath = videoInfo.coverUrl
        urlSource.title = videoInfo.title
        aliPlayer.setDataSource(urlSource)
        aliPlayer.prepare()
    }

    /**
     * 更新缩放模式
     */
    fun updateScaleMode(w: Int, h: Int) {
        // A width/height ratio of 0.5625 (9:16) or wider fits the video inside the view; anything
        // narrower fills it. For example, 1280x720 gives 1.78 and 600x1000 gives 0.6, so both fit.
        // 720x1280 gives exactly 0.5625, which is not above the bound, so it fills.
        if (w > 0 && h > 0) {
            val scale = w.toFloat() / h.toFloat()
            when {
                scale >= 1 -> {
                    setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
                }
                scale > 0.5625 -> {
                    setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
                }
                else -> {
                    setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
                }
            }

        } else {
            // Missing or zero dimensions fall back to fit.
            setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
        }
    }

    /**
     * 是否显示拖动条
     */
    fun setNeedSeekBar(needSeekBar: Boolean) {
        this.needSeekBar = needSeekBar
        updateSeekBar()
    }

    /**
     * 更新可拖动的seekBar的显示
     */
    fun updateSeekBar() {
        val vc = playerBinding.seekbar
        if (fullScreen) {
            vc.isGone = true
            playerBinding.viewLine.isGone = true
        } else {
            val duration = duration
            // Videos under 15000 ms never get a seek bar. For example, a 12000 ms clip shows only
            // the progress line, even when needSeekBar is true.
            if (duration < 15000 || !needSeekBar) {
                vc.isGone = true
                playerBinding.viewLine.isVisible = true
                return
            }
            playerBinding.viewLine.isGone = true
            vc.isVisible = true
            // The listener is replaced on each call, and the duration is refreshed from the
            // player.
            vc.setDuration(duration)
            vc.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {}
                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                    listener?.onSeekProgressChanged(seekBar.progress.toLong())
                    // While paused, the play icon is hidden during the drag; pausePlayback shows
                    // it again afterwards.
                    if (!isPlaying) playerBinding.ivPlay.isGone = true
                }
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                    val progress = seekBar.progress.toLong()
                    listener?.onSeekStop(progress)
                    seekTo(progress)
                    // If the view was paused before the drag, it pauses again 50 ms after the
                    // seek. pausePlayback also restores the play icon and the paused style.
                    if (!isPlaying) seekBar.postDelayed({ pausePlayback() }, 50)
                }
            })
        }
    }

    /**
     * 播放控制条显示时设置当前进度
     */
    private fun setVideoSeekBarProgress(currentPosition: Long) {
        val vc = playerBinding.seekbar
        // An invisible seek bar still receives positions; only a GONE one is skipped.
        if (vc.visibility != GONE) {
            vc.setCurrentPosition(currentPosition)
        }

    }

    /**
     * 设置播放器事件监听
     */
    fun setAliSinglePlayerListener(listener: AliSinglePlayerListener) {
        this.listener = listener
    }

    /**
     * Read from the player on every access, not cached.
     */
    val duration: Long
        get() = aliPlayer.duration
}
