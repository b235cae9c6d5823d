/*
 * Hosts a Weex page inside a loading fragment and keeps it in step with the fragment's lifecycle.
 * A page is rendered either straight from a URL or after an app download finishes, with a bounded
 * retry on failure. EventBus messages received meanwhile are queued in pendingEvents and sent to
 * the page as global events on the next resume, after "onShow". Registration happens in initView
 * and is undone in onDestroy, which also releases the Weex instance and disconnects the
 * WebSocketManager.
 */
package com.telbevex.weex

import android.net.Uri
import android.view.View
import androidx.databinding.ViewDataBinding
import com.common.base.BaseViewModel
import com.taobao.weex.common.WXRenderStrategy
import event.EventEntity
import jr.yaodian.repository.model.home.Apps
import jr.yaodian.repository.model.video.PullPlayDataEntity
import jr.yaodian.repository.model.video.VideoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import logging.Logs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import download.WebSocketManager
import app.download.RefreshTypeEntity
import app.click.BaseLoadingFragment
import com.taobao.weex.WXSDKInstance
import com.taobao.weex.IWXRenderListener

abstract class AbWXPageFragment<V : ViewDataBinding, VM : BaseViewModel> : BaseLoadingFragment<V, VM>(),
    IWXRenderListener {
    var weexInstance: WXSDKInstance? = null
    /**
     * Shared by every downloadApp call and never reset, so at most three retries happen over the
     * fragment's life.
     */
    private var retryCount: Int = 3
    var pageId: String? = ""

    /** Applies this page's bar settings (its URL's query) to the host activity, e.g. the main screen's tab. */
    fun setActivityImmersionBar(url: String, contentContainer: View) = applyWeexImmersionBar(requireActivity(), url, contentContainer)
    /**
     * Holds events until onResume sends them; as a set, an equal entity queued twice is sent once.
     */
    val pendingEvents: MutableSet<RefreshTypeEntity> = mutableSetOf()

    override fun initView() {
        // Paired with the unregister in onDestroy; EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this)
    }

    private fun renderWeexPage(url: String) {
        val uri = Uri.parse(url)
        val newUri = uri.buildUpon().scheme("file")
            .build()
        var appName = newUri.getQueryParameter("appName")
        if (appName == null) {
            appName = "OnHot"
        }
        // The field is set only after renderByUrl has been called, so the lifecycle hooks act on
        // this new instance from then on.
        val weexInstance = WXSDKInstance(requireActivity())
        weexInstance.setRenderListener(this)
        weexInstance.renderByUrl(
            appName,
            newUri.toString(),
            requireContext().getJsonInitData(),
            null,
            WXRenderStrategy.APPEND_ASYNC
        )
        this.weexInstance = weexInstance
    }

    fun downloadApp(app: Apps?, url: String) {
        if (app == null) {
            renderWeexPage(url)
            return
        }
        // The first lambda shows loading while bytes arrive and hides it once total equals
        // soFarBytes; the third hides loading and renders the page.
        downloadApp(app, true, { total, soFarBytes ->
            if (!isLoadingShowing()) {
                showLoading()
            }
            if (total == soFarBytes) {
                hideLoading()
            }

        }, {
            Logs.error(it.toString())
            // retry the download a limited number of times after a short delay
            if (retryCount > 0) {
                // With the start value of 3, runs one to three retry after 500 ms and the fourth
                // falls back to rendering the URL.
                retryCount--
                launch {
                    delay(500)
                    downloadApp(app, url)
                }
            } else {
                hideLoading()
                renderWeexPage(url)
            }
        }, {
            hideLoading()
            renderWeexPage(url)
        })
    }

    companion object {
        val defaultCode: Int = 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventEntity) {
        when (event.id) {
            32 -> {
                // A plain cast, so a non-Int payload throws here; the number becomes the entity's
                // first constructor argument.
                val pair = event.data as Int
                pendingEvents.add(RefreshTypeEntity(pair.toString()))
            }
            38 -> {
                // Uses a safe cast, so a non-String payload is queued with null data instead of
                // throwing.
                pendingEvents.add(RefreshTypeEntity(eventName = "transferWeexData",data = event.data as? String))
            }

            10027, 10035 -> {
                val data = event.data as VideoEntity
                pendingEvents.add(RefreshTypeEntity(appId = data.appId, objId = data.objId))
            }
            10044 -> {
                val data = event.data as PullPlayDataEntity
                pendingEvents.add(RefreshTypeEntity(appId = data.appId, objId = data.objId))
            }
            else -> {

            }
        }
    }

    override fun onException(instance: WXSDKInstance, errCode: String, msg: String) {
        Logs.error("onException: instanceId: ${instance.instanceId} \n bundleUrl ${instance.bundleUrl}  \n $errCode $msg")
    }

    override fun onRefreshSuccess(instance: WXSDKInstance, width: Int, height: Int) {
    }

    override fun onRenderSuccess(instance: WXSDKInstance, width: Int, height: Int) {
    }

    override fun onViewCreated(instance: WXSDKInstance, view: View) {
    }

    override fun onPause() {
        val weexInstance = weexInstance
        weexInstance?.run {
            onActivityPause()
            val map = mutableMapOf<String, Any>()
            // Null URL or id are sent as empty strings, because the map takes non-null values.
            map.put("url", bundleUrl ?: "")
            map.put("id", instanceId ?: "")
            fireGlobalEventCallback("onHide", map)
        }
        super.onPause()
    }

    override fun onResume() {
        val weexInstance = weexInstance
        weexInstance?.run {
            onActivityResume()

            val map = mutableMapOf<String, Any>()
            map.put("url", bundleUrl ?: "")
            map.put("id", instanceId ?: "")
            fireGlobalEventCallback("onShow", map)
            // Runs only when an instance exists; if not, the events stay queued for a later
            // resume.
            if (pendingEvents.isNotEmpty()) {
                pendingEvents.forEach {
                    fireGlobalEventCallback(
                        it.eventName, mapOf(
                            Pair("type", it.appId),
                            Pair("objId", it.objId),
                            Pair("data", it.data)
                        )
                    )
                }
                // Cleared after sending so each queued event reaches the page once; both this and
                // onMessageEvent run on the main thread.
                pendingEvents.clear()
            }
        }
        super.onResume()
    }

    override fun onStop() {
        val weexInstance = weexInstance
        weexInstance?.run {
            onActivityStop()
        }
        super.onStop()
    }
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        weexInstance?.run {
            onActivityDestroy()
        }
        // Cleared so later lifecycle calls on this fragment find no instance and do nothing.
        weexInstance = null
        launch(Dispatchers.IO) {
            WebSocketManager.disconnect()
        }
        super.onDestroy()
    }
}
