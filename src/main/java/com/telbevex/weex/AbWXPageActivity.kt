/*
 * Base activity that renders Weex pages, either from a bundle downloaded on a worker thread or
 * from a local file URI. It keeps the current WXSDKInstance in webInstance and destroys the old
 * one before each new load. Activity lifecycle calls are forwarded to that instance, and onPause
 * and onResume also fire onHide and onShow global events to the page. EventBus messages become
 * RefreshTypeEntity items in pendingEvents, which are delivered to the page on the next onResume
 * while an instance exists. Top-level helpers read bar settings from the page URL and build the
 * init-data map passed to every render call.
 */
package com.telbevex.weex

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.databinding.ViewDataBinding
import com.common.base.BaseViewModel
import com.common.base.LoadingActivity
import com.gyf.immersionbar.BarHide
import com.taobao.weex.common.WXRenderStrategy
import download.DownloadDispatcher
import download.DownloadTask
import download.IDownloadCallback
import download.KeyboardListener
import app.download.RefreshTypeEntity
import download.WebSocketManager
import event.EventEntity
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.util.regex.Matcher
import java.util.regex.Pattern
import jr.yaodian.repository.model.home.Apps
import jr.yaodian.repository.model.video.PullPlayDataEntity
import jr.yaodian.repository.model.video.VideoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import logging.Logs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui2.setActivityImmersionBar
import com.taobao.weex.WXSDKManager
import com.taobao.weex.WXSDKInstance
import com.taobao.weex.IWXRenderListener
import android.content.Context
import android.os.Build
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.home.LocationEntity
import app.ui2.DeviceUtils
import app.ui2.MmkvHelper
import jr.yaodian.tv.R

/**
 * Hosts one WXSDKInstance at a time. It is on EventBus from initView until onDestroy.
 */
