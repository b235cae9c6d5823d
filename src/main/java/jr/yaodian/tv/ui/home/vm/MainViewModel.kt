package jr.yaodian.tv.ui.home.vm

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import app.file.LoginRedirectUtils
import app.file.UrlRouter
import app.ui2.MmkvHelper
import cn.jpush.android.api.JPushInterface
import com.common.base.BaseViewModel
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppWakeUpListener
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.umeng.analytics.MobclickAgent
import command.BindingCommand
import command.ClickCallback
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventEntity
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Conversation
import javax.inject.Inject
import jr.yaodian.message.base.MessageManager
import jr.yaodian.repository.HomeRepository
import jr.yaodian.repository.LogRepository
import jr.yaodian.repository.MessageRepository
import jr.yaodian.repository.UploadRepository
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.repository.logout
import jr.yaodian.repository.model.home.AppUpdateEntity
import jr.yaodian.repository.model.home.SideMenu
import jr.yaodian.repository.model.log.PageLogEntity
import jr.yaodian.repository.model.log.PlayLogEntity
import jr.yaodian.repository.model.user.Tip
import jr.yaodian.repository.model.user.WakeUpEntity
import jr.yaodian.tv.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The main screen's view model: tabs, drawer menu, app update and tips, IM connection and unread
 * counts, wake-up links and the page-view and play logs.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    application: Application,
    val homeRepository: HomeRepository,
    val userInfoRepository: UserInfoRepository,
    val logRepository: LogRepository,
    val uploadRepository: UploadRepository,
    val messageRepository: MessageRepository,
    val moshi: Moshi
) : BaseViewModel(application) {
    /** 选中的页面 */
    val tabIndex = MutableLiveData(-1)
    /** 版本更新 */
    val appUpdate = MutableLiveData<AppUpdateEntity?>()
    /** 再次显示更新弹窗 */
    val sharePanelRequest = MutableLiveData<Boolean>()
    /** 首页提示 */
    val tips = MutableLiveData<List<Tip>>()
    /** 已下载的安装包路径 */
    val message = MutableLiveData<String>()
    val otherUnreadCount = MutableLiveData<Int>()
    val systemUnreadCount = MutableLiveData<Int>()
    val totalUnreadCount = MutableLiveData<Int>()
    val badgeCount = MutableLiveData<Int>()
    /** 打开侧边菜单 */
    val navigateRequest = MutableLiveData<Boolean>()
    /** 侧边菜单 */
    val sideMenus = MutableLiveData<List<SideMenu>>()
    /** 消息服务已连接 */
    val closeRequest = MutableLiveData<Boolean>()
    /** 发布 */
    val loginPrompt = MutableLiveData<Boolean>()
    val urlRequest = MutableLiveData<String>()
    /** 视频上传开始，移除录制入口 */
    val showRecordRequest = MutableLiveData<Boolean>()

    var initialized = false
    internal val connectionStatusListener = MessageConnectionStatusListenerFactory().invoke()
    internal val receiveMessageListener: io.rong.imlib.RongIMClient.OnReceiveMessageWrapperListener =
        MainViewModelReceiveMessageListener(this)

    val clickCommand: BindingCommand<View> = BindingCommand(object : ClickCallback<View> {
        override fun call(t: View) {
            when (t.id) {
                R.id.tab_home -> tabIndex.value = 0
                R.id.tab_activity -> tabIndex.value = 1
                R.id.tab_message -> tabIndex.value = 2
                R.id.tab_personal -> tabIndex.value = 3
                R.id.iv_release -> loginPrompt.value = true
                R.id.tv_current_version -> sharePanelRequest.value = true
                R.id.tv_logout -> launch { logout() }
            }
        }
    })

    override fun isEventBusEnabled(): Boolean = true

    override fun onMessageEvent(entity: EventEntity) {
        super.onMessageEvent(entity)
        when (entity.id) {
            1 -> launch {
                postPageViewLog(entity)
                postPlayLog(entity)
            }
            2 -> launch {
                initSetting()
                ConnectMessageAction(this@MainViewModel)()
            }
            4 -> navigateRequest.value = true
            13 -> checkTips()
            19 -> tabIndex.value = 0
            20 -> tabIndex.value = 1
            21 -> tabIndex.value = 2
            22 -> tabIndex.value = 3
            33 -> showRecordRequest.value = true
            // A route (a chat card's button, the home grid, the Weex module, the players): the main
            // screen opens it at once, also while another screen is in front of it.
            90001 -> (owner as? Activity)?.let { UrlRouter.openUrl(it, entity.data as? String ?: "") }
            10000 -> updateMessageUnreadCount()
        }
    }

    override fun onDataReset() {
        appUpdate.value = homeRepository.checkAppUpdateV2(CheckAppUpdateLambda(this))
        launch { initSetting() }
        launch { ConnectMessageAction(this@MainViewModel)() }
        launch { GetAdvertListAction(this@MainViewModel)() }
        launch { CheckLogAction(this@MainViewModel)() }
        launch { InitAliRecordResourcesAction()() }
        // The IM kit asks for the names and portraits of the users it shows.
        RongUserInfoManager.getInstance().setUserInfoProvider { userId ->
            MessageUserLambda(this, MessageManager)(userId)
            null
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        super.onActivityResult(result)
        MmkvHelper.store(block = ActivityResultDecoder(result, this))
    }

    /** 首页提示：还有显示次数的提示 */
    fun checkTips() {
        val json = MmkvHelper.store(block = CheckTipsStore)
        if (TextUtils.isEmpty(json)) return
        val adapter: JsonAdapter<List<Tip>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Tip::class.java))
        val list = adapter.fromJson(json!!)?.filter { it.showCount != 0 } ?: return
        if (list.isNotEmpty()) tips.value = list
    }

    /** 定位上报 */
    fun initLocation() {
        MmkvHelper.store(block = LocationDecoder())?.let { location ->
            launch {
                homeRepository.reverseGeocoding(location.longitude.orEmpty(), location.latitude.orEmpty())
            }
        }
    }

    /** 由链接唤起时打开链接带的页面 */
    fun handleWakeUp(intent: Intent) {
        OpenInstall.getWakeUp(intent, AppWakeUpListener { appData, _ ->
            val data = appData?.data
            if (!TextUtils.isEmpty(data)) {
                val url = moshi.adapter(WakeUpEntity::class.java).fromJson(data!!)?.url
                if (!TextUtils.isEmpty(url)) urlRequest.postValue(url)
            }
        })
    }

    fun checkUploadContinue(activity: Activity) {
        launch { CheckUploadContinueAction(activity, this@MainViewModel)() }
    }

    /** 系统会话的未读数 */
    fun updateMessageUnreadCount() {
        launch {
            var count = 0
            for (targetId in listOf("2700198", "2700200", "2700201")) {
                count += MessageManager.getUnreadCount(targetId, Conversation.ConversationType.SYSTEM)
            }
            count += MessageManager.getUnreadCount("2700202", Conversation.ConversationType.PRIVATE)
            otherUnreadCount.value = count
            totalUnreadCount.value = count
            badgeCount.value = count
        }
    }

    /**
     * 获取系统设置菜单
     */
    suspend fun initSetting() {
        val resp = withContext(Dispatchers.IO) {
            homeRepository.getSettingMenu()
        }
        // On failure the current side menu stays as it is.
        if (resp.isSuccess()) {
            sideMenus.value = resp.data?.list ?: mutableListOf()
        }
    }

    /**
     * 退出登录
     */
    suspend fun logout() {
        showDialog()
        withContext(Dispatchers.IO) {
            // A null push registration ID is sent as an empty string.
            userInfoRepository.logout(JPushInterface.getRegistrationID(getApplication()) ?: "")
        }
        // uma profile sign-off
        MobclickAgent.onProfileSignOff()
        // Keeps the dialog up one more second before redirecting.
        delay(1000)
        hideDialog()
        LoginRedirectUtils.redirectIfLoggedInByModel(this)
    }

    /**
     * 记录页面浏览事件日志
     */
    suspend fun postPageViewLog(eventEntity: EventEntity) {
        (eventEntity.data as? PageLogEntity)?.let {
            // Event data that isn't a PageLogEntity is ignored without posting.
            withContext(Dispatchers.IO) {
                logRepository.postPageViewLog(it)
            }
        }
    }

    /**
     * 记录视频播放事件日志
     */
    suspend fun postPlayLog(eventEntity: EventEntity) {
        (eventEntity.data as? PlayLogEntity)?.let {
            // Event data that isn't a PlayLogEntity is skipped without posting.
            withContext(Dispatchers.IO) {
                logRepository.postPlayLog(it)
            }
        }
    }
}
