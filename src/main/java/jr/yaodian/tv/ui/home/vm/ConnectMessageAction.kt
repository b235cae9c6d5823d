/*
 * Prepares push and instant messaging for the current user, then connects. It resumes push if it
 * was stopped and sets the push alias to the user id. It then fetches an IM token through the view
 * model's message repository and registers the view model's listeners with MessageManager without
 * duplicates. Finally it connects with the user's id, name and avatar, using empty strings for any
 * that are missing.
 */
package jr.yaodian.tv.ui.home.vm

import android.app.Application
import android.text.TextUtils
import cn.jpush.android.api.JPushInterface
import app.conversation.CustomConversationInfo
import jr.yaodian.message.base.MessageManager
import jr.yaodian.repository.UserInfoManager

internal class ConnectMessageAction(
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke() {
        val userInfo = UserInfoManager.getUserInfo()
        val application = viewModel.getApplication<Application>()
        val uid = userInfo?.uid
        val pushStopped = JPushInterface.isPushStopped(application)
        if (pushStopped) {
            JPushInterface.resumePush(application)
        }
        JPushInterface.setAlias(
            application,
            0,
            uid
        )
        // token starts empty, so the check below always passes and loginIm runs on every call.
        // When the response has no data, token stays empty and connect receives an empty string.
        var token: String? = ""
        if (TextUtils.isEmpty(token)) {
            val tokenEntity = viewModel.messageRepository.loginIm()
            val entity = tokenEntity.data
            if (entity != null) {
                MessageManager.token = entity.token
                token = entity.token
            }
        }
        val statusListener = viewModel.connectionStatusListener
        val listeners = MessageManager.connectionStatusListeners
        // The contains check keeps repeated calls from adding the same status listener twice.
        if (!listeners.contains(statusListener)) {
            listeners.add(statusListener)
        }
        // The message listener is registered only once per view model
        if (!viewModel.initialized) {
            MessageManager.addReceiveListener(viewModel.receiveMessageListener)
            viewModel.initialized = true
        }
        MessageManager.connect(
            CustomConversationInfo(
                userId = userInfo?.uid ?: "",
                name = userInfo?.userName ?: "",
                portraitUri = userInfo?.avatar ?: ""
            ),
            token ?: ""
        ) {
            // The callback given to connect sets closeRequest to true and refreshes the unread
            // message count.
            viewModel.closeRequest.value = true
            viewModel.updateMessageUnreadCount()
        }
    }
}
