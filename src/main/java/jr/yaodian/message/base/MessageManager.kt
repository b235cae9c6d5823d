package jr.yaodian.message.base

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import app.chat.createDefaultChannels
import app.conversation.CustomConversationInfo
import app.ui2.MmkvHelper
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.chatroom.base.RongChatRoomClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import jr.yaodian.message.task.CardMessage
import jr.yaodian.message.task.ContactMessage
import jr.yaodian.message.task.InteractionMessage
import jr.yaodian.message.task.LiveMessage
import jr.yaodian.message.task.TaskMessage
import jr.yaodian.message.ui.activity.CustomConversationActivity
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import logging.Logs
import message.provider.CardMessageProvider
import message.provider.TaskMessageProvider
import rong.chat.ChangeListener
import rong.chat.ConnectCallback
import chat.ConnectionStatusListener
import chat.ConversationStatusListener
import rong.chat.JoinChatRoomCallback
import chat.RecallMessageListener
import chat.TypingStatusListener

object MessageManager {
    var currentUser: UserInfo? = null

    /** The connected user, as ConnectCallback sets it and TaskMessage reads it. */
    var userInfo: UserInfo?
        get() = currentUser
        set(value) {
            currentUser = value
        }

    /** The application the SDK was initialised with; null until init. */
    var context: Application? = null

    /** The IM token of the last loginIm. */
    var token: String? = null
    private val connectionStatusListener by lazy { ConnectionStatusListener }
    private val messageInterceptor by lazy { PushConfigInterceptor() }
    private val notificationInterceptor by lazy { NotificationInterceptor() }
    private val typingStatusListener by lazy { TypingStatusListener }
    private val conversationStatusListener by lazy { ConversationStatusListener }
    private val recallMessageListener by lazy { RecallMessageListener }
    private val readReceiptListener by lazy { EmptyReadReceiptListener() }
    val connectionStatusListeners = mutableListOf<ChangeListener>()

