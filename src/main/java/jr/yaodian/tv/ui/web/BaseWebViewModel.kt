/*
 * Runs a web page hosted in AgentWeb and connects it to native features over a JsBridge. initData
 * registers every handler name on the BridgeWebView, and handleJsEntity turns a handler's JSON
 * into a JSEntity and reacts by name: it updates LiveData for the screen to observe, starts
 * activities, posts bus events or downloads images. The native side pushes data to the page
 * through pushWebData ("getWebData") and sendWebNotice ("WebNotice"). agentWeb must be assigned
 * before initData, since every bridge call goes through getBridgeWebView. The chat watcher is
 * added when a chat starts and removed in onDestroy, and recording, recordFile and mediaRecorder
 * hold recording state that stopRecording resets.
 */
package jr.yaodian.tv.ui.web

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.just.agentweb.AgentWeb
import com.squareup.moshi.Moshi
import com.pelvilia.platform.AliPay
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventEntity
import event.EventPoster
import event.SingleLiveEvent
import app.file.internalFilesPath
import io.rong.imkit.conversation.extension.RongExtensionManager
import io.rong.imkit.feature.mention.IExtensionEventWatcher
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.io.File
import javax.inject.Inject
import jr.yaodian.repository.HomeRepository
import jr.yaodian.repository.LogRepository
import app.di.TaskRepository
import jr.yaodian.repository.UploadRepository
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.repository.getAuthInfo
import jr.yaodian.repository.model.home.AppUpdateEntity
import jr.yaodian.repository.model.home.JSEntity
import jr.yaodian.repository.model.home.JSParameterEntity
import jr.yaodian.repository.model.home.LocationEntity
import jr.yaodian.repository.model.home.PreShareEntity
import jr.yaodian.shortvideo.player.activity.SingleVideoPlayActivity
import jr.yaodian.tv.R
import jr.yaodian.tv.base.AppApplication
import jr.yaodian.tv.ui.home.activity.ContactServiceActivity
import jr.yaodian.tv.ui.personal.activity.EditPersonalInfoActivity
import jr.yaodian.tv.ui.personal.activity.OtherInfoNewActivity
import jr.yaodian.tv.ui.personal.activity.PersonalActivity
import logging.logsDebug
import logging.logsError
import com.google.gson.reflect.TypeToken
import app.social.AliInfo
import app.social.ShareResponse
import app.social.SocialPlatform
import tv.fenrorix.share.vm.ShareViewModel
import app.ui2.DeviceUtils
import app.ui2.MmkvHelper
import app.ui2.showToast
import app.ui2.showToastRes
import app.web.bridge.DefaultWebCallback
import app.web.bridge.HomeWebCallback
import app.web.bridge.ServiceWebCallback
import app.web.bridge.ShareWebCallback
import app.web.bridge.SocialWebCallback
import app.web.bridge.SystemWebCallback
import app.web.bridge.WebDataCallback
import app.web.bridge.WebNoticeCallback

/**
 * WebView 页面的 ViewModel。
 *
 * 负责承载：
 * 1. [AgentWeb] 实例
 * 2. 注册 JsBridge 处理器并分发 JS 消息
 * 3. 下载、录音、分享、授权等与 web 交互的操作
 */
