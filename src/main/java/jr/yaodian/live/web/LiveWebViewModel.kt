/*
 * Connects an H5 page in a JsBridge web view with native screens and services. Calls from the page
 * reach the handlers registered in onDataReset and then handleJsEntity, which parses the JSON into
 * a JSEntity and turns each handler name into a LiveData value for the screen, an activity start,
 * a finish or an event-bus post. Data goes back the other way when getWebData and sendWebNotice
 * serialize a JSParameterEntity with Moshi and call the page's handlers, triggered by event-bus
 * messages and by a successful AliInfo response. Bridge traffic needs agentWeb to hold a
 * BridgeWebView, and orderResultEvent carries the pending order from AppToChat to message sending.
 */
package jr.yaodian.live.web

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.just.agentweb.AgentWeb
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventEntity
import event.EventPoster
import event.SingleLiveEvent
import mc.GetWebDataCallback
import mc.LiveWebAuthHandler
import mc.LiveWebNoOpHandler
import mc.LiveWebPlayHandler
import mc.LiveWebPushHandler
import mc.LiveWebShareHandler
import mc.LiveWebUpdateHandler
import mc.WebNoticeCallback
import io.rong.imkit.conversation.extension.RongExtensionManager
import io.rong.imkit.feature.mention.IExtensionEventWatcher
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import javax.inject.Inject
import jr.yaodian.repository.HomeRepository
import jr.yaodian.repository.LogRepository
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.repository.model.home.AppUpdateEntity
import jr.yaodian.repository.model.home.JSEntity
import jr.yaodian.repository.model.home.JSParameterEntity
import jr.yaodian.repository.model.home.LocationEntity
import logging.Logs
import app.social.AliInfo
import app.social.ShareResponse
import app.social.SocialPlatform
import app.di.TaskRepository
import tv.fenrorix.share.vm.ShareViewModel
import app.ui2.MmkvHelper
import com.telbevex.common.extension.getAppVersionName
import com.telbevex.common.extension.getStatusBarHeight

