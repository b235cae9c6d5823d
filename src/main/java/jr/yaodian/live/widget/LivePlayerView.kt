/*
 * Wraps an AliPlayer in a view that owns its render surface and tap handling. setDataSource sets a
 * URL and prepares the player, startPlayback picks a scale mode from the video size and starts it,
 * and release unbinds the layout and stops and frees the player. Player events go to helper
 * listeners built with this view, and surface callbacks from the texture view go to a
 * SurfaceForwarder. Touches on the container go to a PlayerTouchListener, while handleTouch feeds
 * the GestureDetector, whose LivePlayerGestureListener reads listener, ignoreSingleTap and
 * hideControlsRunnable.
 */
package jr.yaodian.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.callback.MultiCallbackListener
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.source.UrlSource
import com.blankj.utilcode.util.PathUtils
import app.databinding.PlaceholderFrameBinding
import app.dispatch.CallbackDispatcher
import app.dispatch.CallbackRouter
import app.dispatch.ForwardingListener
import app.dispatch.ListenerDispatcher
import app.dispatch.TaskRunnable
import jr.yaodian.live.R
import logging.Logs
import app.live.player.LoadingStatusForwarder
import app.live.player.PlaybackCompletionListener
import app.live.player.PlayerTouchListener
import app.live.player.SeekCompleteListener
import app.live.player.SurfaceForwarder

class LivePlayerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(
    context,
    attributeSet,
    defStyleAttr
) {

    /**
     * Built from the application context on first use, so no player exists until a data source,
     * playback or release call touches it. The lazy block registers every player callback exactly
     * once.
     */
    internal val aliPlayer: AliPlayer by lazy {

        AliPlayerFactory.createAliPlayer(context.applicationContext).also { p ->

            val cacheConfig = CacheConfig()
            //不开启缓存功能
            cacheConfig.mEnable = false
            //能够缓存的单个文件最大时长。超过此长度则不缓存
            cacheConfig.mMaxDurationS = 100
            //缓存目录的location
            cacheConfig.mDir = "${PathUtils.getInternalAppCachePath()}/videoCache"
            //缓存目录的最大大小。超过此大小，将会删除最旧的缓存文件
            cacheConfig.mMaxSizeMB = 1000
            p.setCacheConfig(cacheConfig)

            // 硬解码
            p.enableHardwareDecoder(true)

            // The config is read, edited and assigned back so the new buffer, timeout and retry
            // values are handed to the player.
            val config = p.config
            // 播放前缓存大小，单位ms
            config.mStartBufferDuration = 200
            // 超时时间，单位ms
            config.mNetworkTimeout = 5000
            // 超时重试次数
            config.mNetworkRetryCount = 2
            p.config = config

            // 开始秒开
            p.setFastStart(true)

            // 准备完成
            p.setOnPreparedListener(MultiCallbackListener(this))
            // 第一帧显示
            p.setOnRenderingStartListener(CallbackRouter(this))
            // 播放完成事件
            p.setOnCompletionListener(PlaybackCompletionListener.INSTANCE)
            // 播放信息通知事件
            p.setOnInfoListener(CallbackDispatcher(this, p))
            // 播放错误事件
            p.setOnErrorListener(ForwardingListener(this))
            // 播放器状态发生改变事件
            p.setOnStateChangedListener(ListenerDispatcher(this))


            // seek到某个位置完成事件
            p.setOnSeekCompleteListener(SeekCompleteListener.INSTANCE)
            // loading加载进度
            p.setOnLoadingStatusListener(LoadingStatusForwarder(this))
        }

    }

    // 释放player
    fun release() {

        // The lazy property keeps holding this released instance, so any later call on the view
        // goes to that same player.
        playerBinding.unbind()

        // 释放
        aliPlayer.apply {
            stop()
            release()
        }
    }

    // 开始播放
    fun startPlayback() {

        val videoWidth = this@LivePlayerView.aliPlayer.getVideoWidth()
        val videoHeight = this@LivePlayerView.aliPlayer.getVideoHeight()
        // If either dimension is zero or below, the scale mode is left as it was. A
        // width-to-height ratio of 1 or more fits the whole frame, e.g. 1920x1080 gives 1.78.
        // Narrower frames fill and crop, e.g. 720x1280 gives 0.5625.
        if (videoWidth > 0 && videoHeight > 0) {

            if (videoWidth > 0 && videoHeight > 0) {
                val aspectRatio = videoWidth.toFloat() / videoHeight.toFloat()
                if (aspectRatio >= 1.0f) {
                    setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
                } else if (aspectRatio > 0.5625f) {
                    setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
                } else {
                    setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
                }
            } else {
                setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
            }

        }

        aliPlayer.start()


    }

    // 停止播放
    fun stopPlayback() {
        aliPlayer.stop()
    }

    // 是否单击事件忽略
    var ignoreSingleTap = false

    companion object {
        const val DEFAULT_INT = 0
    }

    // 页面ui
    private val playerBinding by lazy {
        // Inflating with attachToRoot true adds the layout to this view. The delegate has to be
        // declared above the init block, which reads it.
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_live_player,
            this, true
        ) as PlaceholderFrameBinding
    }


    // 手势
    private val gestureDetector by lazy {
        GestureDetector(context, LivePlayerGestureListener(this))
    }


    init {
        playerBinding.apply {

            // 渲染ui
            val renderView = LiveTextureRenderView(context)
            // The callback is set before the render view is added, so it is already in place when
            // the surface texture becomes available.
            renderView.renderCallback = SurfaceForwarder(this@LivePlayerView)
            flContainer.addView(renderView.getView())

            // 手势
            val rawOnTouchListener = PlayerTouchListener(this@LivePlayerView)
            flContainer.setOnTouchListener(rawOnTouchListener)
        }

    }


    //---------------------------------------------------------   事件监听  -----------------------------------

    var listener: LivePlayerListener? = null

    fun setLivePlayerListener(listener: LivePlayerListener) {
        this.listener = listener
    }


    interface LivePlayerListener {
        fun onLoadingBegin()

        fun onLoadingEnd()

        fun onStartPlayVideo(view: View)

        fun onSingleTap()

        fun onDoubleTap(event: MotionEvent?)

        fun onPrepared()

        fun onRenderingStart()

        fun onStateChanged(state: Int)

        fun onProgress(position: Long, bufferedPosition: Long)

    }

    /**
     * Gives empty bodies for every callback except onDoubleTap and onPrepared, which subclasses
     * still have to implement.
     */
    abstract class LivePlayerListenerAdapter : LivePlayerListener {
        override fun onLoadingBegin() {

        }

        override fun onLoadingEnd() {

        }

        override fun onStartPlayVideo(view: View) {

        }

        override fun onSingleTap() {
        }

        override fun onRenderingStart() {

        }

        override fun onStateChanged(state: Int) {

        }

        override fun onProgress(position: Long, bufferedPosition: Long) {

        }
    }


    /**
     * Sets the URL and prepares at once; playback itself only begins in startPlayback.
     */
    fun setDataSource(url: String) {
        Logs.info("setDataSource: $url")
        val source = UrlSource()
        source.uri = url
        // 地址
        aliPlayer.setDataSource(source)


        aliPlayer.prepare()
    }

    private fun setScaleMode(scaleMode: IPlayer.ScaleMode) {

        aliPlayer.scaleMode = scaleMode
    }

    /**
     * Shared with LivePlayerGestureListener, which reschedules it after double taps.
     */
    val hideControlsRunnable: Runnable = TaskRunnable(this)

    //<editor-fold desc="触摸事件">
    fun handleTouch(view: View, event: MotionEvent): Boolean {
        // 手势分为双击和单击的处理
        return gestureDetector.onTouchEvent(event)
    }
    //</editor-fold>

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops a pending hide run so it does not fire after the view has left the window.
        removeCallbacks(hideControlsRunnable)
    }

}