@HiltViewModel
class BaseWebViewModel @Inject constructor(
    application: Application,
    val moshi: Moshi,
    val uploadRepository: UploadRepository,
    val homeRepository: HomeRepository,
    val logRepository: LogRepository,
    val taskRepository: TaskRepository,
    val userInfoRepository: UserInfoRepository,
) : ShareViewModel(application, logRepository) {

    /**
     * 分享菜单
     */
    val shareMenuEntity = MutableLiveData<JSEntity>()

    /**
     *  微信分享
     */
    val shareWechatEntity = MutableLiveData<JSEntity>()

    /**
     * 朋友圈分享
     */
    val shareFriendEntity = MutableLiveData<JSEntity>()

    /**
     * 获取web 数据
     */
    val webDataEntity = MutableLiveData<JSEntity>()

    /**
     * APP更新
     */
    val appUpdateEntity = MutableLiveData<AppUpdateEntity>()

    /**
     * 状态 Loading
     */
    val loadingState = SingleLiveEvent<Boolean>()

    /**
     * 状态 状态栏黑色
     */
    val statusBarDarkFont = SingleLiveEvent<Boolean>()

    /**
     * 拦截静返回点击
     */
    val interceptBackPressed = SingleLiveEvent<Boolean>()

    /**
     * 聊天
     */
    val chatEntity = MutableLiveData<JSEntity>()

    /**
     * 刷新
     */
    val refreshState = SingleLiveEvent<Boolean>()

    /**
     * 关闭页面
     */
    val finishState = SingleLiveEvent<Boolean>()

    /**
     * 详情
     */
    val detailsUrl = SingleLiveEvent<String>()

    /**
     * 游戏拍照
     */
    val gameCameraEntity = MutableLiveData<JSEntity>()

    /**
     * 授权
     */
    val authState = SingleLiveEvent<Boolean>()

    /**
     * 分享设置数据 (goShareAndSetV2 / shareLocal), answered through [callback]
     */
    val pendingData = SingleLiveEvent<String>()

    /**
     * toast
     */
    val toastMessage = MutableLiveData<String>()

    /**
     * 错误
     */
    val errorMessage = MutableLiveData<String>()

    /** JS 回调 */
    var callback: CallBackFunction? = null

    /** 是否正在录音 */
    var recording = false

    /** 录音文件缓存 */
    var recordFile: File? = null

    /** 录音器 */
    var mediaRecorder: MediaRecorder? = null

    /** AgentWeb 实例 */
    var agentWeb: AgentWeb? = null

    override fun onCleared() {
        // Drops the AgentWeb reference so the cleared ViewModel no longer points at the page's web
        // view.
        agentWeb = null
        super.onCleared()
    }

    /**
     * 聊天发送时对当前订单发货
     */
    val extensionEventWatcher: Lazy<IExtensionEventWatcher> = lazy {
        // Built once on first access, so the instance removed in onDestroy is the same one added
        // for AppToChat.
        object : IExtensionEventWatcher {
            override fun onTextChanged(
                context: Context?,
                conversationType: Conversation.ConversationType?,
                targetId: String?,
                cursorPos: Int,
                count: Int,
                text: String?
            ) {
            }

            override fun onDestroy(conversationType: Conversation.ConversationType?, targetId: String?) {
            }

            /**
             * On a chat send, delivers the order carried by the last AppToChat payload. For
             * example, orderNo "A1" with appId null calls deliveryOrder("", "A1") and then clears
             * chatEntity, so later sends in the chat request nothing more.
             */
            override fun onSendToggleClick(message: Message?) {
                chatEntity.value?.let {
                    // This return leaves onSendToggleClick, so a payload without an order number
                    // never reaches the repository.
                    if (TextUtils.isEmpty(it.orderNo)) return
                    launch {
                        taskRepository.deliveryOrder(it.appId.orEmpty(), it.orderNo.orEmpty())
                        // Cleared only after deliveryOrder returns inside the coroutine.
                        chatEntity.value = null
                    }
                }
            }

            override fun onDeleteClick(
                conversationType: Conversation.ConversationType?,
                targetId: String?,
                editText: EditText?,
                cursorPos: Int
            ) {
            }

        }
    }

    /**
     * IM
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // Reading value creates the watcher if no chat ever started, so removal never fails for
        // lack of an instance.
        RongExtensionManager.getInstance().removeExtensionEventWatcher(extensionEventWatcher.value)
        // A null handler releases any active recorder without answering the page.
        stopRecording(null)
        super.onDestroy(owner)
    }

    /**
     * 是否监听 eventbus
     */
    override fun isEventBusEnabled(): Boolean {
        // Returns true unconditionally, so every instance reports that it listens on the event
        // bus.
        return true
    }

    /**
     * 事件总线
     */
    override fun onMessageEvent(entity: EventEntity) {
        // The superclass handles the event first. Ids other than 2, 3 and 17 are ignored here.
        super.onMessageEvent(entity)
        when (entity.id) {
            2 -> {
                // Pushes the current user data again with an empty actionStatus.
                pushWebData("")
            }
            // Forwarded only when the payload is a JSParameterEntity; any other data is dropped.
            3 -> {
                (entity.data as? JSParameterEntity)?.let { sendWebNotice(it) }
            }
            17 -> {
                // Sends a notice whose only set field is noticeType 2; the rest keep their
                // defaults.
                sendWebNotice(JSParameterEntity(noticeType = 2))
            }
        }
    }

    /**
     * 获取 WebView 实例
     */
    fun getBridgeWebView(): BridgeWebView? {
        // Returns null when agentWeb is unset or its view is not a BridgeWebView, and every caller
        // then silently skips the bridge call.
        return agentWeb?.webCreator?.webView as? BridgeWebView
    }

    /**
     * 注册 JsBridge 处理器
     */
    override fun initData() {
        // Nothing is registered if getBridgeWebView returns null. Each name gets a callback class
        // built with this ViewModel and an int, except transferWeexData, which uses the shared
        // DefaultWebCallback instance.
        getBridgeWebView()?.apply {
            // 游戏拍照
            registerHandler("AppGameAtCamera", SystemWebCallback(this@BaseWebViewModel, 0))
            registerHandler("AppPlayAtWork", HomeWebCallback(this@BaseWebViewModel, 2))
            // 跳转web
            registerHandler("AppNewWebPush", SocialWebCallback(this@BaseWebViewModel, 4))
            // 个人中心
            registerHandler("AppUserInfoPush", HomeWebCallback(this@BaseWebViewModel, 5))
            // 首页逻辑
            registerHandler("AppHomeIn", SocialWebCallback(this@BaseWebViewModel, 5))
            // 授权登录
            registerHandler("AppLogin", ShareWebCallback(this@BaseWebViewModel, 5))
            // 关闭Web页面
            registerHandler("AppFinishPage", ServiceWebCallback(this@BaseWebViewModel, 5))
            // 通知开关设置
            registerHandler("AppNotice", SystemWebCallback(this@BaseWebViewModel, 6))
            // Wep 分享菜单
            registerHandler("AppShareMenu", HomeWebCallback(this@BaseWebViewModel, 6))
            // web 初始化成功
            registerHandler("initSuccess", SocialWebCallback(this@BaseWebViewModel, 6))
            // 检测更新
            registerHandler("checkUpdate", HomeWebCallback(this@BaseWebViewModel, 0))
            // 编辑个人信息
            registerHandler("AppEditInfo", SocialWebCallback(this@BaseWebViewModel, 0))
            // 分享授权
            registerHandler("SetAuthorization", ShareWebCallback(this@BaseWebViewModel, 0))
            // 授权
            registerHandler("AppAuth", ServiceWebCallback(this@BaseWebViewModel, 0))
            // 授权成功
            registerHandler("AppAuthSuccess", SystemWebCallback(this@BaseWebViewModel, 1))
            // 设置状态栏前景色
            registerHandler("AppStateBarDarkFont", HomeWebCallback(this@BaseWebViewModel, 1))
            // 联系用户聊天
            registerHandler("AppToChat", SocialWebCallback(this@BaseWebViewModel, 1))
            // 下载
            registerHandler("AppToDownload", ShareWebCallback(this@BaseWebViewModel, 1))
            // 联系客服
            registerHandler("AppToContactService", ServiceWebCallback(this@BaseWebViewModel, 1))
            // 完善信息
            registerHandler("AppToEdit", SystemWebCallback(this@BaseWebViewModel, 2))
            // 分享页面
            registerHandler("AppShareWechat", SocialWebCallback(this@BaseWebViewModel, 2))
            // 分享页面
            registerHandler("AppShareFriend", ShareWebCallback(this@BaseWebViewModel, 2))
            // 客服中心
            registerHandler("AppToCustomerCenter", ServiceWebCallback(this@BaseWebViewModel, 2))
            // 拦截静返回点击
            registerHandler(
                "AppToInterceptOnBackPressed",
                SystemWebCallback(this@BaseWebViewModel, 3)
            )
            // 详情页面
            registerHandler("AppToDetailsWeb", HomeWebCallback(this@BaseWebViewModel, 3))
            // 定位
            registerHandler("AppToLocation", SocialWebCallback(this@BaseWebViewModel, 3))
            // 开始录音
            registerHandler("startRecord", ShareWebCallback(this@BaseWebViewModel, 3))
            // 停止
            registerHandler("stopRecord", ServiceWebCallback(this@BaseWebViewModel, 3))
            // 关闭所有界面
            registerHandler("AppReleaseAll", SystemWebCallback(this@BaseWebViewModel, 4))
            // 刷新列表
            registerHandler("refreshWeexList", HomeWebCallback(this@BaseWebViewModel, 4))
            // js->Weex
            registerHandler("transferWeexData", DefaultWebCallback.INSTANCE)
            // 设置 分享
            registerHandler("goShareAndSetV2", ShareWebCallback(this@BaseWebViewModel, 4))
            // 本地分享
            registerHandler("shareLocal", ServiceWebCallback(this@BaseWebViewModel, 4))
            // 分享数据
            registerHandler("createShare", SystemWebCallback(this@BaseWebViewModel, 5))

        }
    }

    /**
     * createShare: answers the page with the share created from its data
     */
    fun createShare(data: String?, callback: CallBackFunction?) {
        // A null data becomes an empty string. With a null callback the share is still created but
        // the result goes nowhere.
        launch { callback?.onCallBack(createShare(data.orEmpty())) }
    }

    /**
     * 设置 WebView 数据
     */
    fun pushWebData(data: String?) {
        // Builds the user, device and location snapshot that the page receives through its
        // getWebData handler.
        val application = getApplication<AppApplication>()
        // With no logged-in user the uid is "0", name and avatar are empty and the token is null.
        val jsParameterEntity = UserInfoManager.getUserInfo().let {
            val locationEntityJson = MmkvHelper.store {
                // Falls back to a new LocationEntity when nothing is stored, and missing
                // coordinates are then sent as "0".
                decodeParcelable("location", LocationEntity::class.java, LocationEntity())
            }
            // json
            val json = moshi.adapter(JSParameterEntity::class.java).toJson(
                JSParameterEntity(
                    it?.uid ?: "0",
                    it?.userName.orEmpty(),
                    it?.avatar.orEmpty(),
                    DeviceUtils.getAppVersionName(application),
                    it?.token,
                    (DeviceUtils.getStatusBarHeight(application) / application.resources.displayMetrics.density).toInt(),
                    locationEntityJson?.longitude ?: "0", locationEntityJson?.latitude ?: "0",
                    actionStatus = data,
                    appType = 0
                )
            )
            // The status bar height above is converted from pixels to dp. For example, 72 px at
            // density 3.0 gives 24.
            json
        }
        // The page's reply is handled by WebDataCallback. Without a bridge view the JSON is built
        // and then discarded.
        getBridgeWebView()?.apply { callHandler("getWebData", jsParameterEntity, WebDataCallback(this@BaseWebViewModel)) }
    }

    /**
     * 消息中转站
     */
    fun handleJsEntity(name: String, json: String) {
        logsDebug("handleJsEntity:$name $json")
        // An empty payload returns here, so names such as AppAuth or AppToContactService have no
        // effect unless the page sends some JSON.
        if (TextUtils.isEmpty(json)) return
        // Parse errors and exceptions thrown by any branch are only logged, and the page is not
        // told. A null parse result, or a name with no branch, does nothing.
        try {
            moshi.adapter(JSEntity::class.java).fromJson(json)?.also { jsEntity ->
                when (name) {
                    // 获取 web 数据
                    "getWebData" -> {
                        webDataEntity.value = jsEntity
                    }

                    //进入指定会话界面 又名：联系客服
                    "AppToContactService" -> {
                        // The payload is parsed but its fields are not used for this screen.
                        startActivity(ContactServiceActivity::class.java)
                    }

                    //播放视频
                    "AppPlayAtWork" -> {
                        // A missing videoId is passed as an empty string, while the other fields
                        // are passed as they are, possibly null.
                        startActivity(
                            SingleVideoPlayActivity::class.java,
                            SingleVideoPlayActivity.buildArguments(
                                jsEntity.videoId.orEmpty(),
                                jsEntity.app_id,
                                jsEntity.bizId,
                                jsEntity.channelCode
                            )
                        )
                    }
                    // 通知切换页面
                    "AppNotice" -> {
                        // Maps noticeType to bus event ids. Types 2 and 3 share event 19, and any
                        // other type posts nothing.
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
                    // app 聊天
                    "AppToChat" -> {
                        // The watcher stays registered until onDestroy. It acts on whatever entity
                        // is stored in chatEntity when the user sends.
                        RongExtensionManager.getInstance().addExtensionEventWatcher(extensionEventWatcher.value)
                        chatEntity.value = jsEntity
                    }
                    //编辑个人信息
                    "AppToEdit" -> {
                        startActivity(EditPersonalInfoActivity::class.java)
                    }
                    //跳转到拍照页面
                    "AppGameAtCamera" -> {
                        // Only stored for the screen to observe; nothing else happens here.
                        gameCameraEntity.value = jsEntity
                    }
                    // 下载图片
                    "AppToDownload" -> {
                        // Does nothing without a downloadUrl. The file is named from whole
                        // seconds, so 12345678 ms gives "12345.jpg" in the internal files folder.
                        jsEntity.downloadUrl?.let {
                            uploadRepository.createDownloadTask(
                                url = it,
                                fileName = "${System.currentTimeMillis() / 1000}" + ".jpg",
                                parentFilePath = internalFilesPath,
                                onStart = null,
                                onProgress = { current, total ->
                                    logsDebug("APP_TO_DOWNLOAD: $total     $current")
                                },
                                onFailure = { e ->
                                    e.toString().showToast()
                                    hideDialog()
                                },
                                onSuccess = { path ->
                                    val bitMap = BitmapFactory.decodeFile(path)
                                    val result = bitMap?.let {
                                        // If the file cannot be decoded, result stays null and no
                                        // success toast is shown. The downloaded file is deleted
                                        // whether or not saving to the album worked.
                                        ImageUtils.save2Album(
                                            it, Bitmap.CompressFormat.JPEG, true
                                        )
                                    }
                                    FileUtils.delete(File(path))
                                    logsDebug("success ${result?.absolutePath}")
                                    if (result != null) showToastRes(R.string.label_success)
                                }
                            )
                        }
                    }
                    // 个人信息
                    "AppUserInfoPush" -> {
                        // Does nothing without a uid. The user's own uid opens the personal
                        // screen, and any other uid opens the other-user screen with that id.
                        jsEntity.uid?.let {
                            // 判断是不是自己
                            if (UserInfoManager.isCurrentUser(it)) {
                                startActivity(PersonalActivity::class.java)
                            } else {
                                startActivity(
                                    OtherInfoNewActivity::class.java,
                                    OtherInfoNewActivity.newArguments(it)
                                )
                            }
                        }
                    }
                    //跳转web
                    "AppNewWebPush" -> {
                        // A missing actUrl opens a new web screen with an empty address.
                        startActivity(
                            BaseWebActivity::class.java,
                            BaseWebActivity.newArguments(
                                jsEntity.actUrl.orEmpty()
                            )
                        )
                    }
                    // 分享
                    "AppShareMenu" -> {
                        shareMenuEntity.value = jsEntity
                    }
                    // 在指定weex页面刷新
                    "refreshWeexList" -> {
                        // Posts event 32 with the payload's type as data, which may be null.
                        EventPoster.post(32, jsEntity.type)
                    }
                    //授权接口
                    "AppAuth" -> {
                        // Raises the auth flag for the screen; the payload content is ignored.
                        authState.value = true
                    }
                    // 拦截静返回点击
                    "AppToInterceptOnBackPressed" -> {
                        // Updated only when the field is present, so an absent field leaves the
                        // last emitted value as it was.
                        jsEntity.interceptOnBackPressed?.let {
                            interceptBackPressed.value = it
                        }
                    }
                    // 去详情
                    "AppToDetailsWeb" -> {
                        // The URL is emitted first. A close of 1 then finishes this page, and any
                        // other value keeps it open.
                        detailsUrl.value = jsEntity.url.orEmpty()
                        if (jsEntity.close == 1) finish()
                    }
                    //分享朋友圈
                    "AppShareFriend" -> {
                        shareFriendEntity.value = jsEntity
                    }
                    // 状态栏 黑色
                    "AppStateBarDarkFont" -> {
                        val statusBarDarkFont = jsEntity.statusBarDarkFont
                        if (statusBarDarkFont != null) {
                            // 1 gives dark font and any other number gives light. A value that
                            // cannot convert to an int throws into the catch below.
                            this.statusBarDarkFont.value = statusBarDarkFont.toInt() == 1
                        }
                    }
                    // 微信分享
                    "AppShareWechat" -> {
                        shareWechatEntity.value = jsEntity
                    }
                }
            }
        } catch (e: Exception) {
            logsError("handleJsEntity:$e")
        }
    }

    /**
     * 向 web 发送 WebNotice
     */
    fun sendWebNotice(entity: JSParameterEntity) {
        // Serializes the notice and calls the page's WebNotice handler. Without a bridge view the
        // notice is dropped.
        moshi.adapter(JSParameterEntity::class.java).toJson(entity).let { json ->
            getBridgeWebView()?.apply { callHandler("WebNotice", json, WebNoticeCallback(this@BaseWebViewModel)) }
        }
    }

    /**
     * 根据 [PreShareEntity] 分享
     *
     * @param subtype 分享平台常量
     * @param entity 分享实体
     */
    fun shareWithPreInfo(subtype: Int, entity: PreShareEntity) {
        // contentType 0 logs the share on the server and then shares the returned page, 1 shares
        // the link as an image, and any other value does nothing.
        when (entity.contentType) {
            // Web
            0 -> {
                launch {
                    // The extends string is parsed with Gson into a map, and the previous scene
                    // recorded by logRepository is sent as ref.
                    logRepository.shareLog(
                        entity.type.orEmpty(),
                        entity.cId.orEmpty(),
                        scene = entity.scene.orEmpty(),
                        ref = logRepository.lastScene,
                        path = entity.path,
                        subType = subtype,
                        context = mapOf(
                            "channelCode" to entity.webChannelCode,
                            "cCode" to entity.cCode,
                            "share-link" to entity.link,
                            "extends" to GsonUtils.fromJson(
                                entity.extends,
                                object : TypeToken<Map<String, Any>>() {}.type
                            ),
                        ),
                        channelCode = entity.channelCode.orEmpty(),
                    ).also {
                        // On failure the server message is shown, if there is one. On success the
                        // share uses link, title, desc and cover from the response, not from
                        // entity, and null data shares nothing.
                        if (!it.isSuccess) it.msg?.let { msg -> msg.showToast() }
                        else it.data?.apply {
                            shareWebPage(
                                subtype,
                                link, title, desc, cover,
                            )
                        }
                    }
                }
            }
            // 图片
            1 -> {
                // Image shares skip the server log and pass the link straight through.
                shareImage(subtype, entity.link)
            }

            else -> {}
        }
    }

    /**
     * 获取授权信息
     */
    fun getAuthInfo(context: Activity) {
        launch {
            // A failed request is silent. On success, authInfo may still be null and becomes an
            // empty string in getAuth.
            userInfoRepository.getAuthInfo().also {
                if (it.isSuccess) {
                    getAuth(context, it.data?.authInfo)
                }
            }
        }
    }

    /**
     * 发起支付宝授权
     */
    fun getAuth(context: Activity, authInfo: String?) {
        launch {
            // Nothing happens when owner is null. The AliPay helper is tied to that lifecycle, and
            // its result comes back through onSuccess below.
            owner?.let { lifecycleOwner ->
                val aLipay = AliPay().also {
                    it.bindLifecycle(lifecycleOwner)
                    it.setCallback(this@BaseWebViewModel)
                }
                aLipay.auth(context, authInfo.orEmpty())
            }
        }
    }

    /**
     * 停止录音，并把录音文件的 Uri 回调给 web
     */
    fun stopRecording(handler: CallBackFunction?) {
        try {
            // Acts only while recording is true, so repeated calls after a stop do nothing.
            if (recording) {
                // stop comes before release, and the recorder is then dropped so it is not used
                // again.
                mediaRecorder?.stop()
                mediaRecorder?.release()
                mediaRecorder = null
                val file = recordFile
                // The page is answered only when there is both a file and a handler. The null
                // handler from onDestroy just releases the recorder.
                if (file != null && handler != null) {
                    // From Android N onward a content Uri from the FileProvider is returned, and
                    // older versions get a file Uri.
                    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        FileProvider.getUriForFile(
                            getApplication<Application>(),
                            "jr.yaodian.tv.fileprovider",
                            recordFile!!
                        )
                    } else {
                        Uri.fromFile(file)
                    }
                    logsError(uri.toString())
                    handler.onCallBack(uri.toString())
                }
                // Resetting both fields makes the next call a no-op until a new recording is set
                // up.
                recordFile = null
                recording = false
            }
        } catch (e: Exception) {
            // Any failure, such as MediaRecorder.stop throwing when no audio was captured,
            // releases and resets everything. The page is answered with an empty string instead of
            // a Uri.
            logsError(e.toString())
            mediaRecorder?.release()
            mediaRecorder = null
            recordFile = null
            recording = false
            handler?.onCallBack("")
        }
    }

    /**
     * 生成分享数据并回调给 web
     */
    fun createShareData(callBack: CallBackFunction, data: String) {
        launch {
            // Same as createShare, but both arguments are non-null and the result always goes back
            // to the page.
            callBack.onCallBack(createShare(data))
        }
    }

    /**
     * 定位上报
     */
    fun initLocation() {
        MmkvHelper.store {
            // No default is given here, so nothing is reported when no location was stored.
            decodeParcelable("location", LocationEntity::class.java)
        }?.let { location ->
            launch {
                // Missing coordinates are sent as empty strings, and the result is not used here.
                homeRepository.reverseGeocoding(location.longitude.orEmpty(), location.latitude.orEmpty())
            }
        }
    }

    /**
     * 平台回调：收到授权码后传给 web
     */
    override fun onSuccess(platform: SocialPlatform, resp: ShareResponse) {
        // Only AliInfo responses that carry an authCode are used. The code reaches the page as the
        // actionStatus of a fresh getWebData push.
        if (resp is AliInfo) {
            resp.authCode?.let { pushWebData(it) }
        }
    }

}