abstract class AbWXPageActivity<V : ViewDataBinding, VM : BaseViewModel> : LoadingActivity<V, VM>(),
    IWXRenderListener {

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }

    private var webInstance: WXSDKInstance? = null

    /**
     * Retries left for failed app downloads; it starts at 3, is only ever decremented, and is
     * shared by every downloadApp call on this activity, so at most three retries happen over the
     * activity's life.
     */
    private var retryCount = 3

    /**
     * Read by loadFromServer and connectWebSocket; its query string can carry _wx_tpl and wsport.
     */
    protected var url: String? = ""


    override fun initView() {
        EventBus.getDefault().register(this)
    }

    /**
     * With a null app the page is loaded locally at once; otherwise the five-argument downloadApp
     * gets a progress callback, an error callback and a completion block, and the local page at
     * url is loaded only from that completion block.
     */
    fun downloadApp(app: Apps?, url: String) {
        if (app == null) {
            loadLocalPage(url)
            return
        }
        downloadApp(
            app, true, { current, total ->
                if (!isLoadingShowing()) {
                    showLoading()
                }
                // The progress callback opens the loading dialog on its first tick and closes it
                // when current equals total.
                if (current == total) {
                    dismissDialog()
                }
            }, { e ->
                Logs.error(e.toString())
                // Each failure waits 500 ms and calls downloadApp again. When the count reaches
                // zero the loading dialog is closed.
                if (retryCount > 0) {
                    retryCount -= 1;
                    launch {
                        delay(500)
                        downloadApp(app, url)
                    }
                } else {
                    dismissDialog()
                }
            }) {
            dismissDialog()
            loadLocalPage(url)
        }
    }

    /**
     * isRetry is only logged. An open loading dialog makes the call return at once, which keeps a
     * second load from starting while one runs; WeexResponseCallback.onError closes that dialog.
     */
    fun loadFromServer(isRetry: Boolean) {
        Logs.debug("loadFromServer:$url \n $isRetry")
        if (isLoadingShowing()) return
        showLoading()
        val uri: Uri = Uri.parse(url)
        var tempUrl = uri.getQueryParameter("_wx_tpl")
        if (TextUtils.isEmpty(tempUrl)) {
            // 加载JS bundle
            tempUrl = uri.toString()
        }
        destroyLastInstance()
        val instance = WXSDKInstance(this)
        instance.bundleUrl = tempUrl
        // 引擎实例不能为空
        WXSDKManager.getInstance()!!
        instance.setRenderListener(this)
                // The new instance is stored before the download is queued, because
                // WeexResponseCallback renders into activity.webInstance when the bytes arrive.
                webInstance = instance
        val task = DownloadTask()
        task.url = tempUrl
        task.callback = WeexResponseCallback(tempUrl, this)
        // The dispatcher is created lazily and kept in DownloadDispatcher.instance, so later loads
        // reuse its worker.
        var dispatcher = DownloadDispatcher.instance
        if (dispatcher == null) {
            dispatcher = DownloadDispatcher()
            DownloadDispatcher.instance = dispatcher
        }
        // 把下载任务交给下载线程处理
        val handler: Handler = dispatcher.worker.handler
        handler.sendMessage(handler.obtainMessage(1, task))
    }

    /**
     * Called by destroyLastInstance after the old instance has been told the activity is
     * destroyed; empty in this class.
     */
    open fun resetInstance() {}

    /**
     * Does nothing when no instance exists yet; webInstance is not cleared here because both
     * callers overwrite it with the new instance.
     */
    private fun destroyLastInstance() {
        val lastInstance = webInstance
        if (lastInstance != null) {
            lastInstance.onActivityDestroy()
            resetInstance()
        }
    }

    fun loadLocalPage(url: String) {
        val uri = url.toUri()
        val builder = uri.buildUpon()
        builder.scheme(
            "file"
        )
        //自定义uri的scheme
        val realUri = builder.build()
        val appName = realUri.getQueryParameter("appName")
        val pageName = if (appName == null) "OnHot" else appName

        destroyLastInstance()
        //初始化一个WXSDKInstance
        val instance = WXSDKInstance(this)
        instance.setRenderListener(this)
        instance.renderByUrl(
            pageName,
            realUri.toString(),
            this.getJsonInitData(),
            null,
            WXRenderStrategy.APPEND_ASYNC
        )
        webInstance = instance
    }

    fun connectWebSocket() {
        try {
            val url = URL(this.url)
            val host = url.host
            val p = Pattern.compile("[?|&]?wsport=([^&]+)")
            val query = url.query
            var wsport = "8082"
            // 动态占位返回 wsport可能为空的情况
            if (!TextUtils.isEmpty(query)) {
                val m: Matcher = p.matcher(query)
                wsport = if (m.find()) m.group(1) else ""
            }
            var port = ""
            if (wsport.isNotEmpty()) {
                port = wsport
            }
            if (port.isEmpty()) {
                port = "8082"
            }
            WebSocketManager.connect("ws://$host:$port")

        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }

    fun applyImmersionBar(url: String, contentContainer: View) = applyWeexImmersionBar(this, url, contentContainer)

    override fun onRenderSuccess(instance: WXSDKInstance, width: Int, height: Int) {}

    override fun onRefreshSuccess(instance: WXSDKInstance, width: Int, height: Int) {}

    override fun onException(instance: WXSDKInstance, errCode: String, msg: String) {
        Logs.error("onException: instanceId: ${instance.instanceId} \n bundleUrl ${instance.bundleUrl}  \n $errCode $msg")
    }

    /**
     * The instance is paused before onHide is fired with its bundle URL and instance id, or with
     * empty strings where those are null.
     */
    override fun onPause() {
        webInstance?.let {
            it.onActivityPause()
            val param = mutableMapOf<String, Any>()
            param["url"] = webInstance?.bundleUrl ?: ""
            param["id"] = webInstance?.instanceId ?: ""
            it.fireGlobalEventCallback("onHide", param)
        }
        super.onPause()
    }

    override fun onResume() {
        webInstance?.let {
            it.onActivityResume()
            val param = mutableMapOf<String, Any>()
            param["url"] = it.bundleUrl ?: ""
            param["id"] = it.instanceId ?: ""
            it.fireGlobalEventCallback("onShow", param)
            // Queued events are sent only while an instance exists, each as a global event named
            // by the entity and carrying type, objId and data fields, and the set is emptied
            // afterwards; without an instance they stay queued.
            if (pendingEvents.isNotEmpty()) {
                pendingEvents.forEach { item ->
                    //通过事件通道发事件给js
                    it.fireGlobalEventCallback(
                        item.eventName, mapOf(
                            "type" to item.appId,
                            "objId" to item.objId,
                            "data" to item.data
                        )
                    )
                }
                pendingEvents.clear()
            }
        }
        super.onResume()
    }


    override fun onStop() {
        webInstance?.onActivityStop()
        super.onStop()
    }

    /**
     * Unregistering first stops new EventBus messages; the socket disconnect is launched on the IO
     * dispatcher, and webInstance is cleared after the instance is destroyed.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        webInstance?.onActivityDestroy()
        launch(Dispatchers.IO) {
            WebSocketManager.disconnect()
        }
        webInstance = null
        super.onDestroy()
    }

    open fun getContentContainer(): ViewGroup? {
        return null
    }

    /**
     * Events waiting for the next onResume with a live instance; onMessageEvent runs with
     * ThreadMode.MAIN, so this set is touched on the main thread like the lifecycle callbacks.
     */
    private val pendingEvents: MutableSet<RefreshTypeEntity> = mutableSetOf()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventEntity) {
        // Each handled id adds one entity and other ids are ignored; the unchecked casts throw if
        // data has another type, while id 38 uses a safe cast, so non-string data is forwarded as
        // null.
        when (event.id) {
            10027, 10035 -> {
                val entity = event.data as VideoEntity
                pendingEvents += RefreshTypeEntity(entity.appId, entity.objId)
            }
            10044 -> {
                val entity = event.data as PullPlayDataEntity
                pendingEvents += RefreshTypeEntity(entity.appId, entity.objId)
            }
            32 -> {
                val position: Int = event.data as Int
                pendingEvents += RefreshTypeEntity(position.toString())
            }
            38 -> {
                //转发数据到weex
                pendingEvents += RefreshTypeEntity(
                    data = event.data as? String,
                    eventName = "transferWeexData"
                )
            }
            else -> {}
        }
    }


    /**
     * Download callback for loadFromServer that renders the fetched bytes into the activity's
     * current instance. The query flags of url are checked in the order __eagle, __data_render,
     * __json_render, so ?__eagle=true&__json_render=true selects the binary strategy, and a URL
     * with none of them is rendered as a JS bundle.
     */
    class WeexResponseCallback(
        private val url: String?,
        private val activity: AbWXPageActivity<*, *>
    ) :
        IDownloadCallback {
        override fun onSuccess(task: DownloadTask) {
            try {
                val uri = Uri.parse(url)
                when {
                    TextUtils.equals(
                        uri.getQueryParameter("__eagle"), true.toString()
                    ) -> {
                        // 二进制模板渲染
                        activity.webInstance?.render(
                            "",
                            task.response.data as ByteArray,
                            activity.getJsonInitData(),
                            null,
                            WXRenderStrategy.DATA_RENDER_BINARY
                        )
                    }
                    TextUtils.equals(
                        uri.getQueryParameter("__data_render"), true.toString()
                    ) -> {
                        // 数据渲染
                        activity.webInstance?.render(
                            "",
                            String(task.response.data as ByteArray, Charsets.UTF_8),
                            activity.getJsonInitData(),
                            null,
                            WXRenderStrategy.DATA_RENDER
                        )
                    }
                    TextUtils.equals(
                        uri.getQueryParameter("__json_render"), true.toString()
                    ) -> {
                        // JSON渲染
                        activity.webInstance?.render(
                            "",
                            String(task.response.data as ByteArray, Charsets.UTF_8),
                            activity.getJsonInitData(),
                            null,
                            WXRenderStrategy.JSON_RENDER
                        )
                    }
                    else -> {
                        // 按JS bundle渲染
                        activity.webInstance?.render(
                            "",
                            String(task.response.data as ByteArray, Charsets.UTF_8),
                            activity.getJsonInitData(),
                            null,
                            WXRenderStrategy.APPEND_ASYNC
                        )
                    }
                }
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }

        /**
         * A failed download only logs and closes the loading dialog; no retry is made here.
         */
        override fun onError(task: DownloadTask?) {
            Logs.error("into--[http:onError]")
            activity.dismissDialog()
        }

    }


}

