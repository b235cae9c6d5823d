/*
 * Exposes a player list to Weex scripts. Props and JS methods forward to the host WxPlayerListView
 * or to its current player view, and the list's close and play-start callbacks come back to the
 * script as Weex events. Each event carries the video's bizData and cover URL, both as event
 * parameters and as attribute changes on this component. Player calls made while no player view is
 * current do nothing.
 */
package jr.yaodian.tv.weex

import android.content.Context
import com.taobao.weex.WXSDKInstance
import com.taobao.weex.WXSDKManager
import com.taobao.weex.annotation.JSMethod
import com.taobao.weex.ui.action.BasicComponentData
import com.taobao.weex.ui.component.WXComponent
import com.taobao.weex.ui.component.WXComponentProp
import com.taobao.weex.ui.component.WXVContainer
import app.dispatch.DispatchTask
import jr.yaodian.repository.model.video.VideoEntity
import logging.Logs
import java.util.LinkedHashMap

class WxPlayerListComponent(
        instance: WXSDKInstance,
        parent: WXVContainer<*>,
        basicComponentData: BasicComponentData<*>
) : WXComponent<WxPlayerListView>(instance, parent, basicComponentData) {

    override fun initComponentHostView(context: Context): WxPlayerListView =
            WxPlayerListView(context).apply {
                // Both callbacks reach the script through notify: closing a video fires "finish"
                // and starting one fires "start".
                this.setWxPlayerListListener(object : WxPlayerListView.WxPlayerListListener {
                    override fun onClosed(videoEntity: VideoEntity) {
                        this@WxPlayerListComponent.notify("finish", videoEntity)
                    }

                    override fun onPlayStart(videoEntity: VideoEntity) {
                        this@WxPlayerListComponent.notify("start", videoEntity)
                    }

                })
            }

    /**
     * Releases the list's players before the base class handles destruction.
     */
    override fun onActivityDestroy() {
        hostView.release()
        super.onActivityDestroy()
    }

    @JSMethod
    fun rePlay() = hostView.pausePlayer()

    @WXComponentProp(name = "enableRefresh")
    fun setEnableRefresh(isEnabled: Boolean) = let {
        hostView.setEnableRefresh(isEnabled)
    }


    /**
     * With no current player the elvis yields true, so this returns false; otherwise it returns
     * the negation of isCurrentPlaying.
     */
    @JSMethod
    fun isPause(): Boolean = !(hostView.currentPlayerView?.isCurrentPlaying() ?: true)

    @JSMethod
    fun pause() {
        hostView.currentPlayerView?.pause()
    }

    @JSMethod
    fun play() {
        hostView.currentPlayerView?.play()
    }

    @JSMethod
    fun seekTo(currentPosition: Long) {
        hostView.currentPlayerView?.seekPlayer(currentPosition)
    }

    /**
     * 滑动问题
     */
    @WXComponentProp(name = "slide")
    fun setUserInputEnabled(enabled: Boolean) = hostView.setUserInputEnabled(enabled)

    @WXComponentProp(name = "isRePlay")
    fun setRePlay(enabled: Boolean) { hostView.rePlay = enabled }

    /**
     * 设置播放列表
     */
    @WXComponentProp(name = "data")
    fun setData(data: String) {
        Logs.debug("WxPlayerListView: $data")
        // The task is posted to the view's message queue, so the data is handled after this setter
        // returns rather than inline.
        hostView.post(DispatchTask(data, hostView))
    }

    @WXComponentProp(name = "needSeekBar")
    fun setNeedSeekBar(needSeekBar: Boolean) = hostView.let {
        it.setNeedSeekBar(needSeekBar)
    }

    /**
     * Only stores the focus flag in the host's viewResume; nothing is returned to the script.
     */
    @JSMethod
    fun getWindowState(isFocused: Boolean) { hostView.viewResume = isFocused }


    /**
     * The event params add a timestamp to bizData and videoImage, while the attrs update carries
     * only the two video fields.
     */
    private fun notify(event: String, videoEntity: VideoEntity) {
        val params = LinkedHashMap<String, Any?>().apply {
            this["bizData"] = videoEntity.bizData
            this["videoImage"] = videoEntity.coverUrl
            this["timeStamp"] = System.currentTimeMillis()
        }
        val domChanges = LinkedHashMap<String, Any?>().apply {
            val attrs = LinkedHashMap<String, Any?>().apply {
                this["bizData"] = videoEntity.bizData
                this["videoImage"] = videoEntity.coverUrl
            }
            this["attrs"] = attrs
        }
        WXSDKManager.getInstance().fireEvent(instanceId, ref, event, params, domChanges)
    }
}