    /**
     * 初始化消息sdk
     */
    fun init(application: Application, appKey: String) {
        // Any failure is only logged, so a caller gets no signal that the SDK was left
        // uninitialised.
        try {
            RongIM.init(application, appKey, true)
            context = application
            RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, CustomConversationActivity::class.java)

            val messageWrappers = mutableListOf<Class<out MessageContent>>().apply {
                add(TaskMessage::class.java)
                add(InteractionMessage::class.java)
                add(ContactMessage::class.java)
                add(CardMessage::class.java)
                add(LiveMessage::class.java)
            }
            // Custom content types must be registered after RongIM.init, or the SDK cannot build
            // them from incoming messages.
            RongIMClient.registerMessageType(messageWrappers)
            RongConfigCenter.conversationConfig().apply {
                addMessageProvider(TaskMessageProvider())
                addMessageProvider(CardMessageProvider())
            }

            application.createDefaultChannels()
        } catch (e: Exception) {
            Logs.error("initMessage:$e")
        }
    }

    /**
     * 初始化并登录消息服务
     * @param conversationInfo 用户信息
     * @param token 登录令牌
     * @param timeLimit 登录超时时间（s）
     * @param callback 登录结果回调
     */
    fun connect(
        conversationInfo: CustomConversationInfo,
        token: String,
        timeLimit: Int = 0,
        callback: ((String) -> Unit)? = null,
    ) {
        // If this user is already current, the callback gets the userId straight away, with no new
        // connection and no listeners set again.
        if (currentUser != null && TextUtils.equals(conversationInfo.userId, currentUser?.userId)) {
            Logs.debug("connectMessageServer return")
            callback?.invoke(conversationInfo.userId)
            return
        }
        // Listeners and interceptors are installed before connecting, so status changes and
        // messages during the connect are seen.
        RongIM.setConnectionStatusListener(connectionStatusListener)
        IMCenter.getInstance().setMessageInterceptor(messageInterceptor)
        RongConfigCenter.notificationConfig().setInterceptor(notificationInterceptor)
        RongIMClient.setTypingStatusListener(typingStatusListener)
        RongIMClient.getInstance().setConversationStatusListener(conversationStatusListener)
        RongIMClient.setOnRecallMessageListener(recallMessageListener)
        RongIMClient.setReadReceiptListener(readReceiptListener)

        RongIM.connect(token, timeLimit, ConnectCallback(conversationInfo, callback))
    }

    /**
     * 加入聊天室
     * @param targetId 聊天室标识符
     * @param defMessageCount 拉取默认消息条数
     * @param onJoined 加入聊天室回调
     */
    fun joinChatRoom(targetId: String, defMessageCount: Int = 10, onJoined: (() -> Unit)? = null) {
        RongChatRoomClient.getInstance().joinExistChatRoom(
            targetId,
            defMessageCount,
            JoinChatRoomCallback(onJoined)
        )
    }

    /**
     * 退出登录
     */
    fun logout() {
        // The stored token and currentUser are cleared first, so a later connect for the same user
        // is not short-circuited.
        MmkvHelper.withMmkv { mmkv -> mmkv.run { removeValueForKey("im_token") } }
        currentUser = null
        IMCenter.getInstance().removeConnectionStatusListener(connectionStatusListener)
        connectionStatusListeners.clear()
        RongIM.getInstance().logout()
    }

    /**
     * 更新UserInfo缓存
     */
    fun refreshUserInfo(conversationInfo: CustomConversationInfo) {
        RongUserInfoManager.getInstance().refreshUserInfoCache(
            UserInfo(
                conversationInfo.userId,
                conversationInfo.name,
                Uri.parse(conversationInfo.portraitUri)
            ).apply {
                extra = conversationInfo.extra
            })
    }

    /**
     * 打开会话界面
     */
    fun openConversation(
        context: Context,
        targetId: String,
        type: Conversation.ConversationType = Conversation.ConversationType.PRIVATE,
        title: String = "",
        newTask: Boolean = false
    ) {
        val intent = Intent(context, CustomConversationActivity::class.java)
        intent.putExtra(
            "ConversationType",
            type.getName().lowercase()
        )
        intent.putExtra("targetId", targetId)
        val bundle = Bundle()
        bundle.putString("conversation_title", title)
        intent.putExtras(bundle)
        if (newTask) {
            // This replaces any existing flags. It is needed when context is not an Activity, such
            // as the application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    /**
     * 添加接收消息监听
     */
    fun addReceiveListener(listener: RongIMClient.OnReceiveMessageWrapperListener) {
        IMCenter.getInstance().addOnReceiveMessageListener(listener)
    }

    /**
     * 移除接收消息监听
     */
    fun removeReceiveListener(listener: RongIMClient.OnReceiveMessageWrapperListener) {
        IMCenter.getInstance().removeOnReceiveMessageListener(listener)
    }

    /**
     * 保存imtoken
     */
    fun setImToken(token: String) {
        // An empty token is ignored, so any previously stored token is kept.
        if (TextUtils.isEmpty(token)) {
            return
        }
        MmkvHelper.withMmkv { mmkv -> mmkv.run { putString("im_token", token) } }
    }

    /**
     * 获取历史消息
     */
    fun getHistoryMessages(
        targetId: String,
        count: Int = 10,
        oldestMessageId: Int = -1,
        conversationType:Conversation.ConversationType = Conversation.ConversationType.PRIVATE,
        callback: ((List<Message>) -> Unit)? = null
    ) {
        RongIMClient.getInstance().getHistoryMessages(
            conversationType,
            targetId,
            oldestMessageId,
            count,
            HistoryMessagesCallback(callback))
    }

    /**
     * 获取未读消息数
     */
    suspend fun getUnreadCount(
        targetId: String,
        conversationType: Conversation.ConversationType = Conversation.ConversationType.PRIVATE
    ) : Int = suspendCancellableCoroutine {
        // When no user is logged in, the result is 0 without querying the SDK.
        if (currentUser == null) {
            // Resumes only while active, so a caller that has already been cancelled is not
            // resumed.
            if (it.isActive) {
                it.resume(0)
            }
        } else {
            RongIMClient.getInstance().getUnreadCount(conversationType, targetId, UnreadCountCallback(it))        }
    }

    /**
     * Bridges the SDK's unread-count result into the continuation that getUnreadCount is
     * suspended on.
     */
    class UnreadCountCallback(private val continuation: CancellableContinuation<Int>) : RongIMClient.ResultCallback<Int>() {
        override fun onSuccess(integer: Int) {
            if (continuation.isActive) {
                continuation.resume(integer)
            }
        }

        override fun onError(errorCode: RongIMClient.ErrorCode?) {
            Logs.error("getUnreadCount onError $errorCode")
        }
    }

    class HistoryMessagesCallback(private val callback: ((List<Message>) -> Unit)?) : RongIMClient.ResultCallback<List<Message>>() {
        override fun onSuccess(messages: List<Message>) {
            // With no callback, the fetched messages are dropped.
            callback ?: return
            callback.invoke(messages)
        }

        override fun onError(errorCode: RongIMClient.ErrorCode) {
        }
    }
}
