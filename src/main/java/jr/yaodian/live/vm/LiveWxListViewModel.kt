/*
 * Runs a screen that, on data reset, sets up the Rong IM kit and JPush once, then loads the
 * default app list. It then either publishes the live app through liveApps or opens
 * PushLiveActivity. IM setup runs only while MessageManager.context is null, so later resets go
 * straight to the app-list load. Both the user-info provider and the connect step build
 * CustomConversationInfo from user data, using empty strings for missing fields.
 */
package jr.yaodian.live.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.chat.ChatExtensionConfig
import app.chat.ConversationPortraitEngine
import app.conversation.CustomConversationInfo
import app.di.ApiContext
import app.dispatch.ForwardingListener
import app.ui.helper.LoginGuard
import cn.jpush.android.api.JPushInterface
import com.telbevex.weex.AppsViewModel
import com.telbevex.weex.findAppByName
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventEntity
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.extension.RongExtensionManager
import io.rong.imkit.userinfo.RongUserInfoManager
import javax.inject.Inject
import jr.yaodian.live.activity.PushLiveActivity
import jr.yaodian.message.base.MessageManager
import jr.yaodian.repository.MessageRepository
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.repository.model.home.Apps

@HiltViewModel
class LiveWxListViewModel @Inject constructor(
    application: Application,
    appsRepository: ApiContext,
    val userInfoRepository: UserInfoRepository,
    val messageRepository: MessageRepository,

    ) : AppsViewModel(application, appsRepository) {
    /**
     * Holds the app found by name after the default-list callback reports true; it stays unset
     * when the callback reports false.
     */
    val liveApps = MutableLiveData<Apps>()

    override fun isEventBusEnabled(): Boolean {
        return true;
    }

    override fun onMessageEvent(entity: EventEntity) {
        super.onMessageEvent(entity)
        when (entity.id) {
            // Ids 9 and 10 share one path: clear the stored user, then pass this view model to
            // LoginGuard.requireLogin; other ids only reach the super call.
            9, 10 -> {
                UserInfoManager.clearUserInfo()
                LoginGuard.requireLogin(getApplication(), this@LiveWxListViewModel)
            }
        }
    }

    override fun onDataReset() {

        // The null check on MessageManager.context means the IM and push setup below runs only
        // until that context is set.
        if (MessageManager.context == null) {
            //初始化融云-
            MessageManager.init(getApplication(), "YOUR_RONG_APP_KEY")
            RongConfigCenter.featureConfig().setKitImageEngine(ConversationPortraitEngine())
            RongExtensionManager.getInstance().setExtensionConfig(ChatExtensionConfig())
            // Looks up each userId the kit asks for in a coroutine: the current user comes from
            // UserInfoManager, others from getUserPublicInfo. The result goes back through
            // refreshUserInfo, with an empty name or portrait when the lookup gives null.
            RongUserInfoManager.getInstance().setUserInfoProvider(ForwardingListener { userId ->
                launch {
                    val userInfo = if (UserInfoManager.isCurrentUser(userId)) {
                        UserInfoManager.getUserInfo()
                    } else {
                        userInfoRepository.getUserPublicInfo(userId).data
                    }
                    MessageManager.refreshUserInfo(
                        CustomConversationInfo(
                            userId = userId,
                            name = userInfo?.userName ?: "",
                            portraitUri = userInfo?.avatar ?: "",

                            ),
                    )
                }
            }, true)


            launch {
                val oInfo = UserInfoManager.getUserInfo()
                val application: Application = getApplication()

                //推送
                if (JPushInterface.isPushStopped(application)) {
                    JPushInterface.resumePush(application)
                }
                // The alias uses the cached uid, which is null when no user is cached.
                JPushInterface.setAlias(application, 0, oInfo?.uid)
                var token = ""
                if (TextUtils.isEmpty(token)) {
                    // The token passed to connect comes only from this loginIm response; if its
                    // data is null, connect receives an empty string.
                    val response = messageRepository.loginIm()
                    response.data?.let {
                        MessageManager.setImToken(it.token)
                        token = it.token
                    }
                }

                MessageManager.connect(
                    CustomConversationInfo(
                        userId = oInfo?.uid ?: "",
                        name = oInfo?.userName ?: "",
                        portraitUri = oInfo?.avatar ?: ""
                    ), token
                ) {}
            }
        }
        launch {
            // The callback's Boolean picks the branch: true puts the app named 直播 into liveApps,
            // false opens PushLiveActivity instead.
            getDefaultAppList { entity ->
                if (entity) {
                    liveApps.value = findAppByName("直播")
                } else startActivity(PushLiveActivity::class.java)
            }
        }


    }
}