@HiltViewModel
class LiveWebViewModel @Inject constructor(
    application: Application,
    val moshi: Moshi,
    val homeRepository: HomeRepository,
    logRepository: LogRepository,
    val taskRepository: TaskRepository,
    val userInfoRepository: UserInfoRepository
) : ShareViewModel(application,logRepository) {

    /**
     * Assigned from outside and read on every bridge call; while it is null, or its web view is
     * not a BridgeWebView, those calls are silently skipped. It is dropped in onCleared.
     */
    var agentWeb: AgentWeb? = null

    /**
     * These LiveData fields hold the latest JSEntity that handleJsEntity received for the handler
     * name of the same meaning.
     */
    val shareMenuEvent = MutableLiveData<JSEntity>()
    val shareWechatEvent = MutableLiveData<JSEntity>()
    val shareFriendEvent = MutableLiveData<JSEntity>()
    val webDataEvent = MutableLiveData<JSEntity>()

    val appUpdateEvent = MutableLiveData<AppUpdateEntity>()

    val refreshEvent = SingleLiveEvent<Boolean>()

    val statusBarDarkFontEvent = SingleLiveEvent<Boolean>()

    val interceptBackPressedEvent = SingleLiveEvent<Boolean>()

    /**
     * Holds the JSEntity from AppToChat; the chat watcher reads its appId and orderNo when a
     * message is sent and resets it to null after delivery.
     */
    val orderResultEvent = MutableLiveData<JSEntity>()

    val toastEvent = SingleLiveEvent<Boolean>()

    val startRecordEvent = SingleLiveEvent<Boolean>()

    val detailsUrlEvent = SingleLiveEvent<String>()

    val gameAtCameraEvent = MutableLiveData<JSEntity>()

    /**
     * Set to true on an AppAuth request from the page; this class does not start authorization
     * itself at that point.
     */
    val authEvent = SingleLiveEvent<Boolean>()

    /**
     * 扩展点发送消息的事件
     */
    private val extensionEventWatcher by lazy {
        // Built once through lazy, so onDestroy removes the same instance that AppToChat added; a
        // fresh object would not match the registered one.
        object : IExtensionEventWatcher {
            override fun onTextChanged(
                context: Context?,
                type: Conversation.ConversationType?,
                targetId: String?,
                cursorPos: Int,
                count: Int,
                text: String?
            ) {
            }

            override fun onDeleteClick(
                type: Conversation.ConversationType?,
                targetId: String?,
                editText: EditText?,
                keyCode: Int
            ) {
            }

            /**
             * Sending a chat message while an order from AppToChat is pending delivers that order.
             * A null appId or orderNo is passed as an empty string.
             */
            override fun onSendToggleClick(message: Message?) {
                val orderResultEntity = orderResultEvent.value
                orderResultEntity?.let {
                    if (TextUtils.isEmpty(it.orderNo)) {
                        // Returns from onSendToggleClick itself, because let is inline, so an
                        // order with an empty orderNo is never delivered and stays stored.
                        return
                    }
                    launch {
                        taskRepository.deliveryOrder(it.appId ?: "", it.orderNo ?: "")
                        // Cleared after delivery so that the next sent message does not deliver
                        // the same order again.
                        orderResultEvent.value = null
                    }
                }
            }

            override fun onDestroy(type: Conversation.ConversationType?, targetId: String?) {

            }
        }
    }

    /**
     * Gives null when agentWeb, its webCreator or its web view is null, or when the web view is
     * another type, so callers can chain with ?. and skip the call.
     */
    fun getBridgeWebView(): BridgeWebView? {
        val webView = agentWeb?.webCreator?.webView
        return if (webView is BridgeWebView) {
            webView
        } else
            null
    }

    /**
     * Sends the page its startup parameters and routes the reply to GetWebDataCallback. The token
     * becomes authToken: onSuccess passes an AliPay auth code, and event 2 passes an empty string.
     */
    fun getWebData(token: String?) {
        val application = getApplication<Application>()
        val userInfo = UserInfoManager.getUserInfo()
        // Falls back to an empty LocationEntity when nothing is stored under "location", and
        // missing coordinates are then sent as "0".
        var locationInfo = MmkvHelper.store {
            decodeParcelable("location", LocationEntity::class.java, LocationEntity())
        }
        val jsEntityJsEntityJsonAdapter: JsonAdapter<JSParameterEntity> =
            moshi.adapter(JSParameterEntity::class.java)
        // Without a cached user, userId is "0" and the names are empty. The status bar height is
        // turned from pixels into dp and truncated, for example 72 px at density 3.0 gives 24.
        val jsEntity = JSParameterEntity(
            userId = userInfo?.uid ?: "0",
            userName = userInfo?.userName ?: "",
            headimgurl = userInfo?.avatar ?: "",
            version = application.getAppVersionName(),
            token = userInfo?.token,
            statuebarheight =
            (application.getStatusBarHeight() / application.resources.displayMetrics.density).toInt(),
            longitude = locationInfo?.longitude ?: "0",
            latitude = locationInfo?.latitude ?: "0",
            authToken = token,
            deviceType = 0
        )
        var réJson = jsEntityJsEntityJsonAdapter.toJson(jsEntity)
        // Skipped without a BridgeWebView, so the page gets no data then.
        getBridgeWebView()?.callHandler(
            "getWebData", réJson, GetWebDataCallback(this)
        )
    }

    /**
     * h5主动发起的请求,并进行的后续处理
     */
    fun handleJsEntity(handlerName: String, data: String?) {
        Logs.debug("handleJsEntity:" + handlerName + " " + data)
        // Null or empty data returns before parsing, so no handler name has any effect without a
        // payload.
        if (TextUtils.isEmpty(data))
            return
        try {
            // Malformed JSON throws and is logged by the catch below; a JSON null gives null and
            // is ignored.
            val jsEntity = moshi.adapter(JSEntity::class.java).fromJson(data)
            if (jsEntity != null) {
                // Handler names not listed here, such as AppLogin, fall through with no effect.
                when (handlerName) {
                    //如果是AppShareMenu则显示分享菜单
                    "AppShareMenu" -> {
                        shareMenuEvent.value = jsEntity
                    }
                    "getWebData" ->
                        webDataEvent.value = jsEntity
                    "AppNewWebPush" -> {
                        // Opens another LiveWebActivity on actUrl, or on an empty URL when it is
                        // missing.
                        startActivity(
                            LiveWebActivity::class.java,
                            LiveWebActivity.createArgs(jsEntity.actUrl ?: "")
                        )
                    }
                    "AppStateBarDarkFont" ->
                        jsEntity.statusBarDarkFont?.apply {
                            // Only a value that converts to 1 gives a dark font; any other number
                            // gives false, and a failed conversion ends in the catch.
                            statusBarDarkFontEvent.value = toInt() == 1
                        }
                    "AppToInterceptOnBackPressed" ->
                        jsEntity.interceptOnBackPressed?.apply {
                            interceptBackPressedEvent.value = this
                        }
                    "AppToDetailsWeb" -> {
                        detailsUrlEvent.value = jsEntity.url ?: ""
                        // A close value of 1 also finishes this screen after the URL has been
                        // posted.
                        if (jsEntity.close == 1)
                            finish()
                    }
                    "AppGameAtCamera" -> {
                        gameAtCameraEvent.value = jsEntity
                    }
                    "AppShareFriend" -> {
                        shareFriendEvent.value = jsEntity
                    }
                    "AppShareWechat" -> {
                        shareWechatEvent.value = jsEntity
                    }
                    "AppToChat" -> {
                        //如果是AppToChat则建立聊天会话
                        RongExtensionManager.getInstance().addExtensionEventWatcher(extensionEventWatcher)
                        // The watcher is registered before the order is stored, and
                        // onSendToggleClick reads this stored value.
                        orderResultEvent.value = jsEntity
                    }
                    "AppAuth" -> {
                        authEvent.value = true
                    }
                    "AppNotice" -> {
                        // Notice types 2 and 3 share event 19, types 4, 5 and 6 map to events 20,
                        // 21 and 22, and other types post nothing.
                        when (jsEntity.noticeType) {
                            2, 3 -> {
                                EventPoster.post(19, null)
                            }
                            4 -> {
                                EventPoster.post(20, null)
                            }
                            5 -> {
                                EventPoster.post(21, null)
                            }
                            6 -> {
                                EventPoster.post(22, null)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception from parsing or from the branches above is logged rather than
            // propagated to the bridge.
            Logs.error("handleJsEntity:" + e)
        }
    }

    /**
     * Serializes the given parameters for the page's WebNotice handler, with WebNoticeCallback
     * receiving the reply; it is skipped without a BridgeWebView.
     */
    fun sendWebNotice(jSParameterEntity: JSParameterEntity) {
        val jsEntityJsEntityJsonAdapter: JsonAdapter<JSParameterEntity> =
            moshi.adapter(JSParameterEntity::class.java)
        var réJson = jsEntityJsEntityJsonAdapter.toJson(jSParameterEntity)
        getBridgeWebView()?.callHandler(
            "WebNotice", réJson, WebNoticeCallback(this)
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Reading the lazy property here creates the watcher if AppToChat never ran, so the
        // removal always has an instance to pass.
        RongExtensionManager.getInstance().removeExtensionEventWatcher(extensionEventWatcher)
        super.onDestroy(owner)
    }

    override fun onSuccess(platform: SocialPlatform, resp: ShareResponse) {
        // Only AliInfo responses with a non-null authCode are handled, and that code is sent to
        // the page as authToken. Other platforms and responses are ignored.
        if (resp is AliInfo) {
            resp.authCode?.let {
                getWebData(it)
            }
        }
    }

    override fun onCleared() {
        // Drops the AgentWeb reference so the view model no longer holds the web view after it is
        // cleared.
        agentWeb = null
        super.onCleared()
    }

    /**
     * Registers every handler name that the page may call. Each handler gets this view model and
     * an integer, and one class serves several names with different integers, for example
     * LiveWebAuthHandler with 0 for AppAuth and 3 for AppNewWebPush. Names bound to
     * LiveWebNoOpHandler.INSTANCE share that single object, and nothing is registered without a
     * BridgeWebView.
     */
    override fun onDataReset() {
        getBridgeWebView()?.apply {
            registerHandler("AppGameAtCamera", LiveWebPlayHandler(this@LiveWebViewModel, 0))
            registerHandler("AppPlayAtWork", LiveWebPlayHandler(this@LiveWebViewModel, 2))
            registerHandler("AppNewWebPush", LiveWebAuthHandler(this@LiveWebViewModel, 3))
            registerHandler("AppUserInfoPush", LiveWebPushHandler(this@LiveWebViewModel, 3))
            registerHandler("AppHomeIn", LiveWebNoOpHandler.INSTANCE)
            registerHandler("AppLogin", LiveWebNoOpHandler.INSTANCE)
            registerHandler("AppFinishPage", LiveWebPlayHandler(this@LiveWebViewModel, 4))
            registerHandler("AppNotice", LiveWebUpdateHandler(this@LiveWebViewModel, 4))
            registerHandler("AppShareMenu", LiveWebShareHandler(this@LiveWebViewModel, 4))
            registerHandler("initSuccess", LiveWebAuthHandler(this@LiveWebViewModel, 4))
            registerHandler("checkUpdate", LiveWebUpdateHandler(this@LiveWebViewModel, 0))
            registerHandler("AppEditInfo", LiveWebNoOpHandler.INSTANCE)
            registerHandler("SetAuthorization", LiveWebShareHandler(this@LiveWebViewModel, 0))
            registerHandler("AppAuth", LiveWebAuthHandler(this@LiveWebViewModel, 0))
            registerHandler("AppAuthSuccess", LiveWebPushHandler(this@LiveWebViewModel, 0))
            registerHandler("AppStateBarDarkFont", LiveWebPlayHandler(this@LiveWebViewModel, 1))
            registerHandler("AppToChat", LiveWebUpdateHandler(this@LiveWebViewModel, 1))
            registerHandler("AppToDownload", LiveWebShareHandler(this@LiveWebViewModel, 1))
            registerHandler("AppToContactService", LiveWebAuthHandler(this@LiveWebViewModel, 1))
            registerHandler("AppToEdit", LiveWebPushHandler(this@LiveWebViewModel, 1))
            registerHandler("AppShareWechat", LiveWebUpdateHandler(this@LiveWebViewModel, 2))
            registerHandler("AppShareFriend", LiveWebShareHandler(this@LiveWebViewModel, 2))
            registerHandler("AppToCustomerCenter", LiveWebNoOpHandler.INSTANCE)
            registerHandler("AppToInterceptOnBackPressed", LiveWebAuthHandler(this@LiveWebViewModel, 2))
            registerHandler("AppToDetailsWeb", LiveWebPushHandler(this@LiveWebViewModel, 2))
            registerHandler("AppToLocation", LiveWebPlayHandler(this@LiveWebViewModel, 3))
            registerHandler("startRecord", LiveWebUpdateHandler(this@LiveWebViewModel, 3))
            registerHandler("stopRecord", LiveWebShareHandler(this@LiveWebViewModel, 3))
        }
    }

    override fun onMessageEvent(event: EventEntity) {
        super.onMessageEvent(event)
        // Handled after the base class: event 2 resends web data with an empty auth token, event 3
        // forwards its data only if it is a JSParameterEntity, and event 17 sends a notice of type
        // 2.
        when (event.id) {
            2 -> {
                getWebData("")
            }
            3 -> {
                (event.data as? JSParameterEntity)?.let {
                    sendWebNotice(it)
                }
            }
            17 -> {
                sendWebNotice(JSParameterEntity(noticeType = 2))
            }
        }
    }

    override fun isEventBusEnabled(): Boolean = true
}