/** The bar settings in a Weex page's URL query, applied to the activity that shows the page. */
fun applyWeexImmersionBar(activity: Activity, url: String, contentContainer: View) {
    // Only the exact string 1 turns a flag on, so immersion=true counts as off; absent flags
    // default to off for immersion and keyboardEnable and to on for the other three.
    var uri = url.toUri()
    val immersion =
        TextUtils.equals(uri.getQueryParameter("immersion") ?: "0", "1")
    val statusBarDarkFont =
        TextUtils.equals(uri.getQueryParameter("statusBarDarkFont") ?: "1", "1")
    val statusBarColorWhite =
        TextUtils.equals(uri.getQueryParameter("statusBarColorWhite") ?: "1", "1")
    val needStatusPadding =
        TextUtils.equals(uri.getQueryParameter("needStatusPadding") ?: "1", "1")
    val keyboardEnable =
        TextUtils.equals(uri.getQueryParameter("keyboardEnable") ?: "0", "1")

    setActivityImmersionBar(activity,
        needStatusPadding, statusBarDarkFont, {
            statusBarColor(if (statusBarColorWhite) android.R.color.white else android.R.color.transparent)
            // Immersion hides both the status and navigation bars; otherwise only the navigation
            // bar is hidden.
            if (immersion) {
                hideBar(BarHide.FLAG_HIDE_BAR)
            } else {
                hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            }
            keyboardEnable(keyboardEnable)
            if (keyboardEnable) {
                setOnKeyboardListener(
                    KeyboardListener(
                        activity,
                        contentContainer,
                        needStatusPadding
                    )
                )
            }
        })
}

