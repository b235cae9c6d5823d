/*
 * Exposes a single video player to Weex scripts and reports its state back as events. Player
 * callbacks keep three flags (prepared, error and stopped), and the playStatus prop reads them to
 * choose between direct control of the host view and a restart from the beginning. The events
 * "fail", "start", "finish" and "pause" each carry a playStatus value, both as a parameter and as
 * an attribute change.
 */
package jr.yaodian.tv.weex

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.taobao.weex.WXSDKInstance
import com.taobao.weex.WXSDKManager
import com.taobao.weex.annotation.JSMethod
import com.taobao.weex.ui.action.BasicComponentData
import com.taobao.weex.ui.component.WXComponent
import com.taobao.weex.ui.component.WXComponentProp
import com.taobao.weex.ui.component.WXVContainer
import jr.yaodian.shortvideo.player.widget.AliSinglePlayerView
import java.util.LinkedHashMap

class WxVideoPlayerComponent(
        instance: WXSDKInstance,
        parent: WXVContainer<*>,
        basicComponentData: BasicComponentData<*>
) : WXComponent<WxVideoPlayerView>(instance, parent, basicComponentData) {

    /**
     * Set by onPrepared and cleared by onError.
     */
    private var mPrepared = false
    /**
     * Set by onError and cleared only when a "play" status triggers replay.
     */
    private var mError = false
    /**
     * Set when playStatus "stop" is applied and cleared only by onPrepared, so replay alone does
     * not clear it.
     */
    private var mStopped = false

    override fun initComponentHostView(context: Context): WxVideoPlayerView =
            WxVideoPlayerView(context).apply {
                setAliSinglePlayerListener(object : AliSinglePlayerView.AliSinglePlayerListenerAdapter() {
                    override fun onError() {
                        mPrepared = false
                        mError = true
                        notify("fail", "stop")
                    }

                    override fun onPrepared() {
                        mPrepared = true
                        mStopped = false
                    }

                    override fun onStartPlayVideo(videoView: View) {
                        notify("start", "play")
                    }

                    override fun onClosed() {
                        notify("finish", "stop")
                    }

                })
            }

    override fun onActivityDestroy() {
        hostView.release()
        super.onActivityDestroy()
    }

    /**
     * Calls the view's pause directly, so leaving the activity does not fire the script's "pause"
     * event.
     */
    override fun onActivityPause() {
        hostView.pause()
        super.onActivityPause()
    }

    /**
     * hostView.start() starts from the current position, so play resumes where pause stopped.
     */
    @JSMethod
    fun play() = hostView.start()

    /**
     * 1、加载中断后，再次调用播放
     * 2、停止后，再次调用播放
     * replay()
     */
    @WXComponentProp(name = "playStatus")
    fun setPlayStatus(status: String) {
        // Normal control needs a prepared player with no error and no stop; for example, "pause"
        // pauses and fires "pause", while unknown strings are ignored.
        if (mPrepared && !mError && !mStopped) {
            when (status) {
                "play" -> play()
                "stop" -> {
                    hostView.stop()
                    mStopped = true
                }
                "pause" -> pause()
            }
        } else {
            // Before preparation with no error or stop, every status is dropped; after an error or
            // a stop, only "play" acts, restarting from position 0.
            if (mError || mStopped) {
                if (status == "play") {
                    mError = false
                    hostView.replay()
                }
            }
        }
    }

    /**
     * Same effect as the src prop: it replaces the source and prepares it.
     */
    @JSMethod
    fun setURL(src: String) = hostView.setDataSource(src)

    @JSMethod
    fun pause() {
        hostView.pause()
        notify("pause", "pause")
    }

    /**
     * Both prop spellings, autoplay and autoPlay, set the same player flag.
     */
    @WXComponentProp(name = "autoplay")
    fun setAutoPlay2(autoPlay: Boolean) = hostView.setAutoPlay(autoPlay)

    @WXComponentProp(name = "autoPlay")
    fun setAutoPlay(autoPlay: Boolean) = hostView.setAutoPlay(autoPlay)

    @WXComponentProp(name = "controls")
    fun setControls(controls: String) {
        // Values other than the two keywords leave the current controls setting unchanged.
        when {
            TextUtils.equals("controls", controls) -> hostView.setNeedControls(true)
            TextUtils.equals("nocontrols", controls) -> hostView.setNeedControls(false)
        }
    }

    @WXComponentProp(name = "src")
    fun setData(url: String) = hostView.setDataSource(url)

    /**
     * Sends the status with a timestamp as event params and writes the status alone into the
     * component's attrs.
     */
    private fun notify(event: String, playStatus: String) {
        val params = LinkedHashMap<String, Any?>().apply {
            this["playStatus"] = playStatus
            this["timeStamp"] = System.currentTimeMillis()
        }
        val domChanges = LinkedHashMap<String, Any?>().apply {
            val attrs = LinkedHashMap<String, Any?>().apply {
                this["playStatus"] = playStatus
            }
            this["attrs"] = attrs
        }
        WXSDKManager.getInstance().fireEvent(instanceId, ref, event, params, domChanges)
    }
}
