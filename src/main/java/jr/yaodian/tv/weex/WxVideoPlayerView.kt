/*
 * Hosts an Aliyun player inside a FrameLayout, together with an inflated controls layout and a
 * texture render view. The player is built lazily on first use with caching, buffering and retry
 * settings, and most of its listeners are bound to this view, so player events come back through
 * helper classes. Info events reach onPlayerInfo, which passes the current position to the
 * listener and to the seek bar. The companion's static functions expose the private binding,
 * player and gesture detector to those helpers.
 */
package jr.yaodian.tv.weex

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat
import androidx.databinding.DataBindingUtil
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.nativeclass.PlayerConfig
import com.aliyun.player.source.UrlSource
import app.video.listener.WxLoadingListener
import app.video.listener.WxSurfaceCallback
import app.video.listener.WxVideoPlayerSeekListener
import app.dispatch.CallbackDispatcher
import app.dispatch.CallbackRouter
import app.dispatch.DispatchRunnable
import app.dispatch.ForwardingListener
import app.dispatch.ListenerDispatcher
import app.callback.MultiCallback
import app.callback.MultiCallbackListener
import app.databinding3.PlayerControlsBinding
import le.TouchListener
import com.blankj.utilcode.util.PathUtils
import jr.yaodian.shortvideo.player.widget.AliSinglePlayerView
import jr.yaodian.shortvideo.widget.TextureRenderView

