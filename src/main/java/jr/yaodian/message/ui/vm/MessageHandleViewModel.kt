/*
 * Runs message and friend actions for the UI: each method starts a coroutine through launch, calls
 * a repository or IMCenter, and reports back through a caller callback or a toast of the response
 * msg. No mutable state is kept besides the injected repositories.
 */
package jr.yaodian.message.ui.vm

import android.app.Application
import app.ui2.showToast
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.rong.imkit.IMCenter
import io.rong.imlib.model.Conversation
import jr.yaodian.repository.MessageRepository
import jr.yaodian.repository.network.CommonRepository
import rong.chat.ConversationMuteCallback
import rong.chat.RemoveConversationCallback
import javax.inject.Inject

@HiltViewModel
class MessageHandleViewModel @Inject constructor(
    application: Application,
    private val messageRepository: MessageRepository,
    private val commonRepository: CommonRepository
) : BaseViewModel(application) {

    fun postUrl(url: String) {
        launch {
            messageRepository.postUrl(url)
        }
    }

    /**
     * success runs only when isSuccess() holds; on failure a null msg shows nothing.
     */
    fun applyFriend(uid: String, success: () -> Unit) {
        launch {
            commonRepository.applyFriend(uid).run {
                if (isSuccess()) {
                    success.invoke()
                } else {
                    msg?.showToast()
                }
            }
        }
    }

    /**
     * The server cleanup is called first, then IMCenter removes the local conversation and deletes
     * its messages; hideDialog runs after all three calls.
     */
    fun deleteConversation(conversation: Conversation) {
        launch {
            // 后端清理会话
            messageRepository.deleteMessage(conversation.conversationType.value, conversation.targetId, null)
            // 本地删除会话
            IMCenter.getInstance().removeConversation(conversation.conversationType, conversation.targetId, RemoveConversationCallback())
            // 本地清理聊天记录
            IMCenter.getInstance().deleteMessages(conversation.conversationType, conversation.targetId, ConversationMuteCallback())

            hideDialog()
        }
    }

    /**
     * Same pattern as applyFriend: action runs only on success, otherwise msg is toasted if
     * present.
     */
    fun ensureMessage(targetId: String, action: () -> Unit) {
        launch {
            messageRepository.ensureMessage(targetId).run {
                if (isSuccess()) {
                    action.invoke()
                } else {
                    msg?.showToast()
                }
            }
        }
    }

    fun getFriendMod(targetId: String, mod: (Int) -> Unit) {
        launch {
            commonRepository.getFriendMod(targetId).run {
                data?.apply {
                    // this.mod is the response field, while the bare mod is the callback; it runs
                    // only when data and that field are both non-null.
                    this.mod?.let(mod)
                }
            }
        }
    }
}