/**
 * Builds the init data passed to every Weex render; user fields default to 0 or empty when no user
 * is stored, and the location falls back to a new LocationEntity.
 */
fun Context.getJsonInitData(): Map<String, Any> {
    val map = mutableMapOf<String, Any>()
    val userInfo = UserInfoManager.getUserInfo()
    val location = MmkvHelper.store {
        decodeParcelable("location", LocationEntity::class.java, LocationEntity())
    }
    // Pixel sizes are divided by density and truncated to dp; for example, a 75 px status bar at
    // density 2.75 gives 27.27, stored as 27.
    val density = resources.displayMetrics.density
    map.put("user_id", userInfo?.uid ?: "0")
    map.put("user_name", userInfo?.userName ?: "")
    map.put("user_avatar", userInfo?.avatar ?: "")
    map.put("version_name", DeviceUtils.getAppVersionName(this))
    map.put("user_token", userInfo?.token ?: "")
    map.put("status_bar_height", (DeviceUtils.getStatusBarHeight(this) / density).toInt())
    map.put("screen_width", (DeviceUtils.getScreenWidth(this) / density).toInt())
    map.put("screen_height", (DeviceUtils.getScreenHeight(this) / density).toInt())
    map.put("longitude", location?.longitude ?: "0")
    map.put("latitude", location?.latitude ?: "0")
    map.put("tab_bar_height", (DeviceUtils.getNavigationBarHeight(this) / density).toInt())
    map.put("release", 1)
    map.put("dev_type", "3")
    map.put("os_type", if (DeviceUtils.isHuaweiDevice()) "4" else "2")
    map.put("device_model", Build.MODEL)
    map.put("app_version", DeviceUtils.getAppVersionCode(this))
    map.put("home_tab_height", (resources.getDimensionPixelOffset(R.dimen.dp_46) / density).toInt())

    return map

}