class WxVideoPlayerView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = DEFAULT_VALUE
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated and attached to this view on first access; init touches it, so the layout exists
     * once construction finishes.
     */
    private val playerBinding: PlayerControlsBinding by lazy {
        DataBindingUtil.inflate<PlayerControlsBinding>(
                LayoutInflater.from(context),
                2131558950,
                this,
                true)
    }

    private var needControls = false

    /**
     * Created on first access, which is release() itself if nothing used the player before.
     */
    private val aliPlayer by lazy {
        AliPlayerFactory.createAliPlayer(context.applicationContext).apply {
            setCacheConfig(CacheConfig().apply {
                // Caching is switched off, but the duration, directory and size limits are still
                // set on this config.
                mEnable = false
                mMaxDurationS = 100
                mDir = PathUtils.getInternalAppCachePath() + "/videoCache"
                mMaxSizeMB = 1000
            })
            //开启硬件解码
            enableHardwareDecoder(true)

            // The current config is read, three of its fields are changed, and the object is
            // assigned back through the config setter.
            val playerConfig = this.config
            //开启播放器的缓冲区域为200ms
            playerConfig.mStartBufferDuration = 200
            //设置网络重试超时时间为5秒，重试次数为2次
            playerConfig.mNetworkTimeout = 5000
            playerConfig.mNetworkRetryCount = 2
            this.config = playerConfig
            //开启高速起播
            setFastStart(true)

            //准备监听
            setOnPreparedListener(ListenerDispatcher(this@WxVideoPlayerView))
            setOnRenderingStartListener(MultiCallback(this@WxVideoPlayerView))
            //视频播放结束监听
            setOnCompletionListener(MultiCallbackListener(this@WxVideoPlayerView))
            //信息监听
            setOnInfoListener(CallbackDispatcher(this@WxVideoPlayerView, this))
            //错误监听
            setOnErrorListener(CallbackRouter(this@WxVideoPlayerView))
            //状态变化监听
            setOnStateChangedListener(ForwardingListener(this@WxVideoPlayerView))
            // The seek-complete listener is one shared instance, not one bound to this view.
            setOnSeekCompleteListener(WxVideoPlayerSeekListener.instance)
            //加载监听
            setOnLoadingStatusListener(WxLoadingListener(this@WxVideoPlayerView))
        }
    }

    /**
     * Fed only through the companion's onTouch.
     */
    private val gestureDetector: GestureDetectorCompat by lazy { GestureDetectorCompat(context, WxVideoGestureListener(this)) }

    /**
     * start() sets this true and pause() sets it false.
     */
    var playing = true

    var looping = false

    /**
     * Receives position updates from onPlayerInfo and is replaced by setAliSinglePlayerListener.
     */
    var listener: AliSinglePlayerView.AliSinglePlayerListener? = null

    /**
     * Removed from the message queue on detach so it cannot run after the view leaves the window.
     */
    val hideTask: Runnable = DispatchRunnable(this)

    init {
        // Reading playerBinding here inflates the layout before the render view is added to its
        // content.
        val binding = playerBinding
        val renderView = TextureRenderView(context)
        renderView.renderCallback = WxSurfaceCallback(this)
        binding.content.addView(renderView.view)
        binding.content.setOnTouchListener(TouchListener(this))
    }

    /**
     * Seeks to 0 and starts without touching playing or the control icons, unlike start().
     */
    fun replay() {
        aliPlayer.seekTo(0)
        aliPlayer.start()
    }

    fun stop() = aliPlayer.stop()

    /**
     * With controls on, hides the play icon and sets seek bar state 0; pause() uses 1 and shows the
     * icon.
     */
    fun start() {
        playing = true
        if (needControls) {
            playerBinding.ivPlay.visibility = View.GONE
            playerBinding.seekbar.applyModeStyle(0)
        }
        aliPlayer.start()
    }

    fun pause() {
        playing = false
        if (needControls) {
            playerBinding.ivPlay.visibility = View.VISIBLE
            playerBinding.seekbar.applyModeStyle(1)
        }
        aliPlayer.pause()
    }

    /**
     * Unbinds the controls, then stops and releases the player; the lazy value keeps the released
     * instance, so no new player is created afterwards.
     */
    fun release() {
        playerBinding.unbind()
        aliPlayer.stop()
        aliPlayer.release()
    }

    /**
     * The player's duration in milliseconds, the unit behind the 15000 seek bar threshold.
     */
    fun getDuration() = aliPlayer.duration

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(hideTask)
    }

    fun setAliSinglePlayerListener(listener: AliSinglePlayerView.AliSinglePlayerListener) {
        this.listener = listener
    }

    fun setAutoPlay(autoPlay: Boolean) = aliPlayer.setAutoPlay(autoPlay)

    fun setLoop(looping: Boolean) = aliPlayer.setLoop(looping)

    fun setMute(b: Boolean) = aliPlayer.setMute(b)

    /**
     * Starts from a new CacheConfig rather than the one applied at creation, so the settings made
     * there are not carried over.
     */
    fun setCacheConfig(setting: CacheConfig.() -> Unit) {
        aliPlayer.setCacheConfig(CacheConfig().apply(setting))
    }

    /**
     * The block runs on the player's current config and must return the config to apply.
     */
    fun setConfig(setting: PlayerConfig.() -> PlayerConfig) =
            aliPlayer.setConfig(aliPlayer.run { config.setting() })

    /**
     * Each call replaces the source and prepares it at once.
     */
    fun setDataSource(url: String) {
        val urlSource = UrlSource()
        urlSource.uri = url
        aliPlayer.setDataSource(urlSource)
        aliPlayer.prepare()
    }

    fun setScaleMode(scaleMode: IPlayer.ScaleMode) {
        aliPlayer.scaleMode = scaleMode
    }

    fun setNeedControls(needControls: Boolean) {
        this.needControls = needControls
    }

    /**
     * Updates only when controls are on and the bar is not GONE, so videos under 15 seconds get no
     * progress updates.
     */
    private fun setVideoSeekBarProgress(currentPosition: Long) {
        if (needControls) {
            val seekBar = playerBinding.seekbar
            if (seekBar.visibility != View.GONE) {
                seekBar.setCurrentPosition(currentPosition)
            }
        }
    }

    /**
     * Once playback renders: with controls on, the seek bar shows for videos of 15 s or more.
     */
    fun setVideoSeekBarVisibility() {
        if (needControls) SetVideoSeekBarVisibilityAction(this).invoke()
    }

    /**
     * With no arguments, this seeks to 0 in accurate mode.
     */
    fun seekTo(position: Long = 0L, seekMode: IPlayer.SeekMode = IPlayer.SeekMode.Accurate) {
        aliPlayer.seekTo(position, seekMode)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * These accessors let helper classes reach the private binding or player from outside this
         * view.
         */
        @JvmStatic
        fun playerBindingOf(view: WxVideoPlayerView) = view.playerBinding

        @JvmStatic
        fun onTouch(view: WxVideoPlayerView, v: View, event: MotionEvent): Boolean =
                view.gestureDetector.onTouchEvent(event)

        @JvmStatic
        fun aliPlayerOf(view: WxVideoPlayerView) = view.aliPlayer

        @JvmStatic
        fun onPlayerInfo(view: WxVideoPlayerView, aliPlayer: AliPlayer, infoBean: InfoBean) {
            // Only CurrentPosition acts: its extraValue goes with the duration to the listener and
            // then to the seek bar, while buffered-position and other codes are ignored.
            when (infoBean.code) {
                InfoCode.BufferedPosition -> {
                }
                InfoCode.CurrentPosition -> {
                    view.listener?.onPositionChanged(infoBean.extraValue, aliPlayer.duration)
                    view.setVideoSeekBarProgress(infoBean.extraValue)
                }
                else -> {
                }
            }
        }
    }
}
